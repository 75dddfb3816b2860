/*
 * Shows the single-player layout and binds its SmartPickVideo into videoPlayer.
 */
package com.dalvator.lyt.aty.coursedetail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvator.lyt.R;

/**
 * 单独的视频播放页：只有一个播放器。
 */
public class PlayPickActivity extends AppCompatActivity {

    @BindView(R.id.video_player)
    SmartPickVideo videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_pick);
        // Binding must follow setContentView, since the player view only exists once the layout is
        // set.
        ButterKnife.bind(this);
    }
}
