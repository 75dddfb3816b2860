/*
 * Finds the screen's list and refresh layout and stores them on the activity. unbind sets them to
 * null and may be called only once.
 */
package com.dalvator.lyt.aty.myquestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class MyQuestionAty_ViewBinding implements Unbinder {
    private MyQuestionAty target;

    @UiThread
    public MyQuestionAty_ViewBinding(MyQuestionAty target) {
        // With no source view given, the window's decor view is searched, so the activity's layout
        // must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyQuestionAty_ViewBinding(MyQuestionAty target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.srlRecyclerRefresh = Utils.findRequiredViewAsType(source, R.id.srl_recycler_refresh, "field 'srlRecyclerRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyQuestionAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.srlRecyclerRefresh = null;
    }
}
