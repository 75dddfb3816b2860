/*
 * Shows one image full screen. The layout is drawn behind the status bar, which is made
 * transparent on API 21 and up. The picture named by the showImgUrl extra is then loaded into the
 * banner image view through ImageLoadMnanger.
 */
package com.dalvator.lyt.aty.imgshow;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.ImageLoadMnanger;

public class ImgShowAty extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banner_image_layout);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // layout insets steady when system bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        String imgUrl = getIntent().getStringExtra("showImgUrl");
        ImageView bannerImg = (ImageView) findViewById(R.id.banner_img);
        ImageLoadMnanger.INSTANCE.loadImage(bannerImg,imgUrl);
    }
}
