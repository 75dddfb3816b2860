/*
 * Shows collected courses in a vertical RecyclerView and opens a course's detail screen when a row
 * is tapped, or the login screen for a user who is not logged in. The course list comes from
 * outside through setList, and the list view is built in initView. The two can run in either
 * order: a list handed over before the adapter exists waits in mList and is passed to the
 * adapter's constructor, and a later list is pushed in with setNewData.
 */
package com.dalvator.lyt.fragment.self.collect;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetColectCourse_action;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class CourseCollectFrg extends BaseFragment<CourseCollectFrg,CollectCoursePresenter>{

    @BindView(R.id.payed_recyclerview)
    RecyclerView recyclerView;

    private View mView;
    private CourseCollectListAdapter mAdapter;
    private List<Bean_new_myCourse_ajaxGetColectCourse_action.CourseArrBean> mList;

    @Override
    protected CollectCoursePresenter createPresenter() {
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
     * Builds the adapter over mList, which is null if setList has not run yet, and attaches it
     * with a vertical layout manager. Course rows use the same item_college layout as college
     * rows.
     */
    private void initListView() {
        mAdapter = new CourseCollectListAdapter(R.layout.item_college, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data, so it matches the list on screen
                // even after setList has swapped it.
                List data = adapter.getData();
                // Login is checked at tap time, so a user who logs in later can open courses
                // without a rebuild.
                if (BaseApplication.getInstance().getLoginType()==Types.LoginType.LOGIN) {
                    Bean_new_myCourse_ajaxGetColectCourse_action.CourseArrBean courseArrBean= ( Bean_new_myCourse_ajaxGetColectCourse_action.CourseArrBean)data.get(position);
                    // Appending "" turns the id into its string form, so CourseDetailAty receives
                    // a String extra under the key id.
                    toActivity(new Intent(getContext(),CourseDetailAty.class).putExtra("id",courseArrBean.getId()+""));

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
    public void setList(List<Bean_new_myCourse_ajaxGetColectCourse_action.CourseArrBean> list) {
        mList = list;
        if (mAdapter != null)
            mAdapter.setNewData(mList);
    }
}
