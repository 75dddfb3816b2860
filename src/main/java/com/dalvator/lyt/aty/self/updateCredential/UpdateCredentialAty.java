/*
 * Collects a certificate's details on one screen and submits them through the presenter. Six text
 * widgets, a gender radio group, a date picker and a photo from the camera or gallery each write
 * into a string field and then call checkContent. checkContent marks the commit button selected
 * only when all nine values are non-empty. A commit click checks the same nine values again and,
 * if all are present, passes them to UpdateCredentialPresenter, which calls jumpTo after a
 * successful upload. Runtime permission requests for the camera or gallery are held in invokeParam
 * and resumed when Android reports the permission result.
 */
package com.dalvator.lyt.aty.self.updateCredential;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.utils.TakePhotoUtils;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.ChangeHeadPopup;
import com.dalvator.lyt.widget.CompatEdittext;
import com.dalvator.lyt.widget.CompatLine;
import com.dalvator.lyt.widget.CompatTopBar;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serves as the view for UpdateCredentialPresenter and as the listener that TakePhoto reports
 * photo results and permission checks to.
 */
public class UpdateCredentialAty extends BaseCompatAty<UpdateCredentialAty, UpdateCredentialPresenter> implements IUpdateCredentialView, TakePhoto.TakeResultListener, InvokeListener  {
    @BindView(R.id.widget_name)
    CompatEdittext widgetName;
    @BindView(R.id.widget_no)
    CompatEdittext widgetNo;
    @BindView(R.id.widget_type)
    CompatEdittext widgetType;
    @BindView(R.id.widget_belong_man)
    CompatEdittext widgetBelongMan;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_main_bottombar)
    AutoRadioGroup rgMainBottombar;
    @BindView(R.id.widget_company)
    CompatEdittext widgetCompany;
    @BindView(R.id.widget_time)
    CompatLine widgetTime;
    @BindView(R.id.widget_sure_man)
    CompatEdittext widgetSureMan;
    @BindView(R.id.img_idcard_a)
    ImageView imgIdcardA;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private View mView;


    //认证名称
    private String certName;
    //考号
    private String certNo;
    //真名
    private String realName;
    //证书类型
    private String certType;
    //获得人员
    private String zmPeople;

    //发证机构
    private String organization;

    //照片
    private String imgFile;

    //有效时间
    private String term;
    //性别
    private String sex="0";


    /**
     * Formats the picked expiry date as a four-digit year, two-digit month and two-digit day
     * joined by hyphens; this text is both shown on the date line and sent as term.
     */
    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Built on the first date tap and then kept, so later taps reuse the same dialog.
     */
    TimePickerDialog timePickerDialog;

    /**
     * 20 * 365 days in milliseconds is 630,720,000,000. The int product 20*365*24*60*60 is
     * 630,720,000, which still fits in an int, and the final 1000L makes the last multiplication
     * long so the result does not overflow. Leap days are not counted.
     */
    long twentyYears = 20 * 365 * 24 * 60 * 60 * 1000L;
    /**
     * 365 days in milliseconds is 31,536,000,000; this sets how far past the current time the
     * latest selectable date lies.
     */
    long oneYears = 1 * 365 * 24 * 60 * 60 * 1000L;

    @Override
    protected void initTopBar(CompatTopBar bar) {
        bar.setTitleText("上传证书");
        bar.setVisibility(View.VISIBLE);
    }

    @Override
    protected UpdateCredentialPresenter createPresenter() {
        return new UpdateCredentialPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout id) {
        mView= UiUtils.inflate(this, R.layout.aty_update_credential);
        return mView;
    }

    @Override
    protected void initView() {
        // Every text listener follows the same pattern: store the latest text in its field, then
        // re-evaluate the commit button, so the button tracks each keystroke.
        widgetName.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String text) {
                certName=text;
                checkContent();
            }
        });
        widgetNo.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String text) {
                certNo=text;
                checkContent();
            }
        });
        widgetType.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String text) {
                certType=text;
                checkContent();
            }
        });
        widgetBelongMan.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String text) {
                realName=text;
                checkContent();
            }
        });
        widgetSureMan.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String text) {
                zmPeople=text;
                checkContent();
            }
        });
        widgetCompany.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String text) {
                organization=text;
                checkContent();
            }
        });
        // Gender is sent as "0" for the man button and "1" for the woman button. sex starts as
        // "0", so it counts as filled before any choice is made.
        rgMainBottombar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {

                    case R.id.rb_man:
                        sex="0";
                        break;
                    case R.id.rb_woman:
                        sex="1";
                        checkContent();
                        break;
                }
            }
        });

        // Tapping the date line only opens the picker; term is set later, in the picker's
        // callback.
        widgetTime.setmListener(new CompatLine.AutoRelativeListener() {
            @Override
            public void autoClick() {
                showTimeChoose();
            }
        });
    }

    /**
     * The selected state is only the visual cue on the commit button and does not block clicks, so
     * onViewClicked repeats the same test. TextUtils.isEmpty treats null and zero length alike, so
     * a field that was never edited counts as missing.
     */
    private void checkContent() {

        if (
                (!TextUtils.isEmpty(certName))
                        && (!TextUtils.isEmpty(realName))
                        && (!TextUtils.isEmpty(sex))
                        && (!TextUtils.isEmpty(zmPeople))
                        && (!TextUtils.isEmpty(organization))
                        && (!TextUtils.isEmpty(certNo))
                        && (!TextUtils.isEmpty(term))
                        && (!TextUtils.isEmpty(imgFile))
                        && (!TextUtils.isEmpty(certType))
                ) {
            tvCommit.setSelected(true);
        } else {
            tvCommit.setSelected(false);
        }

    }


    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler to views in this window's decor view;
        // they stay null until this line runs.
        ButterKnife.bind(this);
    }

    /**
     * Both clickable views share this handler and are told apart by ID.
     */
    @OnClick({R.id.img_idcard_a, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_idcard_a:
                changeHeadPic(view);
                break;
            case R.id.tv_commit:
                // Uses the same nine-value test as checkContent; if any value is missing, the
                // click does nothing and shows no message.
                if (
                        (!TextUtils.isEmpty(certName))
                                && (!TextUtils.isEmpty(realName))
                                && (!TextUtils.isEmpty(sex))
                                && (!TextUtils.isEmpty(zmPeople))
                                && (!TextUtils.isEmpty(organization))
                                && (!TextUtils.isEmpty(certNo))
                                && (!TextUtils.isEmpty(term))
                                && (!TextUtils.isEmpty(imgFile))
                                && (!TextUtils.isEmpty(certType))
                        ) {
                    // The argument order must match the presenter's parameter list; all nine are
                    // plain strings, so a swapped pair would still compile.
                    mPresenter.user_ajaxAddCertificate_action(certName,realName,sex,zmPeople,organization,certNo,term,imgFile,certType);
                }

                break;
        }
    }

    /**
     * The picker allows dates from twenty years before the moment the dialog is first built up to
     * one year after it, and opens on that moment. Because the dialog is cached, these limits stay
     * fixed at the time of the first build.
     */
    private void showTimeChoose() {
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY)
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            // millseconds becomes a Date formatted with simpleDateFormat, so the
                            // time of day is dropped from term.
                            term = simpleDateFormat.format(new Date(millseconds));
                            widgetTime.setRightText(term);
                            checkContent();
                        }
                    })
                    .setCancelStringId("取消")
                    .setSureStringId("确认")
                    .setTitleStringId("选择时间")
                    .setYearText("年")
                    .setMonthText("月")
                    .setDayText("日")
                    .setCyclic(false)
                    .setMinMillseconds(System.currentTimeMillis() - twentyYears)
                    .setMaxMillseconds(System.currentTimeMillis() + oneYears)
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setWheelItemTextNormalColor(mContext.getResources().getColor(R.color.colorTextGray1))
                    .setWheelItemTextSelectorColor(mContext.getResources().getColor(R.color.colorPrimaryDark1))
                    .setThemeColor(mContext.getResources().getColor(R.color.colorPrimaryDark1))
                    .setWheelItemTextSize(16)
                    .build();
        }
        // Shown through the support fragment manager under the tag "all".
        timePickerDialog.show(getSupportFragmentManager(), "all");
    }




    /**
     * Opens a popup anchored to the tapped image that offers the camera or the gallery. Both
     * choices go through getTakePhoto, so their permission checks reach invoke.
     */
    private void changeHeadPic(View v) {
        final ChangeHeadPopup popup = new ChangeHeadPopup(this, v, R.layout.pop_change_head_pic);
        popup.setLocation(0);
        popup.setOnHeadSelectListener(new ChangeHeadPopup.OnHeadSelectListener() {
            @Override
            public void onTack() {
                //拍照
                TakePhotoUtils.takePhoto(getTakePhoto(), UpdateCredentialAty.this, UpdateCredentialAty.this, UpdateCredentialAty.this);
            }

            @Override
            public void onPhotoList() {
                //相册
                TakePhotoUtils.pickPhoto(getTakePhoto(), UpdateCredentialAty.this, UpdateCredentialAty.this, UpdateCredentialAty.this);
            }
        });
    }




    /********************************
     * 拍照 相册
     ********************************************/

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    /**
     * Lazily creates one TakePhoto proxy. TakePhotoInvocationHandler wraps TakePhotoImpl, so each
     * call passes through this activity's invoke for the permission check before it runs. Reusing
     * the instance keeps the same object across the capture and onActivityResult.
     */
    public TakePhoto getTakePhoto(){

        // 指定调用者
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // TakePhoto must see the returned image before the base class does, because TakePhoto
        // turns the result into takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {

        // Only the first image is used, and the stored path is that of its compressed copy; the
        // result must hold at least one image, or get(0) throws. The same path is shown in the
        // image view and later opened as a File by the presenter.
        imgFile = ((TImage) result.getImages().get(0)).getCompressPath();
        Glide.with(this).load(new File(imgFile)).into(imgIdcardA);
        checkContent();
    }

    /**
     * Failure and cancel leave imgFile unchanged, so an earlier photo stays selected.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // checkPermission tests the permission that the invoked TakePhoto method needs. When the
        // answer is WAIT, the call is stored so onRequestPermissionsResult can replay it; other
        // answers are returned unchanged.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        /** 如果权限没有获取成功,将invokeParam返回 **/
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts Android's grant results into a TPermissionType and hands it, with the stored
        // invokeParam, back to TakePhoto handling, which runs or drops the waiting call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this,type, invokeParam, this);
    }


    /**
     * Called by the presenter after a successful upload; it ends the screen by calling finishAty.
     */
    @Override
    public void jumpTo() {
        finishAty();
    }
}
