// Stand-in for the photo helper library's TakePhoto interface: capture, gallery pick, crop and
// compress, with the result delivered to a TakeResultListener.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.PermissionManager;

public interface TakePhoto {
    /** 从相册多选，最多limit张 */
    void onPickMultiple(int limit);

    /** 从相册选一张 */
    void onPickFromGallery();

    /** 从相册选一张并裁剪到outPutUri */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** 拍照保存到outPutUri */
    void onPickFromCapture(Uri outPutUri);

    /** 拍照并裁剪到outPutUri */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void permissionNotify(PermissionManager.TPermissionType type);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
