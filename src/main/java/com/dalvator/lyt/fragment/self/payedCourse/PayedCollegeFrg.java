/*
 * Shows paid colleges in a vertical RecyclerView and opens a college's detail screen when a row is
 * tapped, or the login screen for a user who is not logged in. The college list comes from outside
 * through setList, and the list view is built in initView. The two can run in either order: a list
 * handed over early waits in mList and is passed to the adapter's constructor, and a later list is
 * pushed in with setNewData.
 */
package com.dalvator.lyt.fragment.self.payedCourse;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.courseCollegeDetail.CourseCollegeDetailAty;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetCourse_action;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class PayedCollegeFrg extends BaseFragment<PayedCollegeFrg,PayedCollegePresenter>{

    @BindView(R.id.payed_recyclerview)
    RecyclerView recyclerView;

    private View mView;
    private CollegePayedListAdapter mAdapter;
    private List<Bean_new_myCourse_ajaxGetCourse_action.CollegeArrBean> mList;

    @Override
    protected PayedCollegePresenter createPresenter() {
        return null;

    }

    @Override
    protected View addView() {
        // Inflates the paid-course list layout, which holds the view bound to recyclerView by its
        // payed_recyclerview id.
        mView = UiUtils.inflate(mContext, R.layout.fragment_payedcourse);
        return mView;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(AutoLinearLayout frag_root) {
        initListView();
    }

    private void initListView() {
        // Builds the adapter over mList, which is null if setList has not run yet, and attaches it
        // with a vertical, non-reversed layout manager.
        mAdapter = new CollegePayedListAdapter(R.layout.item_college, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data, so it matches the list on screen
                // even after setList has swapped it.
                List data = adapter.getData();
                // Login is checked at tap time, so a user who logs in later can open colleges
                // without a rebuild.
                if (BaseApplication.getInstance().getLoginType()==Types.LoginType.LOGIN) {
                    Bean_new_myCourse_ajaxGetCourse_action.CollegeArrBean collegeArrBean= ( Bean_new_myCourse_ajaxGetCourse_action.CollegeArrBean)data.get(position);
                    // The detail screen gets the college id and name under the keys collegeId and
                    // collegeName, the same keys the collected-college list uses.
                    toActivity(new Intent(getContext(),CourseCollegeDetailAty.class).putExtra("collegeId",collegeArrBean.getId()).putExtra("collegeName", collegeArrBean.getName()));

                }else{
                    toActivity(LoginAty.class);
                }

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * The list is kept even before the adapter exists so initListView can use it; afterwards
     * setNewData replaces the adapter's rows.
     */
    public void setList(List<Bean_new_myCourse_ajaxGetCourse_action.CollegeArrBean> list) {
        mList = list;
        if (mAdapter != null)
            mAdapter.setNewData(mList);
    }
}
