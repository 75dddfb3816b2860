/*
 * Binds the detail screen's annotated view fields to views in its layout, and clears them again
 * later. The constructors look up each id under a root view and cast the result to the field's
 * type, and unbind sets every field back to null. These two steps must happen in that order, and
 * unbind may be called only once.
 */
package com.dalvator.lyt.aty.livedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.CompatTopBar;
import com.dalvator.lyt.widget.NoScrollViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

public class LiveDetailAty_ViewBinding implements Unbinder {
    private LiveDetailAty target;

    @UiThread
    public LiveDetailAty_ViewBinding(LiveDetailAty target) {
        // With no root given, the search starts at the activity window's decor view, so the layout
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveDetailAty_ViewBinding(LiveDetailAty target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type;
        // the quoted field name appears only in that error message.
        target.topbar1 = Utils.findRequiredViewAsType(source, R.id.topbar1, "field 'topbar1'", CompatTopBar.class);
        target.relativeVideo = Utils.findRequiredViewAsType(source, R.id.relative_video, "field 'relativeVideo'", AutoRelativeLayout.class);
        target.rbIntroduce = Utils.findRequiredViewAsType(source, R.id.rb_introduce, "field 'rbIntroduce'", RadioButton.class);
        target.rbHandouts = Utils.findRequiredViewAsType(source, R.id.rb_handouts, "field 'rbHandouts'", RadioButton.class);
        target.rbQuestion = Utils.findRequiredViewAsType(source, R.id.rb_question, "field 'rbQuestion'", RadioButton.class);
        target.rbBuyRecord = Utils.findRequiredViewAsType(source, R.id.rb_buy_record, "field 'rbBuyRecord'", RadioButton.class);
        target.rgMainBottombar = Utils.findRequiredViewAsType(source, R.id.rg_main_bottombar, "field 'rgMainBottombar'", AutoRadioGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_result, "field 'mViewPager'", NoScrollViewPager.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveDetailAty target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so the binding holds no reference
        // to the activity afterwards.
        this.target = null;

        target.topbar1 = null;
        target.relativeVideo = null;
        target.rbIntroduce = null;
        target.rbHandouts = null;
        target.rbQuestion = null;
        target.rbBuyRecord = null;
        target.rgMainBottombar = null;
        target.mViewPager = null;
        target.img = null;
    }
}
