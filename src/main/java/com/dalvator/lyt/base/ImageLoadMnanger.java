/*
 * Single-instance enum wrapping Glide. Each load method passes the path through fullUrl and loads
 * it into the given view. Options are a placeholder that is also used on error, or rounded corners
 * of the given radius.
 */
package com.dalvator.lyt.base;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalvator.lyt.http.Uriconfig;

/**
 * 图片加载（Glide）
 */
public enum ImageLoadMnanger {
    /**
     * The only constant, so every caller shares one instance.
     */
    INSTANCE;

    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(fullUrl(url)).into(imageView);
    }

    public void loadImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).load(fullUrl(url))
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public void loadRoundCornerImage(ImageView imageView, String url, int placeholder, int radius) {
        Glide.with(imageView.getContext()).load(fullUrl(url))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    //服务器返回的相对路径（如证书图片）接在 baseUrl 后面
    private static String fullUrl(String url) {
        // Null, empty, anything with a scheme, and paths starting with a slash pass unchanged. For
        // example, img/a.png becomes baseUrl followed by img/a.png.
        if (url == null || url.isEmpty() || url.contains("://") || url.startsWith("/")) {
            return url;
        }
        return Uriconfig.baseUrl + url;
    }
}
