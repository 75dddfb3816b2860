/*
 * Connects RegisterAty's annotated fields to the views in its layout. It routes clicks on the
 * get-code, register and login views to onViewClicked. The constructor looks up each view by id
 * and keeps the three clickable views so unbind can detach their listeners. unbind clears the
 * target's fields and those listeners, and may run only once.
 */
package com.dalvator.lyt.aty.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CompatEdittext;

public class RegisterAty_ViewBinding implements Unbinder {
    private RegisterAty target;

    private View tvGetCodeView;
    private View tvRegisterView;
    private View tvLoginView;

    @UiThread
    public RegisterAty_ViewBinding(RegisterAty target) {
        // Searches the window's decor view, so the layout must already be in place when binding
        // runs or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterAty_ViewBinding(final RegisterAty target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in the error.
        target.widgetPhone = Utils.findRequiredViewAsType(source, R.id.widget_phone, "field 'widgetPhone'", CompatEdittext.class);
        target.widgetCode = Utils.findRequiredViewAsType(source, R.id.widget_code, "field 'widgetCode'", CompatEdittext.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, which limits double taps on get-code and register.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rbAgree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterAty target = this.target;
        // Clearing target first makes a second unbind throw rather than act on stale references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.widgetPhone = null;
        target.widgetCode = null;
        target.tvGetCode = null;
        target.tvRegister = null;
        target.rbAgree = null;
        target.tvLogin = null;

        // Removing the listeners stops the views from keeping the activity reachable after
        // unbinding.
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
    }
}
