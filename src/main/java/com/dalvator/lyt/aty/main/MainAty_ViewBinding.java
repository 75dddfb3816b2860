/*
 * Assigns MainAty's pager, bottom radio group and five radio buttons from the given root view by
 * id, and unbind nulls the same fields once. No listeners are attached here, so releasing only
 * clears references.
 */
package com.dalvator.lyt.aty.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.AutoRadioGroup;
import com.dalvator.lyt.widget.NoScrollViewPager;

public class MainAty_ViewBinding implements Unbinder {
    private MainAty target;

    @UiThread
    public MainAty_ViewBinding(MainAty target) {
        // Searches from the window's decor view, so the content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainAty_ViewBinding(MainAty target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different class, and the
        // message names the field.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mViewPager'", NoScrollViewPager.class);
        target.rgMainBottombar = Utils.findRequiredViewAsType(source, R.id.rg_main_bottombar, "field 'rgMainBottombar'", AutoRadioGroup.class);
        target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
        target.rbStudy = Utils.findRequiredViewAsType(source, R.id.rb_study, "field 'rbStudy'", RadioButton.class);
        target.rbFind = Utils.findRequiredViewAsType(source, R.id.rb_find, "field 'rbFind'", RadioButton.class);
        target.rbSocial = Utils.findRequiredViewAsType(source, R.id.rb_social, "field 'rbSocial'", RadioButton.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainAty target = this.target;
        // A second unbind fails because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.rgMainBottombar = null;
        target.rbHome = null;
        target.rbStudy = null;
        target.rbFind = null;
        target.rbSocial = null;
        target.rbSelf = null;
    }
}
