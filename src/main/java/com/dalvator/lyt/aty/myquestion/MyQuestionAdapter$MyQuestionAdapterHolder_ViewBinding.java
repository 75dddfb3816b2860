/*
 * Finds the six views of one question row inside the given item view and stores them on the
 * holder's fields. unbind sets those fields to null again and works only once.
 */
package com.dalvator.lyt.aty.myquestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.dalvator.lyt.widget.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class MyQuestionAdapter$MyQuestionAdapterHolder_ViewBinding implements Unbinder {
    private MyQuestionAdapter.MyQuestionAdapterHolder target;

    @UiThread
    public MyQuestionAdapter$MyQuestionAdapterHolder_ViewBinding(MyQuestionAdapter.MyQuestionAdapterHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view has another
        // type. The exception message names the field, so a layout that does not match fails at
        // once instead of leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
        target.tvAskTitle = Utils.findRequiredViewAsType(source, R.id.tv_ask_title, "field 'tvAskTitle'", TextView.class);
        target.tvAskTime = Utils.findRequiredViewAsType(source, R.id.tv_ask_time, "field 'tvAskTime'", TextView.class);
        target.tvAskContent = Utils.findRequiredViewAsType(source, R.id.tv_ask_content, "field 'tvAskContent'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyQuestionAdapter.MyQuestionAdapterHolder target = this.target;
        // The target is dropped on the first call, so a second unbind finds null and throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.img = null;
        target.tvAskTitle = null;
        target.tvAskTime = null;
        target.tvAskContent = null;
        target.ll = null;
    }
}
