/*
 * Shows the reward ranking for one course: a header with the author and title, a paged list of
 * givers, and a button that opens the give-reward screen. initView reads the course id and groupId
 * from the intent, wires the adapter and refresh layout, and asks the presenter for the detail and
 * for page 1. Later pages come from the adapter's footer, pull-to-refresh and every start after
 * the first, which all share firstIndex, isLast and isLoading; getRankSuc advances the page and
 * stopRefresh ends a request.
 */
package com.dalvator.lyt.aty.rewardrank;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.givereward.GiveRewardAty;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseAty;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanRewardRank;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetAwardRank_action;
import com.dalvator.lyt.widget.CircleImageView;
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

public class RewardRankAty extends BaseAty<RewardRankAty, RewardRankPresenter> implements IRewardRankView {

    private View mView;

    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.topbar)
    CompatTopBar topbar;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Bean_index_ajaxGetCourseDetail_action bean;
    private String id;
    private List<BeanRewardRank> mList;
    RewardRankAdapter mAdapter;
    /**
     * True while no further page exists; it starts true, so a footer bound before the first answer
     * requests nothing, and getRankSuc or onStart later sets it.
     */
    private boolean isLast = true;
    /**
     * Page number of the next rank request, starting at 1; getRankSuc raises it after each page
     * that is not the last.
     */
    private int firstIndex = 1;
    /**
     * Set when the footer, a refresh or onStart sends a rank request, so a footer bound before the
     * answer sends no second one; stopRefresh clears it.
     */
    private boolean isLoading;
    private String groupId;
    /**
     * Lets onStart skip the first start, which initView has already covered.
     */
    private boolean firstStart = true;

    @Override
    protected RewardRankPresenter createPresenter() {
        return new RewardRankPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout parent) {
        mView = UiUtils.inflate(this, R.layout.aty_reward_rank);
        return mView;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        groupId = getIntent().getStringExtra("groupId");
        mList = new ArrayList<>();
        mAdapter = new RewardRankAdapter(this, mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void nextPage() {
                // On the last page the footer only calls showLoadding(false); otherwise one
                // request for page firstIndex goes out unless another is still pending.
                if (isLast) {
                    mAdapter.showLoadding(false);
                } else if (!isLoading) {
                    isLoading = true;
                    mPresenter.live_ajaxGetAwardRank_action(id, firstIndex);
                }
            }

            @Override
            public void onClick(View view, int position) {

            }

            @Override
            public void onClick(int postion, int i1) {

            }

            @Override
            public void btnClick() {

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        });
        // A one-column grid, so rows stack as in a vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(mAdapter);

        initReFreshLayout();
        mPresenter.index_ajaxGetCourseDetail_action(id);
        mPresenter.live_ajaxGetAwardRank_action(id, firstIndex);
        topbar.setOnLeftListener(new CompatTopBar.TopBarLeftListener() {
            @Override
            public void leftClick() {
                finishAty();
            }
        });


    }

    private void initReFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes getRankSuc clear the list before adding, so the
                // refreshed ranking replaces the old rows.
                firstIndex = 1;
                isLoading = true;
                mPresenter.live_ajaxGetAwardRank_action(id, firstIndex);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more pulls do no paging here; the indicator just closes after 1000 ms.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getRankSuc(Bean_live_ajaxGetAwardRank_action rank_action) {
        // Page 1 replaces the list and later pages append. Each field is turned into a string by
        // concatenation, so a null field becomes the text null.
        if (firstIndex == 1) mList.clear();
        Observable.from(rank_action.getArr()).subscribe(new Action1<Bean_live_ajaxGetAwardRank_action.Arr>() {
            @Override
            public void call(Bean_live_ajaxGetAwardRank_action.Arr arr) {
                mList.add(new BeanRewardRank(arr.getRank() + "", arr.getImgUrl() + "", arr.getRealName() + "", arr.getMoney() + ""));
            }
        });
        mAdapter.setList(mList);
        // For example, page 1 with isEnd 0 leaves isLast false and firstIndex 2, so the next
        // footer bind asks for page 2; a page with isEnd 1 sets isLast and paging stops.
        if (rank_action.getIsEnd() == 1) {
            isLast = true;
        } else {
            isLast = false;
            firstIndex++;
        }
    }

    @Override
    public void getDetailSuc(Bean_index_ajaxGetCourseDetail_action bean) {
        this.bean = bean;
        // The header puts a label and the author on the first line and the course title on the
        // second.
        tvName.setText("讲师: " + this.bean.getAuthor() + "\n" + this.bean.getTitle());
        ImageLoadMnanger.INSTANCE.loadImage(imgHead, this.bean.getAuthorImg());
    }

    @Override
    public void stopRefresh() {
        // The presenter calls this after either request succeeds or fails, so a detail response
        // also clears isLoading.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
        isLoading = false;
    }


    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // Passes the course id and groupId on with request code 0; when this screen comes back to
        // the front, onStart reloads the ranking.
        startActivityForResult(new Intent(this, GiveRewardAty.class).putExtra("id", id).putExtra("groupId", groupId), 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every later start, including the return from the give-reward screen, and reloads
        // from page 1. The first start relies on the request already sent by initView.
        if (firstStart) {
            firstStart = false;
            return;
        }
        // isLast is cleared and the list emptied before page 1 is requested, so the footer may
        // page again and getRankSuc rebuilds from scratch.
        isLast = false;
        mList.clear();
        firstIndex = 1;
        isLoading = true;
        mPresenter.live_ajaxGetAwardRank_action(id, firstIndex);
    }
}
