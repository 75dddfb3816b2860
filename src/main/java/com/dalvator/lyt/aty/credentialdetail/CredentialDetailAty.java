/*
 * Shows one certificate's details and lets the user enlarge or save its image. initView reads the
 * certificate id from the "partId" extra, asks for storage write permission and installs a
 * long-press handler. getData sends the id to CredentialDetailPresenter, whose result arrives in
 * getInfoSuc and fills the text fields and thumbnail. The stored bean gates both the tap, which
 * opens an enlarged image dialog, and the long-press save, which reloads the image as a Bitmap and
 * writes it to a JPEG file registered with the media store. Permission results go through
 * EasyPermissions to the granted and denied callbacks.
 */
package com.dalvator.lyt.aty.credentialdetail;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCertDetail_action;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CredentialDetailAty extends BaseCompatAty<CredentialDetailAty, CredentialDetailPresenter> implements ICredentialDetailView, EasyPermissions.PermissionCallbacks {

    private String TAG = "CredentialDetailAty";

    @BindView(R.id.certificate_name_tv)
    TextView certificateNameTv;
    @BindView(R.id.certificate_no_tv)
    TextView certificateNoTv;
    @BindView(R.id.certificate_type_tv)
    TextView certificateTypeTv;
    @BindView(R.id.certificate_username_tv)
    TextView certificateUserNameTv;
    @BindView(R.id.cert_awardorg_tv)
    TextView certAwardOrgTv;
    @BindView(R.id.cert_award_time_tv)
    TextView certAwardTimeTv;
    @BindView(R.id.certificate_img)
    ImageView certificateImg;

    private View mView;
    private String id;
    private Dialog dialog;
    /**
     * Null until getInfoSuc runs; the tap and save paths check it before using the image URL.
     */
    Bean_user_ajaxGetCertDetail_action bean;


    /**
     * Entries of the long-press menu; index 0 is the save action.
     */
    final String[] items = new String[]{"保存图片"};
    /**
     * Holds the latest Bitmap from Glide so the anonymous target can hand it to
     * saveImageToGallery.
     */
    final Bitmap[] bitmap = new Bitmap[1];

    private String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void initTopBar(CompatTopBar topbar) {
        topbar.setVisibility(View.VISIBLE);
        topbar.setTitleText("证书详情");
    }


    @Override
    protected CredentialDetailPresenter createPresenter() {
        return new CredentialDetailPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout testContainer) {

        mView = UiUtils.inflate(this, R.layout.aty_certificate_detail);
        return mView;
    }

    @Override
    protected void initView() {
        // The starting Intent must carry a String extra named "partId"; getData later sends it to
        // the presenter.
        id = (String) getIntent().getExtras().get("partId");


        //1.先判断是否已经授予此权限
        initPermission();


        //设置长按事件：实现长按保存图片
        certificateImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(CredentialDetailAty.this);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        //判断是否有以下权限，如果没有就重新申请下，有就能保存下面显示的图片
                        if (EasyPermissions.hasPermissions(CredentialDetailAty.this, perms)) {

                            // The menu's only entry is index 0; without a loaded bean there is no
                            // image URL to fetch, so nothing happens.
                            if(which == 0 && bean != null){

                                //加载图片，并保存
                                Glide.with(CredentialDetailAty.this)
                                        .asBitmap()
                                        .load(Uriconfig.baseUrl + bean.getImgUrl())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                bitmap[0] = resource;

                                                if (bitmap[0] != null) {
                                                    saveImageToGallery(CredentialDetailAty.this, bitmap[0]);
                                                } else {
                                                    UiUtils.showToast("bitmap 为空");
                                                }

                                            }
                                        });



                            }

                        } else {
                            // Without the permission the save is skipped and the permission is
                            // requested with code 100. The user must long-press again after
                            // granting it, because onPermissionsGranted does nothing.
                            EasyPermissions.requestPermissions(CredentialDetailAty.this, "因为功能需要，需要使用相关权限，请允许", 100,
                                    perms);
                        }

                    }
                });


                builder.show();


                // Returning true consumes the long press, so the click handler does not also open
                // the image dialog.
                return true;
            }
        });

    }


    private void initPermission() {

        if (!EasyPermissions.hasPermissions(CredentialDetailAty.this, perms)) {
            EasyPermissions.requestPermissions(CredentialDetailAty.this, "因为功能需要，需要使用相关权限，请允许", 100,
                    perms);
        }

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {
        // Depends on id having been read in initView.
        mPresenter.user_ajaxGetCertDetail_action(id);

    }


    @OnClick(R.id.certificate_img)
    public void onViewClicked() {

        // Ignores taps until the detail has loaded, since the dialog needs the image URL.
        if (bean == null) {
            return;
        }
        initDialog();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated views and the click handler to this activity after super.onCreate
        // has run.
        ButterKnife.bind(this);

    }

    @Override
    public void getInfoSuc(Bean_user_ajaxGetCertDetail_action bean) {
        // Stores the bean first so later taps and saves can use it, then fills each field after
        // its Chinese label prefix.
        this.bean = bean;

        certificateNameTv.setText(this.bean.getName());
        certificateNoTv.setText("证书编号：" + this.bean.getCertNo());

        certificateTypeTv.setText("证书类型：" + this.bean.getCertType());
        certificateUserNameTv.setText("姓名：" + this.bean.getUserName());

        certAwardOrgTv.setText("颁发机构：" + this.bean.getOrganization());
        certAwardTimeTv.setText("颁发时间：" + this.bean.getAwardTime());

        ImageLoadMnanger.INSTANCE.loadImage(certificateImg, this.bean.getImgUrl());

    }


    // 申请权限后的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {


    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //权限被永久拒绝时，引导用户去设置页开启
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }



    //显示证书大图的 dialog
    private void initDialog() {

        // A new dialog is built on every tap and shows the full image in dialog_show_image;
        // touching outside it closes it.
        dialog = new Dialog(this, R.style.certificate_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_show_image);
        ImageView img = (ImageView) dialog.findViewById(R.id.dialog_img);
        //加载图片
        ImageLoadMnanger.INSTANCE.loadImage(img,bean.getImgUrl());

        dialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Offsets the window 40 pixels down from its gravity position; onWindowAttributesChanged
        // applies the change before show.
        lp.x = 0; // 新位置X坐标
        lp.y = 40; // 新位置Y坐标

        dialog.onWindowAttributesChanged(lp);

        dialog.show();

    }


    /**
     * 保存图片到相册
     */
    public void saveImageToGallery(Context context, Bitmap bitmap) {



        String fileName;
        // Files go to an "lyt" folder in the app's external cache directory and are named lyt_
        // plus the current time in milliseconds plus ".jpg".
        File appDir = new File(getExternalCacheDir(), "lyt");
        if (!appDir.exists()) {
            Log.i(TAG, "saveImageToGallery-----appDir---" + appDir.getAbsolutePath());
            appDir.mkdir();
        }
        fileName = "lyt_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        //保存到外部缓存目录的 lyt 文件夹
        FileOutputStream fos = null;
        try {
            // Writes the bitmap as JPEG at quality 100, the highest setting. Any failure shows
            // 保存失败 and returns before the media store step, while finally still closes the stream.
            fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("111",e.getMessage());
            e.printStackTrace();
            UiUtils.showToast("保存失败");
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        String absolutePath = file.getAbsolutePath();

        ContentValues localContentValues = new ContentValues();
        // Registers the file's path and JPEG type with the media store, then broadcasts a scan
        // request for the returned URI so gallery apps can list the image.
        localContentValues.put("_data", absolutePath);
        localContentValues.put("mime_type", "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                localContentValues);
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        localIntent.setData(uri);
        // context is used only for this broadcast; the content resolver comes from this activity.
        context.sendBroadcast(localIntent);

        UiUtils.showToast("保存成功");
    }


}
