/*
 * Lists the colleges linked to a course and opens a college's detail page when one is tapped.
 * initView sets up the RecyclerView and the pull-to-refresh, reads the course id from the Intent
 * extra "id" and asks CombineCollegePresenter for the list. The presenter answers through
 * getCombineCollegeSuc on success or stopRefresh on failure. A swipe down clears the list and
 * repeats the same request with the stored courseId, so courseId must be set before any refresh
 * can run.
 */
package com.dalvator.lyt.aty.cousedetail1.college;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.courseCollegeDetail.CourseCollegeDetailAty;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetMoreCollege_action;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情中，查看所属套餐的所有专业
 * 跳转到了 CourseCollegeDetailAty 中
 */
public class CombineCollegeAty extends BaseCompatAty<CombineCollegeAty, CombineCollegePresenter> implements ICombineCollegeView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout srlRecyclerRefresh;

    private View mView;

    //传进来的 courseId
    private String courseId;

    private CombineCollegeListAdapter mAdapter;
    private Bean_index_ajaxGetMoreCollege_action bean;
    /**
     * Backing list given to the adapter; it is cleared and refilled on every successful response
     * and cleared again at the start of each refresh.
     */
    private List<Bean_index_ajaxGetMoreCollege_action.ArrBean> mList = new ArrayList<>();


    @Override
    protected void initTopBar(CompatTopBar topbar) {
        topbar.setVisibility(View.VISIBLE);
        topbar.setTitleText("所属学院");
    }

    @Override
    protected CombineCollegePresenter createPresenter() {
        return new CombineCollegePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout testContainer) {
        mView = UiUtils.inflate(this, R.layout.aty_combinecollege_layout);
        return mView;
    }


    @Override
    protected void initView() {
        initCollegeListView();
        initReFreshLayout();

        //获取从课程详情页面传递过来的课程的id
        courseId = getIntent().getStringExtra("id");

        //网络请求，
        mPresenter.index_ajaxGetMoreCollege_action(courseId);

    }

    private void initReFreshLayout() {
        int[] colors = {R.color.color7};
        srlRecyclerRefresh.setColorSchemeResources(colors);
        srlRecyclerRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the backing list and notifies the adapter, then issues the same request
                // again; the spinner stays until getCombineCollegeSuc or stopRefresh turns it off.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mPresenter.index_ajaxGetMoreCollege_action(courseId);

            }
        });
    }


    private void initCollegeListView() {
        mAdapter = new CombineCollegeListAdapter();


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<Bean_index_ajaxGetMoreCollege_action.ArrBean> data = adapter.getData();
                // Only a logged-in user reaches the college detail, which receives the tapped
                // item's collegeId and collegeName; anyone else is sent to the login screen
                // instead.
                if (BaseApplication.getInstance().getLoginType() == Types.LoginType.LOGIN) {

                    toActivity(new Intent(getmContext(), CourseCollegeDetailAty.class)
                            .putExtra("collegeId", data.get(position).getCollegeId())
                            .putExtra("collegeName", data.get(position).getCollegeName()));
                } else {
                    toActivity(LoginAty.class);
                }

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getmContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(mAdapter);

    }

    //获取学院列表成功的回调
    @Override
    public void getCombineCollegeSuc(Bean_index_ajaxGetMoreCollege_action bean) {

        this.bean = bean;

        // Replaces the previous contents rather than appending, so a repeated request never
        // duplicates rows.
        mList.clear();
        mList.addAll(bean.getArr());
        if (mAdapter != null) {
            mAdapter.setNewData(mList);
        }

        // Ends the pull-to-refresh spinner whether the load came from initView or from a swipe.
        srlRecyclerRefresh.setRefreshing(false);

    }

    @Override
    public void stopRefresh() {
        srlRecyclerRefresh.setRefreshing(false);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

}
