/*
 * Binds the list screen's RecyclerView and SwipeRefreshLayout fields to their layout views by id
 * and clears them on unbind. The one-argument constructor searches the activity's whole decor
 * view.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeMng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class OrgCollegeMngAty_ViewBinding implements Unbinder {
    private OrgCollegeMngAty target;

    @UiThread
    public OrgCollegeMngAty_ViewBinding(OrgCollegeMngAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrgCollegeMngAty_ViewBinding(OrgCollegeMngAty target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type. Its
        // error message names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_recycler_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrgCollegeMngAty target = this.target;
        // target is nulled right after this check, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mRefreshLayout = null;
    }
}
