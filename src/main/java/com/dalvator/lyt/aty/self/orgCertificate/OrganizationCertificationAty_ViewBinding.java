/*
 * Links the certification activity's annotated fields and its onViewClicked handler to views in
 * the inflated layout. The constructor looks up each view by id, casts it to the field's type, and
 * attaches debouncing click listeners to three views that all call onViewClicked, which then
 * dispatches by view id. Those three views are kept in fields so unbind can later remove their
 * listeners before it nulls every view field on the activity.
 */
package com.dalvator.lyt.aty.self.orgCertificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvator.lyt.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrganizationCertificationAty_ViewBinding implements Unbinder {
    /**
     * Activity being bound; cleared by unbind, and that clearing is what marks the bindings as
     * released.
     */
    private OrganizationCertificationAty target;

    private View view2131296308;
    private View view2131297037;
    private View view2131296447;

    @UiThread
    public OrganizationCertificationAty_ViewBinding(OrganizationCertificationAty target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrganizationCertificationAty_ViewBinding(final OrganizationCertificationAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing, so a layout
        // change that drops a view shows up here at bind time.
        view = Utils.findRequiredView(source, R.id.add_business_container, "field 'addBusinessContainer' and method 'onViewClicked'");
        target.addBusinessContainer = Utils.castView(view, R.id.add_business_container, "field 'addBusinessContainer'", AutoRelativeLayout.class);
        view2131296308 = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // cannot send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.addBusinessImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addBusinessImg'", ImageView.class);
        target.showBusinessImg = Utils.findRequiredViewAsType(source, R.id.show_business_img, "field 'showBusinessImg'", ImageView.class);
        target.commitBtn = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'commitBtn'", TextView.class);
        target.orgNameEdt = Utils.findRequiredViewAsType(source, R.id.orgName_edt, "field 'orgNameEdt'", EditText.class);
        target.orgCodeEdt = Utils.findRequiredViewAsType(source, R.id.orgCode_edt, "field 'orgCodeEdt'", EditText.class);
        target.underReviewBtn = Utils.findRequiredViewAsType(source, R.id.tv_underreview, "field 'underReviewBtn'", TextView.class);
        target.reviewSuccessBtn = Utils.findRequiredViewAsType(source, R.id.tv_reviewsuccess, "field 'reviewSuccessBtn'", TextView.class);
        target.confirmModifyBtn = Utils.findRequiredViewAsType(source, R.id.tv_confirmmodify, "field 'confirmModifyBtn'", TextView.class);
        target.agreeCheckbox = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'agreeCheckbox'", CheckBox.class);
        target.showBusinessSmallImg = Utils.findRequiredViewAsType(source, R.id.show_business_img_small, "field 'showBusinessSmallImg'", ImageView.class);
        target.showToastTv = Utils.findRequiredViewAsType(source, R.id.tv_showToast, "field 'showToastTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.show_business_img_container, "field 'showBusinessImgContainer' and method 'onViewClicked'");
        target.showBusinessImgContainer = Utils.castView(view, R.id.show_business_img_container, "field 'showBusinessImgContainer'", AutoRelativeLayout.class);
        view2131297037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The commit button is only wired for clicks and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        view2131296447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationCertificationAty target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addBusinessContainer = null;
        target.addBusinessImg = null;
        target.showBusinessImg = null;
        target.commitBtn = null;
        target.orgNameEdt = null;
        target.orgCodeEdt = null;
        target.underReviewBtn = null;
        target.reviewSuccessBtn = null;
        target.confirmModifyBtn = null;
        target.agreeCheckbox = null;
        target.showBusinessSmallImg = null;
        target.showToastTv = null;
        target.showBusinessImgContainer = null;

        // Removes the listeners so the views no longer hold the activity, then drops this object's
        // references to them.
        view2131296308.setOnClickListener(null);
        view2131296308 = null;
        view2131297037.setOnClickListener(null);
        view2131297037 = null;
        view2131296447.setOnClickListener(null);
        view2131296447 = null;
    }
}
