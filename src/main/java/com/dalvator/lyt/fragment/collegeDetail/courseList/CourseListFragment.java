/*
 * Lists a college's courses, which are handed in from outside, and opens the course detail screen
 * when a row is tapped. The list may arrive before or after the view is built. If it arrives
 * before, it is kept in mList and given to the adapter when the adapter is created. If it arrives
 * after, it replaces the adapter data directly. The college id read from the arguments goes to the
 * detail screen with each tap.
 */
package com.dalvator.lyt.fragment.collegeDetail.courseList;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetailNew_action;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class CourseListFragment extends BaseFragment<CourseListFragment, FrgCourseListPren> {

    private final static String TAG = "CourseListFragment";

    @BindView(R.id.course_recyclerView)
    RecyclerView mRecyclerView;
    private CourseListAdapter mAdapter;

    private List<Bean_college_ajaxGetCollegeDetailNew_action.ArrBean> mList;
    private String collegeId;
    private View mView;

    @Override
    protected void lazyLoad() {

    }


    @Override
    protected View addView() {
        // The arguments must carry "collegeId". This fragment only uses it to forward on item
        // click.
        collegeId = getArguments().getString("collegeId");
        mView = UiUtils.inflate(mContext, R.layout.fragment_course_list);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout mView) {
        initListView();
    }

    /**
     * mAdapter stays null until initView runs, so a list set early is cached for initListView to
     * pick up.
     */
    public void setCourseList(List<Bean_college_ajaxGetCollegeDetailNew_action.ArrBean> courseList) {

        mList = courseList;
        if (mAdapter != null) {
            mAdapter.setNewData(courseList);
        }

    }

    private void initListView() {

        mAdapter = new CourseListAdapter(R.layout.item_college_courselist, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The bean comes from the adapter's current data, so the position always matches
                // what is shown.
                Bean_college_ajaxGetCollegeDetailNew_action.ArrBean item = (Bean_college_ajaxGetCollegeDetailNew_action.ArrBean) adapter.getItem(position);

                toActivity(new Intent(mContext, CourseDetailAty.class)
                        .putExtra("id",item.getCourseId())
                        .putExtra("collegeId",collegeId));

            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        // Removing the decoration first means building the list again on the same RecyclerView
        // does not stack a second copy of the spacing.
        mRecyclerView.removeItemDecoration(itemDecoration);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(mAdapter);
    }

    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every row except the last gets a 2px right and bottom offset. With 5 items,
            // positions 0 to 3 get the gap and position 4 gets none.
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.set(0, 0, 2, 2);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    };


    @Override
    protected FrgCourseListPren createPresenter() {
        return null;
    }
}
