/*
 * Connects OrgCollegeAty's recyclerView and refreshlayout fields to views by id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrgCollegeAty_ViewBinding implements Unbinder {
    private OrgCollegeAty target;

    @UiThread
    public OrgCollegeAty_ViewBinding(OrgCollegeAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrgCollegeAty_ViewBinding(OrgCollegeAty target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and it
        // names the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrgCollegeAty target = this.target;
        // A second unbind fails instead of passing silently, because the first unbind nulls
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshlayout = null;
    }
}
