/*
 * Binds the views of a GoldPayWayPopup layout to the popup's fields and sends clicks on four of
 * them to the popup's onViewClicked method. The constructor finds each view by resource id under
 * the given source view and casts it to the field's declared type. It also keeps the four
 * clickable views in its own fields so unbind can later detach their listeners and clear every
 * field it set. unbind may run only once: it sets target to null, so a second call throws
 * IllegalStateException.
 */
package com.dalvator.lyt.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GoldPayWayPopup_ViewBinding implements Unbinder {
    private GoldPayWayPopup target;
    /**
     * Each of these four fields holds one clickable view: view2131296746 the cancel row,
     * view2131296765 the ll_zfb row, view2131296764 the ll_wechat_pay row and view2131297186
     * tv_login. unbind reads them to remove their listeners.
     */
    private View view2131296746;
    private View view2131296764;
    private View view2131296765;
    private View view2131297186;

    @UiThread
    public GoldPayWayPopup_ViewBinding(final GoldPayWayPopup target, View source) {
        this.target = target;
        // If the layout has no view with this id, the lookup fails with an error whose text names
        // the field and the click method.
        View view = Utils.findRequiredView(source, R.id.ll_apply_dialog_cancle, "field 'llApplyDialogCancle' and method 'onViewClicked'");
        target.llApplyDialogCancle = (AutoLinearLayout)Utils.castView(view, R.id.ll_apply_dialog_cancle, "field 'llApplyDialogCancle'", AutoLinearLayout.class);
        this.view2131296746 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two image views and the title are bound as fields only, with no click listener.
        target.imgZfb = (ImageView)Utils.findRequiredViewAsType(source, R.id.img_zfb, "field 'imgZfb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
        target.llZfb = (AutoRelativeLayout)Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", AutoRelativeLayout.class);
        this.view2131296765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgWechatPay = (ImageView)Utils.findRequiredViewAsType(source, R.id.img_wechat_pay, "field 'imgWechatPay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
        target.llWechatPay = (AutoRelativeLayout)Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", AutoRelativeLayout.class);
        this.view2131296764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = (TextView)Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        this.view2131297186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    public void unbind() {
        // The field is copied to a local first so the null check and the clearing below work on
        // the same reference.
        GoldPayWayPopup target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before anything else is what makes a repeated unbind throw.
            this.target = null;
            target.llApplyDialogCancle = null;
            target.imgZfb = null;
            target.llZfb = null;
            target.imgWechatPay = null;
            target.llWechatPay = null;
            target.tvTitle = null;
            target.tvLogin = null;
            // Removing each listener drops the anonymous listener, and with it the captured
            // reference to the popup, from views that may outlive this binding.
            this.view2131296746.setOnClickListener(null);
            this.view2131296746 = null;
            this.view2131296765.setOnClickListener(null);
            this.view2131296765 = null;
            this.view2131296764.setOnClickListener(null);
            this.view2131296764 = null;
            this.view2131297186.setOnClickListener(null);
            this.view2131297186 = null;
        }
    }
}
