/*
 * Shows the app's version name and turns five rows into actions: opening company info, opening the
 * feedback form, showing a contact dialog, searching the app store for this package, and loading
 * the privacy terms in a web page. No presenter is made, since createPresenter returns null, and
 * no remote data is loaded. All click wiring happens in initView, which relies on the @BindView
 * fields being filled from the layout that setView inflates.
 */
package com.dalvator.lyt.aty.self.aboutUs;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.company.CompanyInfoAty;
import com.dalvator.lyt.aty.self.aboutUs.feedback.FeedbackAty;
import com.dalvator.lyt.aty.web.WebAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.widget.CompatLine;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.CustomDialog;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 关于我们
 */
public class AboutUsAty extends BaseCompatAty<AboutUsAty, AboutUsPresenter> {

    /**
     * Holds the inflated layout; the same view is handed back from setView.
     */
    private View mView;

    private static final String TAG  = "aboutUsAty";

    /**
     * Shows "v" followed by the version name, for example "v1.2.0", or "v0.0.0" when the lookup
     * fails.
     */
    @BindView(R.id.apk_version_txt)
    TextView mVersionView;

    /**
     * Each CompatLine row is filled by id in AboutUsAty_ViewBinding, and initView gives each one
     * its own click listener.
     */
    @BindView(R.id.feedback_id)
    CompatLine feedBackView;

    @BindView(R.id.review_score_id)
    CompatLine reviewCoreView;

    @BindView(R.id.company_intro_id)
    CompatLine companyIntroView;

    @BindView(R.id.contact_us_id)
    CompatLine contactUsView;

    @BindView(R.id.privacy_id)
    CompatLine privacyView;

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        topBar.setTitleText("关于我们");

    }

    @Override
    protected AboutUsPresenter createPresenter() {
        // Returns null, so this screen has no presenter and AboutUsPresenter is not created here.
        return null;
    }

    @Override
    protected View setView(AutoLinearLayout parentView) {
        // The ids in aty_about_us must match those that AboutUsAty_ViewBinding looks up, because a
        // required view that is missing makes binding throw.
        mView = UiUtils.inflate(this, R.layout.aty_about_us);
        return mView;
    }

    @Override
    protected void initView() {
        String versionName = getVersionName();
        mVersionView.setText("v" + versionName);

        //公司简介
        companyIntroView.setmListener(new CompatLine.AutoRelativeListener() {
            @Override
            public void autoClick() {
                toActivity(CompanyInfoAty.class);
            }
        });

        //意见反馈
        feedBackView.setmListener(new CompatLine.AutoRelativeListener() {
            @Override
            public void autoClick() {
                toActivity(FeedbackAty.class);
            }
        });

        //联系我们
        contactUsView.setmListener(new CompatLine.AutoRelativeListener() {
            @Override
            public void autoClick() {
                initCustomDialog();
            }
        });

        //给个评论
        reviewCoreView.setmListener(new CompatLine.AutoRelativeListener() {
            @Override
            public void autoClick() {
                try{
                    Intent mIntent = new Intent(Intent.ACTION_VIEW);
                    mIntent.setData(Uri.parse("market://search?q=" + getPackageName()));
                    startActivity(mIntent);
                }catch (Exception e){
                    Toast.makeText(AboutUsAty.this,"您的手机没有安装Android应用市场",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

        //隐私政策
        privacyView.setmListener(new CompatLine.AutoRelativeListener() {
            @Override
            public void autoClick() {
                // The page URL is Uriconfig.baseUrl with "privacy/privacy.html" appended as it
                // stands, so baseUrl must end with a slash for the path to join correctly.
                toActivity(new Intent(AboutUsAty.this, WebAty.class)
                        .putExtra("title", "用户协议与隐私政策")
                        .putExtra("url", Uriconfig.baseUrl + "privacy/privacy.html"));
            }
        });
    }


    /**
     * Left empty because this screen loads no data.
     */
    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    /**
     * 获取版本号
     */
    private String getVersionName() {
        // This fallback is returned unchanged when the package lookup throws. Flags 0 asks for no
        // extra package details.
        String versionName = "0.0.0";
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 弹出Dialog
     */
    private void initCustomDialog() {
        // Declared final so both button callbacks can dismiss this same instance. Either button
        // only closes the dialog.
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessage(getResources().getString(R.string.contact_us_dialog_content))
                .setTitle(getResources().getString(R.string.contact_us_title))
                .setSingle(true)
                .setOnClickBottomListener(new CustomDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        customDialog.dismiss();
                    }
                }).show();
    }
}
