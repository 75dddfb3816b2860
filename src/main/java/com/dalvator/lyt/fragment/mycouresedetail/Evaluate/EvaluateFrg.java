/*
 * Shows the comment list for one course item and a button that opens WriteEvaluateAty. The id is
 * not read from arguments. Instead, the fragment registers with EventBus in onCreate and keeps the
 * id and detail from a CourseDetailEvent. lazyLoad then requests page 1 through the presenter if
 * an id is known. setSucData creates the adapter on the first reply and swaps the list on later
 * ones.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.writeevaluate.WriteEvaluateAty;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.CourseDetailEvent;
import com.zhy.autolayout.AutoLinearLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class EvaluateFrg extends BaseFragment<EvaluateFrg, EvaluatePresenter> implements ICoureReferralView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout srlRecyclerRefresh;
    @BindView(R.id.tv_btn)
    TextView tvBtn;


    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter(this);
    }

    private View mView;

    @Override
    protected View addView() {
        mView = UiUtils.inflate(mContext, R.layout.fragment_course_evaluate);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout parentContainer) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy. Until an event arrives, id
        // stays empty and lazyLoad sends nothing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Page number sent with the request. Nothing here changes it, so every request asks for page
     * 1.
     */
    private int firstIndex = 1;
    private String id;
    private String courseDetail;

    @Override
    protected void lazyLoad() {
        // Without an id from an event no request is made, and a later event does not trigger one
        // by itself.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.live_ajaxGetCourseComment_action(id, firstIndex);
        }

    }

    /**
     * eventbus 接收信息
     *
     */
    @Subscriber
    public void onMessage(CourseDetailEvent event) {
        // Events are taken until one supplies a non-empty id. After that, later events are
        // ignored, even ones carrying another id.
        if (TextUtils.isEmpty(id)) {
            id = event.getId();
            courseDetail = event.getCourseDetail();
        }
    }

    EvaluateAdapter mAdapter;

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // Passes the comment target's id to WriteEvaluateAty under the key partId.
        toActivity(new Intent(getContext(), WriteEvaluateAty.class).putExtra("partId",id));

    }

    Bean_live_ajaxGetCourseComment_action bean;
    @Override
    public void setSucData(Bean_live_ajaxGetCourseComment_action bean) {

        this.bean = bean;
        // The adapter, listener and layout manager are set up once, on the first successful reply.
        // Later replies only replace the list.
        if (mAdapter == null) {
            mAdapter = new EvaluateAdapter(getContext(), this.bean.getArr());
            // All listener methods are empty, so the adapter's footer call to nextPage has no
            // effect in this fragment.
            mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
                @Override
                public void btnClick() {

                }

                @Override
                public void nextPage() {

                }

                @Override
                public void onClick(View v, int position) {

                }

                @Override
                public void onLongClick(View v, int position) {

                }

                @Override
                public void onClick(int position, int type) {

                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setList(this.bean.getArr());
        }

    }

}
