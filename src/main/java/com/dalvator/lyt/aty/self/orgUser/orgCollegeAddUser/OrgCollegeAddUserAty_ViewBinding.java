/*
 * Binds OrgCollegeAddUserAty's two text fields and wires the submit button to onViewClicked, then
 * undoes both on unbind. The button is kept in addCommitBtn so that unbind can remove its
 * listener.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollegeAddUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;

public class OrgCollegeAddUserAty_ViewBinding implements Unbinder {
    private OrgCollegeAddUserAty target;

    private View addCommitBtn;

    @UiThread
    public OrgCollegeAddUserAty_ViewBinding(OrgCollegeAddUserAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrgCollegeAddUserAty_ViewBinding(final OrgCollegeAddUserAty target, View source) {
        this.target = target;

        target.userNameEdt = Utils.findRequiredViewAsType(source, R.id.username_edt, "field 'userNameEdt'", EditText.class);
        target.userTelEdt = Utils.findRequiredViewAsType(source, R.id.usertel_edt, "field 'userTelEdt'", EditText.class);
        View view;
        // The message names the method, because this view is needed for the click handler rather
        // than for a field.
        view = Utils.findRequiredView(source, R.id.add_commit_btn, "method 'onViewClicked'");
        addCommitBtn = view;
        // DebouncingOnClickListener ignores clicks that follow too closely, which keeps a fast
        // double tap from sending two add requests.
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
        OrgCollegeAddUserAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userNameEdt = null;
        target.userTelEdt = null;

        // Removing the listener drops the captured target, so the button no longer refers to the
        // activity.
        addCommitBtn.setOnClickListener(null);
        addCommitBtn = null;
    }
}
