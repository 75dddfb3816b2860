/*
 * Binds the views of the course detail screen into fields of a CourseDetailAty and routes clicks
 * on four of them (the video view, the video button, the full-screen image and the try-watch
 * image) to its single onViewClicked method. The constructor looks up each view by id under a root
 * view and fails with an exception if an id is absent or the view has the wrong type. The four
 * clickable views are also kept here so that unbind can detach their listeners. unbind clears
 * every bound field and listener and may run only once per binding.
 */
package com.dalvator.lyt.aty.cousedetail1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.LandLayoutVideo;
import com.dalvator.lyt.widget.NoScrollViewPager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class CourseDetailAty_ViewBinding implements Unbinder {
    /**
     * The bound activity, or null once unbind has run; that null is how a second unbind is
     * detected.
     */
    private CourseDetailAty target;

    /**
     * The four views with click listeners, kept so unbind can remove each listener without looking
     * the views up again.
     */
    private View videoViewClickedView;
    private View imgVideoBtnClickedView;
    private View imgFullClickedView;
    private View tryWatchImgClickedView;

    @UiThread
    public CourseDetailAty_ViewBinding(CourseDetailAty target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailAty_ViewBinding(final CourseDetailAty target, View source) {
        this.target = target;

        View view;
        // Fails with an exception if the id is not found; the description string names the field
        // and method in that error message.
        view = Utils.findRequiredView(source, R.id.video_view, "field 'videoView' and method 'onViewClicked'");
        target.videoView = Utils.castView(view, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
        videoViewClickedView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous click
        // has been handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handler, which must tell the sources apart by
                // the view passed in.
                target.onViewClicked(p0);
            }
        });
        // Combines the lookup with a checked cast, so both a missing id and a wrong widget type
        // raise an error here rather than later.
        target.topbar1 = Utils.findRequiredViewAsType(source, R.id.topbar1, "field 'topbar1'", CompatTopBar.class);
        target.relativeVideo = Utils.findRequiredViewAsType(source, R.id.relative_video, "field 'relativeVideo'", RelativeLayout.class);
        target.rbIntroduce = Utils.findRequiredViewAsType(source, R.id.rb_introduce, "field 'rbIntroduce'", RadioButton.class);
        target.rbHandouts = Utils.findRequiredViewAsType(source, R.id.rb_handouts, "field 'rbHandouts'", RadioButton.class);
        target.rbQuestion = Utils.findRequiredViewAsType(source, R.id.rb_question, "field 'rbQuestion'", RadioButton.class);
        target.rbBuyRecord = Utils.findRequiredViewAsType(source, R.id.rb_buy_record, "field 'rbBuyRecord'", RadioButton.class);
        target.rbPartTest = Utils.findRequiredViewAsType(source, R.id.rb_part_test, "field 'rbPartTest'", RadioButton.class);
        target.rgMainBottombar = Utils.findRequiredViewAsType(source, R.id.rg_main_bottombar, "field 'rgMainBottombar'", RadioGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_result, "field 'mViewPager'", NoScrollViewPager.class);
        target.llBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'llBootom'", LinearLayout.class);
        target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", LandLayoutVideo.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_video_btn, "field 'imgVideoBtn' and method 'onViewClicked'");
        target.imgVideoBtn = Utils.castView(view, R.id.img_video_btn, "field 'imgVideoBtn'", ImageView.class);
        imgVideoBtnClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearVideo = Utils.findRequiredViewAsType(source, R.id.linear_video, "field 'linearVideo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_full, "field 'imgFull' and method 'onViewClicked'");
        target.imgFull = Utils.castView(view, R.id.img_full, "field 'imgFull'", ImageView.class);
        imgFullClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_try_watch_btn, "field 'tryWatchImg' and method 'onViewClicked'");
        target.tryWatchImg = Utils.castView(view, R.id.img_try_watch_btn, "field 'tryWatchImg'", ImageView.class);
        tryWatchImgClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailAty target = this.target;
        // A second unbind call fails here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above trips on any later call even if a step below throws.
        this.target = null;

        target.videoView = null;
        target.topbar1 = null;
        target.relativeVideo = null;
        target.rbIntroduce = null;
        target.rbHandouts = null;
        target.rbQuestion = null;
        target.rbBuyRecord = null;
        target.rbPartTest = null;
        target.rgMainBottombar = null;
        target.mViewPager = null;
        target.llBootom = null;
        target.detailPlayer = null;
        target.img = null;
        target.tvVideoPrice = null;
        target.imgVideoBtn = null;
        target.linearVideo = null;
        target.imgFull = null;
        target.tryWatchImg = null;

        // The anonymous listeners hold the activity, so they are detached to stop the views from
        // keeping the activity reachable.
        videoViewClickedView.setOnClickListener(null);
        videoViewClickedView = null;
        imgVideoBtnClickedView.setOnClickListener(null);
        imgVideoBtnClickedView = null;
        imgFullClickedView.setOnClickListener(null);
        imgFullClickedView = null;
        tryWatchImgClickedView.setOnClickListener(null);
        tryWatchImgClickedView = null;
    }
}
