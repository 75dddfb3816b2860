/*
 * Collects a feedback form and submits it through FeedbackPresenter. The form holds a question
 * type chosen by radio button, free text, contact details, and photos. Photos come from TakePhoto,
 * picked from the album or captured with the camera, after a choice in a bottom popup. Results
 * arrive in takeSuccess, which appends them to selectList and gives that list to GridImageAdapter
 * again. Permission checks go through invoke, which stores a waiting call in invokeParam so that
 * onRequestPermissionsResult can resume it. On submit, checkContent copies the form and each
 * image's compressed path into fields that go straight to the presenter, and a "success" status
 * closes the screen.
 */
package com.dalvator.lyt.aty.self.aboutUs.feedback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxAddFeebbackInfo_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.MyRadioGroup;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * The activity is its own TakePhoto result listener and permission invoke listener, so
 * getTakePhoto passes this for both roles.
 */
public class FeedbackAty extends BaseCompatAty<FeedbackAty ,FeedbackPresenter> implements IFeedbackView ,TakePhoto.TakeResultListener, InvokeListener {
    private View mView;
    private GridImageAdapter adapter;
    /**
     * Created lazily by getTakePhoto. initView assigns it before the popup's album and camera
     * handlers can use it.
     */
    private TakePhoto takePhoto;
    /**
     * Set only when a permission check answers WAIT, so the call can be replayed once the user
     * responds.
     */
    private InvokeParam invokeParam;
    /**
     * The popup currently shown, or null after closePopupWindow.
     */
    private PopupWindow pop;
    /**
     * Passed to the adapter as its limit; the album picker asks only for the images still
     * allowed under it.
     */
    private int maxSelectNum = 3;
    /**
     * Once the text is longer than this, the watcher shows a hint toast and stops updating the
     * counter.
     */
    private static int CONTENT_MAX = 300;
    /**
     * Images chosen so far. takeSuccess appends each new batch and hands the list to the adapter
     * again.
     */
    private List<TImage> selectList = new ArrayList<>();
    /**
     * Compressed image paths, rebuilt from selectList on every submit.
     */
    private List<String> files = new ArrayList<>();
    /**
     * Refreshed by checkContent just before each submit.
     */
    private String questionType, questionContent, contactDetails;
    @BindView(R.id.pic_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.feedback_content_et)
    EditText feedbackEd;

    @BindView(R.id.user_contact_phone_et)
    EditText contactEd;

    @BindView(R.id.text_limit_tv)
    TextView limitTv;

    @BindView(R.id.feedback_type_rg)
    MyRadioGroup radioGroup;

    /**
     * The adapter calls this when its add tile is tapped, which opens the album/camera popup.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            showPop();
        }
    };

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        topBar.setTitleText("建议反馈");
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout parentView) {
        mView = UiUtils.inflate(this, R.layout.aty_feedback);
        return mView;
    }

    @Override
    protected void initView() {
        /**
         * 初始化TakePhoto
         */
        takePhoto = getTakePhoto();
        // takePhoto must already be assigned at this point because the grid's add tile opens the
        // popup that uses it.
        initWidget();
        generateEditTextCount();
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // Must run first: it rebuilds files and re-reads all three inputs, otherwise
                // values from an earlier tap would be sent.
                checkContent();
                mPresenter.index_ajaxAddFeebbackInfo_action(questionType, questionContent, contactDetails, files);
                break;
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    /**
     * 校验内容
     */
    private void checkContent() {
        // Cleared so that repeated submits don't pile up paths; two submits with two images would
        // otherwise send four.
        files.clear();
        // With no scheduler given, Observable.from emits each image on this thread in list order,
        // so files is complete before the presenter call.
        Observable.from(selectList).subscribe(new Action1<TImage>() {
            @Override
            public void call(TImage tImage) {
                // The compressed path comes from the compression enabled in configTakePhotoOption.
                files.add(tImage.getCompressPath());
            }
        });

        // The question type sent is the checked button's label text, not its id.
        RadioButton viewById = findViewById(radioGroup.getCheckedRadioButtonId());
        questionType = viewById.getText().toString();
        questionContent = feedbackEd.getText().toString();

        contactDetails = contactEd.getText().toString();
    }

    private void initWidget() {
        // Four columns laid out vertically for the image thumbnails and the add tile.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // Tells the adapter how many images the grid allows.
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
    }

    private void generateEditTextCount() {
        feedbackEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, 300 characters set the counter to "300", while 301 show the toast
                // and leave the counter at its previous value.
                int editLength = editable.toString().length();
                if (editLength > CONTENT_MAX) {
                    Toast.makeText(getApplicationContext(), R.string.feedback_limit_hint, Toast.LENGTH_SHORT).show();
                    return;
                }

                limitTv.setText(editLength + "");
            }
        });
    }

    /**
     * 显示pop
     */
    private void showPop() {
        // The layout and the PopupWindow are built anew on each call, so listeners never carry
        // over from an earlier popup.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable and focusable so that taps
        // outside the popup or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        //弹出时背景变暗，关闭时恢复
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window dims to half opacity while the popup shows. onDismiss restores full opacity
        // however the popup closes.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored at the bottom of the decor view with no offset.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Both option builders are applied again before every pick. For example, with
                    // one image already chosen, the album is asked for 3 - 1 = 2 more.
                    case R.id.tv_album:
                        //从相册中选择 (图片选择模式)
                        configCompress(takePhoto);
                        configTakePhotoOption(takePhoto);
                        // Only the images still allowed under maxSelectNum.
                        takePhoto.onPickMultiple(maxSelectNum - selectList.size());
                        break;
                    case R.id.tv_camera:
                        // 从拍照中选择
                        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                        // Each shot gets a new file name under the temp folder on external
                        // storage, based on the current milliseconds, and the folder is created on
                        // first use.
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                        Uri imageUri = Uri.fromFile(file);
                        configCompress(takePhoto);
                        configTakePhotoOption(takePhoto);
                        takePhoto.onPickFromCapture(imageUri);

                        break;
                }
                // Runs after every button, including cancel, so the popup always closes after a
                // choice.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the raw result into TakePhoto's permission type. handlePermissionsResult then
        // uses the stored invokeParam to continue or drop the waiting call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public void closePopupWindow() {
        // Does nothing when the popup is already gone; pop is then set to null so a later call is
        // a no-op.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The invocation handler wraps TakePhotoImpl so that its calls pass through invoke for
            // a permission check first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 处理图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so that TakePhoto can process the pick or capture and call takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Appends rather than replaces, so images build up across separate picks.
        selectList.addAll(result.getImages());
        adapter.setList(selectList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Left empty: a failed pick leaves selectList unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * Left empty: a cancelled pick leaves selectList unchanged.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions that the called TakePhoto method needs. WAIT means a request is
        // pending, so the call is kept for onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 压缩参数配置
     */
    private static void configTakePhotoOption(TakePhoto takePhoto) {
        // Compression aims for at most 100 * 1024 = 102400 bytes and a 640-pixel limit, and keeps
        // the raw file alongside the compressed copy.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(640)
                .enableReserveRaw(true)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * Sets TakePhoto's pick options rather than compression; setCorrectImage(true) has TakePhoto
     * correct the image's rotation.
     */
    public static void configCompress(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());

    }

    /**
     * 反馈成功
     *
     * @param data
     */
    @Override
    public void addFeedbackSuccess(Bean_index_ajaxAddFeebbackInfo_action data) {
        // Closes the screen only when the status is exactly "success"; any other status leaves the
        // form open.
        if (data.getStatus().equals("success")) finishAty();
    }
}
