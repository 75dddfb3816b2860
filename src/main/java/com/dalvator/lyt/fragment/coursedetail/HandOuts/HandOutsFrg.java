/*
 * Course handouts tab: it inflates frg_hand_outs and, in initView, takes the course id from the
 * "id" argument and passes it to the presenter's handout request and then its PPT request.
 */
package com.dalvator.lyt.fragment.coursedetail.HandOuts;

import android.view.View;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.UiUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class HandOutsFrg extends BaseFragment<HandOutsFrg, HandOutsPresenter> implements IHandOutsView {
    private View mView;
    private String id;

    @Override
    protected HandOutsPresenter createPresenter() {
        return (new HandOutsPresenter(this));
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(mContext, R.layout.frg_hand_outs);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout view) {
        // getArguments() must be non-null here; if the "id" key is absent, getString gives null
        // and that null goes to both requests.
        id = getArguments().getString("id");
        mPresenter.myCourse_ajaxGetMyCourseHandout_action(id);
        mPresenter.myCourse_ajaxGetMyCoursePPT_action(id);
    }

    @Override
    protected void lazyLoad() {

    }

}
