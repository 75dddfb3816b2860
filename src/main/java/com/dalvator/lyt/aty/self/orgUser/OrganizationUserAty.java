/*
 * Organization user menu screen. It inflates aty_org_user, shows the top bar titled 企业用户, and
 * opens one of five screens depending on which container is tapped. Taps reach onViewClicked
 * through OrganizationUserAty_ViewBinding, which registers a listener on each container id. The
 * presenter comes from createPresenter and has no work to do on this screen yet.
 */
package com.dalvator.lyt.aty.self.orgUser;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.self.orgUser.invoice.OrgInvoiceAty;
import com.dalvator.lyt.aty.self.orgUser.orgCollege.OrgCollegeAty;
import com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord.OrgCollegeBuyRecordAty;
import com.dalvator.lyt.aty.self.orgUser.orgCollegeMng.OrgCollegeMngAty;
import com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo.OrgUserStudyInfoAty;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class OrganizationUserAty extends BaseCompatAty<OrganizationUserAty, OrganizationUserPresenter>
        implements IOrganizationUserView {
    private View mView;

    @Override
    protected OrganizationUserPresenter createPresenter() {
        return new OrganizationUserPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        // Keeps the inflated layout in mView and returns it to the base class as the screen's
        // content.
        mView = UiUtils.inflate(this, R.layout.aty_org_user);
        return mView;
    }

    @Override
    protected void initTopBar(CompatTopBar titlebar) {
        // Makes the top bar visible and sets its title.
        titlebar.setVisibility(View.VISIBLE);
        titlebar.setTitleText("企业用户");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    /**
     * The ids listed here must match the switch cases below; an id that is listed but has no case
     * is bound but does nothing when tapped.
     */
    @OnClick({R.id.invoice_container,
            R.id.buycollege_container,
            R.id.buyrecord_container,
            R.id.studyrecord_container,
            R.id.coursemng_container})
    public void onViewClicked(View view) {
        // Each case starts a fresh Intent for the target screen through toActivity from
        // BaseCompatAty; nothing extra is put in the Intent.
        switch (view.getId()) {
            case R.id.invoice_container:
                toActivity(new Intent(this, OrgInvoiceAty.class));
                break;
            case R.id.buycollege_container:
                toActivity(new Intent(this, OrgCollegeAty.class));
                break;
            case R.id.buyrecord_container:
                toActivity(new Intent(this, OrgCollegeBuyRecordAty.class));
                break;
            case R.id.studyrecord_container:
                toActivity(new Intent(this, OrgUserStudyInfoAty.class));
                break;
            case R.id.coursemng_container:
                toActivity(new Intent(this, OrgCollegeMngAty.class));
                break;
        }
    }
}
