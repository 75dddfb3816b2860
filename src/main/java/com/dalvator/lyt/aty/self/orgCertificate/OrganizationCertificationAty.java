/*
 * Runs the organization certification screen: the user enters the organization name and code,
 * picks a business licence photo through the TakePhoto library, and submits; the presenter answers
 * through the view callbacks. The isReview string, first read from the launching Intent, decides
 * whether a click submits or updates, whether the licence can be replaced, and which image view
 * shows a picked photo. getOrganizationInfoSuccess overwrites isReview from the server's numeric
 * review code. For camera and gallery to work, activity results and permission results must both
 * be forwarded to the single TakePhoto instance.
 */
package com.dalvator.lyt.aty.self.orgCertificate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.orgUser.OrganizationUserAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_organization_ajaxAuthenticateOrganization_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrganizationInfo;
import com.dalvator.lyt.bean.Bean_organization_ajaxUpdateOrganizationInfo_action;
import com.dalvator.lyt.utils.TakePhotoUtils;
import com.dalvator.lyt.widget.ChangeHeadPopup;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.CustomDialog;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;

/**
 * 企业认证主页面
 */

public class OrganizationCertificationAty extends BaseCompatAty<OrganizationCertificationAty, OrganizationCertificationPresenter> implements IOrganizationCertificationView, TakePhoto.TakeResultListener, InvokeListener {
    private String TAG = "OrganizationCertificationAty";
    @BindView(R.id.add_business_container)
    AutoRelativeLayout addBusinessContainer;
    @BindView(R.id.add_img)
    ImageView addBusinessImg;
    @BindView(R.id.show_business_img)
    ImageView showBusinessImg;
    @BindView(R.id.tv_commit)
    TextView commitBtn;
    @BindView(R.id.orgName_edt)
    EditText orgNameEdt;
    @BindView(R.id.orgCode_edt)
    EditText orgCodeEdt;
    @BindView(R.id.tv_underreview)
    TextView underReviewBtn;
    @BindView(R.id.tv_reviewsuccess)
    TextView reviewSuccessBtn;
    @BindView(R.id.tv_confirmmodify)
    TextView confirmModifyBtn;
    @BindView(R.id.rb_agree)
    CheckBox agreeCheckbox;
    @BindView(R.id.show_business_img_small)
    ImageView showBusinessSmallImg;
    @BindView(R.id.tv_showToast)
    TextView showToastTv;
    @BindView(R.id.show_business_img_container)
    AutoRelativeLayout showBusinessImgContainer;
    /**
     * Root of the inflated certification layout returned to the base class.
     */
    private View mView;
    /**
     * Created lazily by getTakePhoto; the same instance must handle the camera or gallery result
     * and the permission results.
     */
    private TakePhoto takePhoto;
    /**
     * Held only when a permission check returns WAIT, so the pending camera or gallery call can be
     * resumed in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    /**
     * Set from the "isReview" Intent extra and then replaced by getOrganizationInfoSuccess, which
     * maps review code 0, 1 or 2 to "notpass", "pass" or "reject".
     */
    private String isReview;  // none.未提交  notpass.待审核  pass.审核通过  reject.审核不通过
    /**
     * Local path of the most recently picked licence photo, null until takeSuccess runs; a first
     * submit requires it, while an update passes it on even when null.
     */
    private String imgFile;
    /**
     * Recreated in each success callback just before showDialog runs; showDialog shows nothing
     * while it is null.
     */
    private CustomDialog customDialog;
    /**
     * Last organization info from the server; an update needs its id, so an update click does
     * nothing until a fetch has succeeded.
     */
    private Bean_organization_ajaxGetOrganizationInfo bean;

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        topBar.setTitleText("企业认证");
    }

    @Override
    protected OrganizationCertificationPresenter createPresenter() {
        return new OrganizationCertificationPresenter(OrganizationCertificationAty.this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so the state is already set if the base class's setup calls
        // any overridden method such as getData.
        isReview = getIntent().getStringExtra("isReview");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setView(AutoLinearLayout aty_container) {
        mView = UiUtils.inflate(this, R.layout.aty_org_certificate);
        return mView;
    }

    @Override
    protected void initView() {

    }

    /**
     * The three click targets share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.add_business_container, R.id.commit_btn, R.id.show_business_img_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_business_container:
                changeHeadPic(showBusinessImg);
                break;
            case R.id.commit_btn:
                String orgName = orgNameEdt.getText().toString();
                String orgCode = orgCodeEdt.getText().toString();
                // Both text fields are required; if either is empty, the user gets a toast and
                // nothing is sent.
                if (TextUtils.isEmpty(orgName) || TextUtils.isEmpty(orgCode)) {
                    UiUtils.showToast("请确保所有内容都已填写");
                    return;
                }
                Log.i(TAG, "onViewClicked-----isReview == " + isReview);
                // A first submit needs state "none" plus a picked photo; an update needs "notpass"
                // or "reject" plus a fetched bean. Any other case, such as "pass" or "none" with
                // no photo, does nothing.
                if (TextUtils.equals(isReview, "none") && !TextUtils.isEmpty(imgFile)) {
                    // 企业认证提交
                    mPresenter.organization_ajaxAuthenticateOrganization_action(orgName, orgCode, imgFile);
                } else if ((TextUtils.equals(isReview, "notpass") || TextUtils.equals(isReview, "reject")) && bean != null){
                    // 企业认证信息更新
                    mPresenter.organization_ajaxUpdateOrganizationInfo_action(bean.getId(), orgName, orgCode, imgFile);
                }
                break;
            case R.id.show_business_img_container:
                // The licence shown after a fetch can be replaced only after a rejection; in other
                // states a tap on it is ignored.
                if (TextUtils.equals(isReview, "reject")){
                    // 更换营业执照
                    changeHeadPic(showBusinessSmallImg);
                }
                break;
        }
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {
        // In state "none" nothing has been submitted yet, so there is nothing to fetch.
        if (!TextUtils.equals(isReview, "none")) {
            mPresenter.organization_ajaxGetOrganizationInfo_action();
        }
    }

    /**
     * Opens the photo source popup for the given image view; both choices use the shared TakePhoto
     * instance, and the picked image arrives in takeSuccess.
     */
    private void changeHeadPic(View view) {
        ChangeHeadPopup changeHeadPopup = new ChangeHeadPopup(this, view, R.layout.pop_change_head_pic);
        changeHeadPopup.setLocation(0);
        changeHeadPopup.setOnHeadSelectListener(new ChangeHeadPopup.OnHeadSelectListener() {
            @Override
            public void onTack() {
                takePhoto = getTakePhoto();
                TakePhotoUtils.takePhotoNoCrop(takePhoto, OrganizationCertificationAty.this, OrganizationCertificationAty.this, OrganizationCertificationAty.this);
            }

            @Override
            public void onPhotoList() {
                takePhoto = getTakePhoto();
                TakePhotoUtils.pickPhotoNoCrop(takePhoto, OrganizationCertificationAty.this, OrganizationCertificationAty.this, OrganizationCertificationAty.this);
            }
        });
    }

    /**
     * 获取TakePhoto实例
     *
     * @return
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The instance is wrapped by TakePhotoInvocationHandler bound to this activity as
            // InvokeListener, so its camera and gallery calls first pass through invoke() for
            // permission checks.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        System.out.println("getTakePhoto takePhoto == " + takePhoto);
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the camera or gallery result to TakePhoto, which reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the first returned image is used, and its original (uncompressed) path is kept for
        // the upload.
        imgFile = result.getImages().get(0).getOriginalPath();
        addBusinessImg.setVisibility(View.GONE);

        // State decides where the preview goes: "none" uses the large image view, while "reject"
        // and "notpass" replace the small licence view from the fetch. In any other state the path
        // is stored but no preview is shown.
        if (TextUtils.equals(isReview, "none")) {
            // 初次提交
            showBusinessSmallImg.setVisibility(View.GONE);
            showBusinessImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(new File(imgFile)).into(showBusinessImg);
        } else if (TextUtils.equals(isReview, "reject") || TextUtils.equals(isReview, "notpass")){
            // 失败后重新提交，或者已经提交待审核但是未审核的时候更新营业执照
            showBusinessSmallImg.setVisibility(View.VISIBLE);
            showBusinessImg.setVisibility(View.GONE);
            Glide.with(this).load(new File(imgFile)).into(showBusinessSmallImg);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Returning WAIT means permission was requested, and the call must pause until
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the saved invokeParam, so TakePhoto can resume the paused call once permission is
        // granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void commitAuthenticateInfoSuc(Bean_organization_ajaxAuthenticateOrganization_action authenticate) {
        // On success the info is fetched again, so the screen switches to its review layout and
        // isReview leaves "none".
        if (TextUtils.equals(authenticate.getStatus(), "success")){
            mPresenter.organization_ajaxGetOrganizationInfo_action();
        } else {
            UiUtils.showToast("企业认证申请失败");
        }
    }

    @Override
    public void getOrganizationInfoSuccess(Bean_organization_ajaxGetOrganizationInfo bean) {
        Log.i(TAG, "getOrganizationInfoSuccess----bean == " + bean);
        if (bean != null) {
            this.bean = bean;
            String name = bean.getName();
            String organizationCode = bean.getOrganizationCode();
            String businessLicenceUrl = bean.getBusinessLicenceUrl();
            int review = bean.getIsReview();
            agreeCheckbox.setVisibility(View.GONE);
            addBusinessContainer.setVisibility(View.GONE);
            showBusinessImgContainer.setVisibility(View.VISIBLE);
            customDialog = new CustomDialog(this);
            // Empty server values leave whatever the fields already show.
            if (!TextUtils.isEmpty(name)) {
                orgNameEdt.setText(name);
            }
            if (!TextUtils.isEmpty(organizationCode)) {
                orgCodeEdt.setText(organizationCode);
            }
            // A server licence URL replaces both the add placeholder and the large preview with
            // the small licence view.
            if (!TextUtils.isEmpty(businessLicenceUrl)) {
                addBusinessImg.setVisibility(View.GONE);
                showBusinessImg.setVisibility(View.GONE);
                showBusinessSmallImg.setVisibility(View.VISIBLE);
                ImageLoadMnanger.INSTANCE.loadImage(showBusinessSmallImg, businessLicenceUrl);
            }
            // Review codes: 0 means waiting; 1 means passed, with a dialog that opens
            // OrganizationUserAty; 2 means rejected, with a dialog that only closes. Any other
            // code leaves the buttons and isReview unchanged.
            if (review == 0) {
                // 提交后未审核
                underReviewBtn.setVisibility(View.VISIBLE);
                reviewSuccessBtn.setVisibility(View.GONE);
                commitBtn.setVisibility(View.GONE);
                confirmModifyBtn.setVisibility(View.GONE);
                showToastTv.setVisibility(View.VISIBLE);
                showToastTv.setText("已提交，等待审核中");
                isReview = "notpass";
            } else if (review == 1) {
                // 审核通过
                underReviewBtn.setVisibility(View.GONE);
                reviewSuccessBtn.setVisibility(View.VISIBLE);
                commitBtn.setVisibility(View.GONE);
                confirmModifyBtn.setVisibility(View.GONE);
                showToastTv.setVisibility(View.GONE);
                isReview = "pass";
                showDialog(getResources().getString(R.string.authenticate_success_dialog_msg), true, OrganizationUserAty.class);
            } else if (review == 2) {
                // 审核不通过
                underReviewBtn.setVisibility(View.GONE);
                reviewSuccessBtn.setVisibility(View.GONE);
                commitBtn.setVisibility(View.GONE);
                confirmModifyBtn.setVisibility(View.VISIBLE);
                showToastTv.setVisibility(View.VISIBLE);
                showToastTv.setText("审核未通过，请重新提交信息");
                isReview = "reject";
                showDialog(getResources().getString(R.string.authenticate_failed_dialog_msg), false, null);
            }
        } else {
            // 未提交前
            agreeCheckbox.setVisibility(View.VISIBLE);
            showBusinessImgContainer.setVisibility(View.GONE);
            addBusinessContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateAuthenticateInfoSuccess(Bean_organization_ajaxUpdateOrganizationInfo_action bean) {
        if (bean != null){
            String name = bean.getName();
            String organizationCode = bean.getOrganizationCode();
            String businessLicenceUrl = bean.getBusinessLicenceUrl();
            int review = bean.getIsReview();
            agreeCheckbox.setVisibility(View.GONE);
            addBusinessContainer.setVisibility(View.GONE);
            showBusinessImgContainer.setVisibility(View.VISIBLE);
            customDialog = new CustomDialog(this);
            if (!TextUtils.isEmpty(name)) {
                orgNameEdt.setText(name);
            }
            if (!TextUtils.isEmpty(organizationCode)) {
                orgCodeEdt.setText(organizationCode);
            }
            if (!TextUtils.isEmpty(businessLicenceUrl)) {
                addBusinessImg.setVisibility(View.GONE);
                showBusinessImg.setVisibility(View.GONE);
                showBusinessSmallImg.setVisibility(View.VISIBLE);
                ImageLoadMnanger.INSTANCE.loadImage(showBusinessSmallImg, businessLicenceUrl);
            }
            // Same code mapping as in getOrganizationInfoSuccess: 0 waiting, 1 passed with
            // navigation, 2 rejected.
            if (review == 0) {
                // 提交后未审核
                underReviewBtn.setVisibility(View.VISIBLE);
                reviewSuccessBtn.setVisibility(View.GONE);
                commitBtn.setVisibility(View.GONE);
                confirmModifyBtn.setVisibility(View.GONE);
                showToastTv.setVisibility(View.VISIBLE);
                showToastTv.setText("已提交，等待审核中");
            } else if (review == 1) {
                // 审核通过
                underReviewBtn.setVisibility(View.GONE);
                reviewSuccessBtn.setVisibility(View.VISIBLE);
                commitBtn.setVisibility(View.GONE);
                confirmModifyBtn.setVisibility(View.GONE);
                showToastTv.setVisibility(View.GONE);
                showDialog(getResources().getString(R.string.authenticate_success_dialog_msg), true, OrganizationUserAty.class);
            } else if (review == 2) {
                // 审核不通过
                underReviewBtn.setVisibility(View.GONE);
                reviewSuccessBtn.setVisibility(View.GONE);
                commitBtn.setVisibility(View.GONE);
                confirmModifyBtn.setVisibility(View.VISIBLE);
                showToastTv.setVisibility(View.VISIBLE);
                showToastTv.setText("审核未通过，请重新提交信息");
                showDialog(getResources().getString(R.string.authenticate_failed_dialog_msg), false, null);
            }
        } else {
            UiUtils.showToast("企业认证更新失败");
        }
    }

    /**
     * Shows a single-button dialog; the navigation target is opened only when isJump is true and
     * clazz is non-null. For example, review code 1 passes true and OrganizationUserAty, while
     * code 2 passes false and null, so that dialog only closes.
     */
    private void showDialog(String msg, final boolean isJump, final Class<?> clazz) {
        if (customDialog != null) {
            customDialog.setMessage(msg).setSingle(true).setOnClickBottomListener(new CustomDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    Log.i(TAG, "showDialog ----onPositiveClick----");
                    customDialog.dismiss();
                    // This screen is finished before the target screen is started, so going back
                    // does not return here.
                    if (isJump && clazz != null) {
                        finishAty();
                        toActivity(new Intent(OrganizationCertificationAty.this, clazz));
                    }
                }

                @Override
                public void onNegtiveClick() {
                    customDialog.dismiss();
                }
            }).show();
        }
    }
}
