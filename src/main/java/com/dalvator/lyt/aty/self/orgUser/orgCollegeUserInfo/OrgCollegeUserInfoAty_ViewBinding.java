/*
 * Binds the user info screen's list, refresh layout and two text views by id. It also wires the
 * add-user button to onViewClick through a DebouncingOnClickListener. unbind reverses both steps:
 * it nulls the fields, detaches the click listener and drops the button reference. A second unbind
 * call throws.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeUserInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class OrgCollegeUserInfoAty_ViewBinding implements Unbinder {
    private OrgCollegeUserInfoAty target;

    /**
     * Keeps a reference to the add-user button so that unbind can remove its listener.
     */
    private View view2131296311;

    @UiThread
    public OrgCollegeUserInfoAty_ViewBinding(OrgCollegeUserInfoAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrgCollegeUserInfoAty_ViewBinding(final OrgCollegeUserInfoAty target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_recycler_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.collegeNameTv = Utils.findRequiredViewAsType(source, R.id.collegename_tv, "field 'collegeNameTv'", TextView.class);
        target.aboutCollegeCountTv = Utils.findRequiredViewAsType(source, R.id.about_collegecount_tv, "field 'aboutCollegeCountTv'", TextView.class);
        view2131296311 = Utils.findRequiredView(source, R.id.adduser_btn, "method 'onViewClick'");
        // DebouncingOnClickListener guards against a rapid second click, so a quick double tap
        // does not open the add screen twice.
        view2131296311.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrgCollegeUserInfoAty target = this.target;
        // target is nulled just below, so a repeated unbind fails here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.collegeNameTv = null;
        target.aboutCollegeCountTv = null;

        // Removing the listener stops a later click from calling onViewClick on an activity whose
        // bindings are cleared.
        view2131296311.setOnClickListener(null);
        view2131296311 = null;
    }
}
