/*
 * Screen that collects a teacher's name, phone number, ID number, sex and three photos (ID front,
 * ID back and resume) for verification. Text-change listeners and photo results copy values into
 * string fields and call checkBtn, which marks the submit view selected once every field is
 * filled. Each photo slot opens a popup that starts the TakePhoto camera or gallery flow, and
 * isForce records which slot the returned image fills. On register, the input is checked again and
 * passed to the presenter, which uploads it and calls jumpTo when the upload succeeds.
 */
package com.dalvator.lyt.aty.self.teacherAttesttation;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.teacherNoAttesttation.TeacherNoAttesttationAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxAuthTeacher_action;
import com.dalvator.lyt.utils.TakePhotoUtils;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.ChangeHeadPopup;
import com.dalvator.lyt.widget.CompatEdittext;
import com.dalvator.lyt.widget.CompatTopBar;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;

public class TeacherAttesttationAty extends BaseCompatAty<TeacherAttesttationAty, TeacherAttesttationPresenter> implements ITeacherAttesttationView, TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.widget_name)
    CompatEdittext widgetName;
    @BindView(R.id.widget_phone)
    CompatEdittext widgetPhone;
    @BindView(R.id.widget_id_card)
    CompatEdittext widgetIdCard;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_main_bottombar)
    AutoRadioGroup rgMainBottombar;
    @BindView(R.id.img_idcard_a)
    ImageView imgIdcardA;
    @BindView(R.id.img_idcard_b)
    ImageView imgIdcardB;
    @BindView(R.id.img_resume)
    ImageView imgResume;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    private View mView;
    /**
     * These fields start as empty strings, so checkBtn leaves the submit view unselected until
     * every one of them has been set.
     */
    private String realName = "";
    private String tel = "";
    private String resume = "";
    private String phoneCode = "";
    private String cardNo = "";
    /**
     * idCardFront, idCardBack and resume hold local paths to compressed images, set in takeSuccess
     * and later read as files by the presenter.
     */
    private String idCardFront = "";
    private String idCardBack = "";
    /**
     * Starts at "0", the same value the man radio button writes, so sex is set even if the radio
     * group never fires.
     */
    private String sex = "0";
    /**
     * Only written by setSucData; nothing else in this class reads it.
     */
    Bean_user_ajaxAuthTeacher_action bean;

    @Override
    protected void bindData() {

    }

    @Override
    protected TeacherAttesttationPresenter createPresenter() {
        return new TeacherAttesttationPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout paramView) {
        mView = UiUtils.inflate(this, R.layout.aty_teacher_attesttation);
        return mView;
    }


    @Override
    protected void initView() {
        // Each listener mirrors its field's text into a string field and re-evaluates the submit
        // view on every change.
        widgetName.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String s) {
                realName = s;
                checkBtn();
            }
        });
        widgetPhone.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String s) {
                tel = s;
                checkBtn();
            }
        });
        widgetIdCard.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String s) {
                cardNo = s;
                checkBtn();
            }
        });

        // Only the ID-number and phone fields switch to number input; the name field keeps the
        // default keyboard.
        widgetIdCard.setNumberInput();
        widgetPhone.setNumberInput();
        rgMainBottombar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id other than the two buttons leaves sex unchanged.
                switch (checkedId) {
                    case R.id.rb_man:
                        sex = "0";
                        break;
                    case R.id.rb_woman:
                        sex = "1";
                        break;
                }
            }
        });

    }


    @OnClick({R.id.img_idcard_a, R.id.img_idcard_b, R.id.img_resume, R.id.tv_register})
    public void onViewClicked(View view) {
        // The three image views share one path and differ only in the isForce slot they set before
        // the popup opens.
        switch (view.getId()) {
            case R.id.img_idcard_a:
                //身份证正面
                isForce = 0;
                changeHeadPic(view);
                break;
            case R.id.img_idcard_b:
                //身份证反面
                isForce = 1;
                changeHeadPic(view);
                break;
            case R.id.img_resume:
                //简历
                isForce = 2;
                changeHeadPic(view);
                break;
            case R.id.tv_register:
                // The text is read again from the widgets here, so the check does not depend on
                // the listeners having fired.
                realName = widgetName.getEditStr();
                tel = widgetPhone.getEditStr();
                cardNo = widgetIdCard.getEditStr();
                // Checks run in screen order and stop at the first gap: text fields show an inline
                // error and take focus, while missing photos show a toast.
                if (TextUtils.isEmpty(realName)) {
                    widgetName.requestErrorFocus();
                    widgetName.setErrorStr("姓名不能为空!");
                    return;
                }

                if (TextUtils.isEmpty(tel)) {
                    widgetPhone.requestErrorFocus();
                    widgetPhone.setErrorStr("手机号码不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(cardNo)) {
                    widgetIdCard.requestErrorFocus();
                    widgetIdCard.setErrorStr("身份证号码不能为空!");
                    return;
                }

                if (TextUtils.isEmpty(idCardFront)) {
                    UiUtils.showToast("身份证正面不能为空");
                    return;
                }
                if (TextUtils.isEmpty(idCardBack)) {
                    UiUtils.showToast("身份证反面不能为空");
                    return;
                }
                if (TextUtils.isEmpty(resume)) {
                    UiUtils.showToast("简历不能为空");
                    return;
                }
                // tel is passed in both the tel and phoneCode positions; the presenter shows the
                // loading state and builds the multipart request.
                mPresenter.user_ajaxTeacherAuth_action(realName, tel, resume, tel, cardNo, idCardFront, idCardBack, sex);
                break;


        }
    }


    /**
     * 选择图片（拍照或相册）
     */
    private void changeHeadPic(View view) {
        // The popup is anchored to the tapped view and reports whether the user picked the camera
        // or the album.
        ChangeHeadPopup changeHeadPopup = new ChangeHeadPopup(this, view, R.layout.pop_change_head_pic);
        changeHeadPopup.setLocation(0);
        changeHeadPopup.setOnHeadSelectListener(new ChangeHeadPopup.OnHeadSelectListener() {
            @Override
            public void onTack() {
                // Both paths use the same lazily built TakePhoto and this activity as the result
                // and permission listener, so the outcome arrives in takeSuccess, takeCancel or
                // takeFail.
                TakePhotoUtils.takePhoto(getTakePhoto(), TeacherAttesttationAty.this, TeacherAttesttationAty.this, TeacherAttesttationAty.this);
            }

            @Override
            public void onPhotoList() {
                TakePhotoUtils.pickPhoto(getTakePhoto(), TeacherAttesttationAty.this, TeacherAttesttationAty.this, TeacherAttesttationAty.this);
            }
        });
    }

    private TakePhoto takePhoto;

    /**
     * Built once on first use. The library's invocation handler wraps TakePhotoImpl so that
     * permission checks go through invoke before a call runs.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results come back through the activity, so they must be forwarded to
        // TakePhoto for takeSuccess to run.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initTopBar(CompatTopBar mTopBar) {
        mTopBar.setVisibility(View.VISIBLE);
        mTopBar.setTitleText("老师认证");
    }

    @Override
    protected void getData() {

    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the first returned image is used, via its compressed path. For example, after a tap
        // on img_idcard_b, isForce is 1, so the path goes to idCardBack and is shown in
        // imgIdcardB.
        if (isForce == 0) {
            idCardFront = result.getImages().get(0).getCompressPath();
            Glide.with(this).load(new File(idCardFront)).into(imgIdcardA);
            checkBtn();
        } else if (isForce == 1) {
            idCardBack = result.getImages().get(0).getCompressPath();
            Glide.with(this).load(new File(idCardBack)).into(imgIdcardB);
            checkBtn();
        } else if (isForce == 2) {
            resume = result.getImages().get(0).getCompressPath();
            Glide.with(this).load(new File(resume)).into(imgResume);
            checkBtn();
        }
    }


    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * Photo slot for the next result: 0 for ID front, 1 for ID back, 2 for resume. As an int field
     * it starts at 0.
     */
    private int isForce;

    /**
     * Holds the pending call while a permission request is outstanding, so it can be resumed once
     * the user answers.
     */
    private InvokeParam invokeParam;

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // The parameter is stored only when the check returns WAIT; the returned type then tells
        // the library whether to go ahead.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the grant result and the stored call back to the library, which either runs the
        // pending action or reports the refusal.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    private void checkBtn() {

        // Affects only the selected state of the submit view; the click handler runs its own
        // checks whatever this state is.
        if (!TextUtils.isEmpty(realName) &&
                !TextUtils.isEmpty(tel) &&
                !TextUtils.isEmpty(resume) &&
                !TextUtils.isEmpty(tel) &&
                !TextUtils.isEmpty(cardNo) &&
                !TextUtils.isEmpty(idCardFront) &&
                !TextUtils.isEmpty(idCardBack) &&
                !TextUtils.isEmpty(sex)) {
            tvRegister.setSelected(true);
        } else {
            tvRegister.setSelected(false);
        }

    }

    @Override
    public void setSucData(Bean_user_ajaxAuthTeacher_action bean_user_ajaxAuthTeacher_action) {
        bean = bean_user_ajaxAuthTeacher_action;
    }

    @Override
    public void jumpTo() {
        // Opens the follow-up screen and closes this one, so back navigation does not return to
        // the submitted form.
        toActivity(TeacherNoAttesttationAty.class);
        finishAty();
    }
}
