/*
 * Shows a course's part tests as a vertical list and starts ExamAty when a row's redo button is
 * tapped. initView reads the course id, college id and source from the arguments, builds the
 * RecyclerView with a PartTestListAdapter, and then asks PartTestPresenter for the list. The same
 * request is sent again from onVisible, and from onResume after any pause. Results return through
 * getPartTestListSuc, which refills the shared mList and gives it to the adapter. No request is
 * sent when the fragment was opened with "from" set to "MyCourseDetail".
 */
package com.dalvator.lyt.fragment.coursedetail.partTest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.exam.ExamAty;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCoursePartExamList_action;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PartTestFrg extends BaseFragment<PartTestFrg, PartTestPresenter> implements IPartTestView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String id,mPartTitle;
    private Bean_college_ajaxGetCoursePartExamList_action mBean;
    private String collegeId;
    private PartTestListAdapter mAdapter;
    /**
     * This one list is reused for every response: it is cleared, refilled and passed to the
     * adapter again each time.
     */
    private List<Bean_college_ajaxGetCoursePartExamList_action.ArrBean> mList = new ArrayList<>();
    private View mView;
    private String courseDetail,from;
    private static final String TAG="PartTestFrg";
    /**
     * This is true only when the "from" argument equals "MyCourseDetail", and it blocks the fetch
     * in initView, onResume and onVisible.
     */
    private boolean isMyCourse=false;
    /**
     * The first onPause sets this and nothing resets it, so every onResume after that sends the
     * request again.
     */
    private boolean mIsPause=false;
    @Override
    protected PartTestPresenter createPresenter() {
        return new PartTestPresenter(this);
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(getContext(), R.layout.part_test_frg);

        return mView;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(AutoLinearLayout mainView) {
        // With no arguments every field stays null, "from" does not match, and the fetch below
        // still runs with null ids.
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
            courseDetail = arguments.getString("courseDetail");
            from = arguments.getString("from");
            mPartTitle = arguments.getString("partNum");
            collegeId = arguments.getString("collegeId");
        }
        // The constant is compared first so a missing "from" argument gives false rather than a
        // NullPointerException.
        if ("MyCourseDetail".equals(from)) {
            isMyCourse=true;
        }


        //---------------------------------------初始化recycleView--------------
        initListView();
        //----------------------------------------end recycleView--------------
        if(!isMyCourse) {
            // initListView has already run at this point, so the adapter exists before any
            // response can be applied.
            mPresenter.college_ajaxGetCoursePartExamList_action(id, collegeId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume after creation skips the fetch because no pause has happened yet; the
        // initial load comes from initView and onVisible.
        if(mIsPause){
            if (!isMyCourse) {
                mPresenter.college_ajaxGetCoursePartExamList_action(id, collegeId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPause=true;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // This sends the request each time the base class reports the fragment visible, whatever
        // the pause flag is.
        if (!isMyCourse) {
            mPresenter.college_ajaxGetCoursePartExamList_action(id, collegeId);
        }
    }

    private void initListView() {
        mAdapter = new PartTestListAdapter(R.layout.part_test_item);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the redo button is handled here; the adapter registers it for child clicks
                // only on completed rows without a score.
                switch (view.getId()) {
                    case R.id.part_tst_red_btn:  //重做
                        Bean_college_ajaxGetCoursePartExamList_action.ArrBean item = (Bean_college_ajaxGetCoursePartExamList_action.ArrBean) adapter.getItem(position);
                        String examId = item.getExamId();
                        // ExamAty receives from "collegePartExam" with the tapped row's examId and
                        // this fragment's collegeId.
                        toActivity(new Intent(getContext(), ExamAty.class)
                                .putExtra("from", "collegePartExam").putExtra("examId", examId).putExtra("collegeId", collegeId));
                        break;
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void getPartTestListSuc(Bean_college_ajaxGetCoursePartExamList_action bean) {
        this.mBean = bean;
        mList.clear();
        mList.addAll(mBean.getArr());
        // The null check covers a response arriving before initListView has created the adapter.
        if (mAdapter != null) {
            mAdapter.setNewData(mList);
        }

    }


}
