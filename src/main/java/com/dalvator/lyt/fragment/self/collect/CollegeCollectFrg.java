/*
 * Shows collected colleges in a vertical RecyclerView and opens a college's detail screen when a
 * row is tapped, or the login screen for a user who is not logged in. The college list comes from
 * outside through setList, and the list view is built in initView. The two can run in either
 * order: a list handed over before the adapter exists waits in mList and is passed to the
 * adapter's constructor, and a list handed over later is pushed into the adapter with setNewData.
 */
package com.dalvator.lyt.fragment.self.collect;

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
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetColectCourse_action;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class CollegeCollectFrg extends BaseFragment<CollegeCollectFrg,CollectCollegePresenter>{

    @BindView(R.id.payed_recyclerview)
    RecyclerView recyclerView;

    private View mView;
    private CollegeCollectListAdapter mAdapter;
    private List<Bean_new_myCourse_ajaxGetColectCourse_action.CollegeArrBean> mList;

    @Override
    protected CollectCollegePresenter createPresenter() {
        return null;

    }

    @Override
    protected View addView() {
        // Reuses the paid-course list layout, which holds the view bound to recyclerView by its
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

    /**
     * Builds the adapter over whatever mList holds at this moment, which is null if setList has
     * not run yet, and attaches it with a vertical, non-reversed layout manager.
     */
    private void initListView() {
        mAdapter = new CollegeCollectListAdapter(R.layout.item_college, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data, so it matches the list on screen
                // even after setList has swapped it.
                List data = adapter.getData();
                // Login is checked at tap time, not when the list is built, so a user who logs in
                // later gets through without a rebuild.
                if (BaseApplication.getInstance().getLoginType()==Types.LoginType.LOGIN) {
                    Bean_new_myCourse_ajaxGetColectCourse_action.CollegeArrBean collegeArrBean= ( Bean_new_myCourse_ajaxGetColectCourse_action.CollegeArrBean)data.get(position);
                    // The detail screen gets both the college id and its name as extras, under the
                    // keys collegeId and collegeName.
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
     * The list is kept even when no adapter exists yet, so initListView can pick it up later; once
     * the adapter exists, setNewData replaces its rows.
     */
    public void setList(List<Bean_new_myCourse_ajaxGetColectCourse_action.CollegeArrBean> list) {
        mList = list;
        if (mAdapter != null)
            mAdapter.setNewData(mList);
    }
}
