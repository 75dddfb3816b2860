/*
 * Screen showing the user's score total and a paged list of score records. initView sets up the
 * top bar, pull-to-refresh and the list, then asks the presenter for page firstIndex. The
 * presenter calls getDataSuc with each page and stopRefresh when a request ends. mList is shared
 * with the adapter: getDataSuc clears it only when firstIndex is 1, appends the page's records,
 * and passes it back to the adapter.
 */
package com.dalvator.lyt.aty.self.reward;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.web.WebAty;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_user_ajaxGetScoreRecord_action;
import com.dalvator.lyt.http.Uriconfig;
import com.dalvator.lyt.widget.CompatTopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class RewardAty extends BaseAty<RewardAty, RewardPresenter>
        implements IRewardView {
    @BindView(R.id.img_state_bg)
    ImageView imgStateBg;
    @BindView(R.id.topbar)
    CompatTopBar topbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private View mView;
    private List<Bean_user_ajaxGetScoreRecord_action.Arr> mList;
    Bean_user_ajaxGetScoreRecord_action bean;
    RewardAdapter mAdapter;
    /**
     * Page number sent with the next request, set back to 1 by pull-to-refresh, and this value
     * also makes getDataSuc replace the list instead of appending to it.
     */
    private int firstIndex = 1;

    @Override
    protected RewardPresenter createPresenter() {
        return new RewardPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_reward);
        return mView;
    }

    @Override
    protected void initView() {
        initTopBar();
        initReFreshLayout();
        initListView();
        // The list setup has to run before this request so that mList and mAdapter exist when
        // getDataSuc is called.
        mPresenter.user_ajaxGetScoreRecord_action(firstIndex);

    }

    private void initReFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                firstIndex = 1;
                mPresenter.user_ajaxGetScoreRecord_action(firstIndex);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // The load-more gesture sends no request here, and it only closes the indicator
                // after a 1000 ms delay.
                layout.finishLoadmore(1000);
            }
        });

    }

    private void initListView() {
        LinearLayoutManager manager = new LinearLayoutManager(getmContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter gets this same list instance, which getDataSuc later changes in place.
        mList = new ArrayList<>();
        mAdapter = new RewardAdapter(RewardAty.this, mList);
        recyclerView.setAdapter(mAdapter);
    }


    private void initTopBar() {
        topbar.setTitleText("积分");
        topbar.setRightTvText("积分说明");
        topbar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });
        topbar.setOnRightListener(new CompatTopBar.OnTopBarRightListener() {
            @Override
            public void rightClick() {
                // Opens WebAty on the score-rules page, built from the base URL plus
                // score!index.action, with a matching title for its bar.
                startActivity(new Intent(RewardAty.this, WebAty.class)
                        .putExtra("url", Uriconfig.baseUrl + "score!index.action")
                        .putExtra("title", "积分说明")
                );
            }
        });
    }

    @Override
    public void getDataSuc(Bean_user_ajaxGetScoreRecord_action bean_user_ajaxGetScoreRecord_action) {
        bean = bean_user_ajaxGetScoreRecord_action;
        // tvAll shows the total score sent with each page.
        tvAll.setText(bean.getScore());
        // Only page 1 replaces the contents. For example, a refresh with 10 old rows and 5 new
        // ones ends with 5 rows, but any other page number would end with 15.
        if (firstIndex == 1) {
            mList.clear();
        }

        // With no scheduler set, Observable.from emits each record during subscribe, so mList is
        // fully appended before setList runs.
        Observable.from(bean.getArr()).subscribe(new Action1<Bean_user_ajaxGetScoreRecord_action.Arr>() {
            @Override
            public void call(Bean_user_ajaxGetScoreRecord_action.Arr arr) {
                mList.add(arr);
            }
        });
        mAdapter.setList(mList);
        // An isEnd of "1" marks the last page, and showLoadding(false) then turns off the footer's
        // loading state. Any other value, including null, leaves that state unchanged.
        if ("1".equals(bean_user_ajaxGetScoreRecord_action.getIsEnd()))
            mAdapter.showLoadding(false);
    }


    @Override
    public void stopRefresh() {
        // The same callback ends both refresh and load-more requests, so both indicators are
        // closed.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
    }
}
