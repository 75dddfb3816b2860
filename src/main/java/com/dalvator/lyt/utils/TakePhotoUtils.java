/*
 * Starts photo capture or gallery picking through the TakePhoto library and returns, at once, the
 * string of a file URI for the output image. Each entry method builds a millisecond-timestamped
 * .png path in a "doujia" folder on external storage, creates that folder if needed, gets a
 * configured TakePhoto from one of the getHeadTool variants and starts the chosen action. The
 * picked or cropped image is delivered later to the TakeResultListener, not returned here. Crop
 * variants use a square 640 crop or a 1280 by 720 crop, each paired with a compression limit on
 * the longest pixel edge of the same size.
 */
package com.dalvator.lyt.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

public class TakePhotoUtils {
    /**
     * 从相机拍摄，需要剪切
     */
    public static String takePhoto(TakePhoto takePhoto, InvokeListener invokeParam, Activity activity, TakePhoto.TakeResultListener listener) {
        // File(parent, child) resolves the child under the storage root even with its leading
        // slash; the name is the current time in milliseconds, so two calls in the same
        // millisecond get the same path.
        File file = new File(Environment.getExternalStorageDirectory(), "/doujia/" + System.currentTimeMillis() + ".png");
        // Creates the folder on first use so the library has a directory to write the image into.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        // Crops to a 640 by 640 square after capture; the chosen file URI is returned so the
        // caller can match it with the later result.
        getHeadTool(takePhoto, invokeParam, activity, listener).onPickFromCaptureWithCrop(imageUri, TakePhotoUtils.getCropOptions());
        return imageUri.toString();
    }

    /**
     * 从相机拍摄，不需要剪切
     */
    public static String takePhotoNoCrop(TakePhoto takePhoto, InvokeListener invokeParam, Activity activity, TakePhoto.TakeResultListener listener) {
        File file = new File(Environment.getExternalStorageDirectory(), "/doujia/" + System.currentTimeMillis() + ".png");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        getHeadToolNoCrop(takePhoto, invokeParam, activity, listener).onPickFromCapture(imageUri);
        return imageUri.toString();
    }

    /**
     * 从相册拿图片，需要剪切
     */
    public static String pickPhoto(TakePhoto takePhoto, InvokeListener invokeParam, Activity activity, TakePhoto.TakeResultListener listener) {
        File file = new File(Environment.getExternalStorageDirectory(), "/doujia/" + System.currentTimeMillis() + ".png");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        // Same crop and compression as pickPhoto4Header, which performs these exact steps too.
        getHeadTool(takePhoto, invokeParam, activity, listener).onPickFromGalleryWithCrop(imageUri, TakePhotoUtils.getCropOptions());
        return imageUri.toString();
    }

    /**
     * 从相册拿图片，不需要剪切
     */
    public static String pickPhotoNoCrop(TakePhoto takePhoto, InvokeListener invokeParam, Activity activity, TakePhoto.TakeResultListener listener) {
        File file = new File(Environment.getExternalStorageDirectory(), "/doujia/" + System.currentTimeMillis() + ".png");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Only compression-free options are applied here, as getHeadToolNoCrop skips the compress
        // config.
        getHeadToolNoCrop(takePhoto, invokeParam, activity, listener).onPickFromGallery();
        return imageUri.toString();
    }

    /**
     * 从相册拿图片，裁剪ICON
     */

    public static String pickPhoto4Header(TakePhoto takePhoto, InvokeListener invokeParam, Activity activity, TakePhoto.TakeResultListener listener) {
        File file = new File(Environment.getExternalStorageDirectory(), "/doujia/" + System.currentTimeMillis() + ".png");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        getHeadTool(takePhoto, invokeParam, activity, listener).onPickFromGalleryWithCrop(imageUri, TakePhotoUtils.getCropOptions());
        return imageUri.toString();
    }

    /**
     * 从相册拿图片，裁剪封面
     */
    public static String pickPhoto4Fengmian(TakePhoto takePhoto, InvokeListener invokeParam, Activity activity, TakePhoto.TakeResultListener listener) {
        File file = new File(Environment.getExternalStorageDirectory(), "/doujia/" + System.currentTimeMillis() + ".png");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        // Uses the 1280 by 720 crop and the compression limit of 1280 pixels so the cover keeps
        // its full crop size.
        getHeadTool4Fengmian(takePhoto, invokeParam, activity, listener).onPickFromGalleryWithCrop(imageUri, TakePhotoUtils.getCropOptions4Fengmian());
        return imageUri.toString();
    }

    /**
     * When takePhoto is null, builds a TakePhotoImpl for the activity and listener and binds it
     * through TakePhotoInvocationHandler to invokeParam; a passed instance is reused and its
     * options are set again on every call.
     */
    public static TakePhoto getHeadTool(TakePhoto takePhoto, InvokeListener invokeParam, Activity activity, TakePhoto.TakeResultListener listener) {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(invokeParam).bind(new TakePhotoImpl(activity, listener));
        }
        configCompress(takePhoto);
        configTakePhotoOption(takePhoto);
        return takePhoto;
    }

    /**
     * Differs from getHeadTool only in enabling no compression.
     */
    public static TakePhoto getHeadToolNoCrop(TakePhoto takePhoto, InvokeListener invokeParam, Activity activity, TakePhoto.TakeResultListener listener) {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(invokeParam).bind(new TakePhotoImpl(activity, listener));
        }
        configCompress(takePhoto);
        return takePhoto;
    }

    public static TakePhoto getHeadTool4Fengmian(TakePhoto takePhoto, InvokeListener invokeParam, Activity activity, TakePhoto.TakeResultListener listener) {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(invokeParam).bind(new TakePhotoImpl(activity, listener));
        }
        configCompress(takePhoto);
        configTakePhotoOption4Fengmian(takePhoto);
        return takePhoto;
    }

    //需要进行压缩
    private static void configTakePhotoOption(TakePhoto takePhoto) {
        // Limits output to 100 * 1024 = 102400 as max size and 640 pixels as max pixel edge, and
        // enableReserveRaw keeps the uncompressed original.
        takePhoto.onEnableCompress(new CompressConfig
                .Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(640)
                .enableReserveRaw(true)
                .create(), true);
    }

    private static void configTakePhotoOption4Fengmian(TakePhoto takePhoto) {
        // Same size limit as configTakePhotoOption but allows a 1280 pixel edge to match the 1280
        // by 720 cover crop.
        takePhoto.onEnableCompress(new CompressConfig
                .Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(1280)
                .enableReserveRaw(true)
                .create(), true);
    }

    /**
     * Sets only the image correction option; compression is enabled separately by the two
     * configTakePhotoOption methods.
     */
    public static void configCompress(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    //640
    public static CropOptions getCropOptions() {
        // Aspect 640:640 reduces to 1:1, so the crop frame is square and the output is 640 by 640;
        // setWithOwnCrop selects the library's own cropper.
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setOutputX(640);
        builder.setOutputY(640);
        builder.setAspectX(640);
        builder.setAspectY(640);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    public static CropOptions getCropOptions4Fengmian() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Aspect 1280:720 reduces to 16:9, matching the 1280 by 720 output.
        builder.setOutputX(1280).setOutputY(720);
        builder.setAspectX(1280);
        builder.setAspectY(720);
        builder.setWithOwnCrop(true);
        return builder.create();
    }
}
