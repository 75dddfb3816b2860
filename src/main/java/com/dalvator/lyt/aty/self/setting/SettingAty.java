/*
 * Profile settings screen that fills a form (avatar, nickname, real name, last four ID-card
 * digits, phone, sex) from cached user info, lets the user pick a new avatar by camera or gallery,
 * and submits edits through SettingPresenter. A chosen photo's compressed path is kept in imgFile
 * and is only sent with the next save. Sex is tracked in its own field rather than read from the
 * radio buttons at save time. Coming back to the screen (onRestart) refetches user info, and the
 * reply overwrites both the shared cache in ConstantUtils and the form. A successful save shows a
 * toast and closes the screen.
 */
package com.dalvator.lyt.aty.self.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.fillinfo.FillInfoAty;
import com.dalvator.lyt.aty.self.changePhone.ChangePhoneAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.PreferencesUtils;
import com.dalvator.lyt.utils.TakePhotoUtils;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.ChangeHeadPopup;
import com.dalvator.lyt.widget.CircleImageView;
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;

/*
  * 设置
 */
public class SettingAty extends BaseCompatAty<SettingAty, SettingPresenter> implements ISettingView, TakePhoto.TakeResultListener, InvokeListener {

    private static final String TAG = "SettingAty";
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_change_head)
    TextView tvChangeHead;
    @BindView(R.id.linear_change_head)
    AutoRelativeLayout linearChangeHead;

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_real_name)
    EditText editRealName;
    @BindView(R.id.edit_subcardno)
    EditText subCardNoEd;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    AutoLinearLayout llPhone;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_main_bottombar)
    AutoRadioGroup rgMainBottombar;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    private View mView;
    /**
     * Held only while a TakePhoto call waits for a runtime permission; onRequestPermissionsResult
     * passes it back so that call can resume.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto; go through that getter rather than reading this field, which
     * starts out null.
     */
    private TakePhoto takePhoto;
    /**
     * Last user info shown on screen; replaced by each getInfoSuc reply.
     */
    Bean_user_ajaxGetUserInfo_action bean;
    /**
     * Compressed path of the last picked avatar. It stays null until takeSuccess runs, and while
     * it is null or empty the presenter leaves the image part out of the save request.
     */
    private String imgFile;
    private String nickName;
    private String realName;
    private String subCardNo;
    /**
     * 0 means man; any other loaded value is shown as woman and stored as 1. The rbMan listener
     * keeps it in step with later taps.
     */
    private int sex;
    /**
     * Value of the "from" intent extra; when it is non-empty, tapping the phone row does nothing.
     */
    private String from;

    @Override
    protected void initTopBar(CompatTopBar titleBar) {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText("设置");
    }

    @Override
    protected void getData() {

    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout mContentLinear) {
        mView = UiUtils.inflate(this, R.layout.aty_setting);
        return mView;
    }

    @Override
    protected void initView() {
        // Fills the form from the cached user info without a network call; a fresh fetch only
        // happens in onRestart.
        bean = ConstantUtils.getBeanUserInfo();
        ImageLoadMnanger.INSTANCE.loadImage(imgHead, bean.getImgUrl());
        // Any sex value other than 0 falls into the woman branch, so for example 2 is shown as
        // woman and saved as 1.
        if (bean.getSex() == 0) {
            rbMan.setChecked(true);
            sex = 0;
        } else {
            rbWoman.setChecked(true);
            sex = 1;
        }
        editName.setText(ConstantUtils.getBeanUserInfo().getNickName());
        tvPhone.setText(ConstantUtils.getBeanUserInfo().getTel());
        editRealName.setText(ConstantUtils.getBeanUserInfo().getRealName());
        subCardNoEd.setText(ConstantUtils.getBeanUserInfo().getSubCardNo());

        // Only rbMan is watched: checking it gives 0, and losing its check (for example when
        // rbWoman is chosen) gives 1. The listener is attached after the initial setChecked, so
        // that first check relies on the explicit assignments above.
        rbMan.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sex = 0;
                } else {
                    sex = 1;
                }
            }
        });

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Read after binding. It is null when the screen was opened without this extra, and
        // TextUtils.isEmpty treats null the same as an empty string.
        from = getIntent().getStringExtra("from");
    }

    @OnClick({R.id.ll_phone, R.id.tv_register, R.id.img_head, R.id.tv_change_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                // Phone changes are offered only when no "from" extra was given.
                if (TextUtils.isEmpty(from)){
                    // When the "isFill" preference is true, the phone-change screen opens for a
                    // result with request code 0. Otherwise the user is sent to FillInfoAty
                    // instead.
                    if (PreferencesUtils.getBoolean(SettingAty.this,"isFill")){
                                startActivityForResult(new Intent(this, ChangePhoneAty.class),0);
                    }else {
                        toActivity(FillInfoAty.class);
                    }
                }

                break;
            case R.id.tv_register:
                // Values are trimmed, so a field holding only spaces counts as empty. The checks
                // run in order (nickname, real name, last four ID digits), and the first empty
                // field shows its toast and stops the save.
                nickName = editName.getText().toString().trim();
                realName = editRealName.getText().toString().trim();
                subCardNo = subCardNoEd.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    UiUtils.showToast("昵称不能为空");
                    return;
                } else if (TextUtils.isEmpty(realName)) {
                    UiUtils.showToast("真实姓名不能为空");
                    return;
                }else if (TextUtils.isEmpty(subCardNo)) {
                    UiUtils.showToast("身份证后四位不能为空");
                    return;
                }
                if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(realName)) {
                    // sex comes from the field, not from the radio buttons. imgFile is null unless
                    // a photo was taken or picked during this activity instance.
                    mPresenter.user_ajaxUpdateUser_action(
                            realName,
                            sex,
                            imgFile, nickName,subCardNo);
                }
                break;
            case R.id.img_head:
                // The avatar image and the change-avatar text open the same popup, anchored at
                // whichever view was tapped.
                changeHeadPic(view);
                break;
            case R.id.tv_change_head:
                changeHeadPic(view);
                break;
        }
    }

    private void changeHeadPic(View view) {
        // The popup's camera and gallery choices both use the single TakePhoto instance from
        // getTakePhoto and pass this activity to TakePhotoUtils for its other arguments.
        new ChangeHeadPopup(this, view, R.layout.pop_change_head_pic)
                .setOnHeadSelectListener(new ChangeHeadPopup.OnHeadSelectListener() {
                    @Override
                    public void onTack() {
                        TakePhotoUtils.takePhoto(getTakePhoto(), SettingAty.this, SettingAty.this, SettingAty.this);
                    }

                    @Override
                    public void onPhotoList() {
                        TakePhotoUtils.pickPhoto(getTakePhoto(), SettingAty.this, SettingAty.this, SettingAty.this);
                    }
                });
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping TakePhotoImpl with TakePhotoInvocationHandler routes its calls through this
            // activity's invoke(), so permissions are checked before the camera or gallery is
            // used.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;

    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the first returned image is used, through its compressed path, so the result must
        // hold at least one image.
        imgFile = result.getImages().get(0).getCompressPath();
        // Previews the local file straight away; nothing is uploaded until the user saves.
        Glide.with(this).load(new File(imgFile)).into(imgHead);

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the permission is still pending (WAIT), the call is stored so it can be resumed
        // once the system dialog is answered. Other results are returned without storing anything.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the stored invokeParam back to TakePhoto's permission handling so a waiting camera
        // or gallery call can continue.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs whenever the user returns to this screen, for example from ChangePhoneAty or
        // FillInfoAty, so changes made there appear in the form.
        mPresenter.user_ajaxGetUserInfo_action();
    }

    @Override
    public void getInfoSuc(Bean_user_ajaxGetUserInfo_action bean_action) {
        bean = bean_action;
        // Updates the shared cache first, and the fields below read back from that cache. Unsaved
        // text edits are overwritten, but imgFile is kept, so a picked photo is still uploaded on
        // save even though the preview shows the server image again.
        ConstantUtils.setBeanUserInfo(bean);
        ImageLoadMnanger.INSTANCE.loadImage(imgHead, bean.getImgUrl());
        // Checking rbWoman here can also trigger the rbMan listener, which writes the same sex
        // value that the branch assigns.
        if (bean.getSex() == 0) {
            rbMan.setChecked(true);
            sex = 0;
        } else {
            rbWoman.setChecked(true);
            sex = 1;
        }
        editName.setText(ConstantUtils.getBeanUserInfo().getNickName());
        tvPhone.setText(ConstantUtils.getBeanUserInfo().getTel());
        editRealName.setText(ConstantUtils.getBeanUserInfo().getRealName());
        subCardNoEd.setText(ConstantUtils.getBeanUserInfo().getSubCardNo());
    }

    @Override
    public void changeInfoSuc() {
        UiUtils.showToast("保存成功");
        // Closes the screen only after the server has accepted the update.
        finishAty();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to TakePhoto before super so camera and gallery results reach takeSuccess,
        // takeFail or takeCancel. Every result goes through it, including request code 0 from
        // ChangePhoneAty.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }
}
