/*
 * Shows the reward ranking for one course section: the top three givers appear in three fixed
 * slots, and every later giver appears in a list below them. The section id arrives through an
 * EventBus CourseDetailEvent. The first page is requested through RewardPresenter only once the
 * fragment has both that id and its lazy load. The presenter hands the result back through
 * getDataSuc, which fills the slots and passes the remaining entries to RewardAdapter. The button
 * opens GiveRewardAty with the same id.
 */
package com.dalvator.lyt.fragment.coursedetail.Reward;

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
import com.dalvator.lyt.aty.givereward.GiveRewardAty;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.ImageLoadMnanger;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_live_ajaxGetAwardRank_action;
import com.dalvator.lyt.bean.CourseDetailEvent;
import com.dalvator.lyt.widget.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RewardFrg extends BaseFragment<RewardFrg, RewardPresenter> implements ICoureReferralView {

    @BindView(R.id.img_2)
    CircleImageView img2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.ll_2)
    AutoLinearLayout ll2;
    @BindView(R.id.img_1)
    CircleImageView img1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.ll_1)
    AutoLinearLayout ll1;
    @BindView(R.id.img_3)
    CircleImageView img3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.ll_3)
    AutoLinearLayout ll3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    private View mView;
    /**
     * Holds the full entry list from the latest result; indices 0 to 2 go to slots 1 to 3.
     */
    List<Bean_live_ajaxGetAwardRank_action.Arr> mList;
    /**
     * Created on the first result, then only ever added to, and handed to the adapter as the list
     * below the slots.
     */
    List<Bean_live_ajaxGetAwardRank_action.Arr> mListRemain;
    /**
     * Page number sent with each request, as text, for example "1".
     */
    private int firstIndex = 1;
    /**
     * Section id. It stays empty until a CourseDetailEvent supplies it and is then kept, so later
     * events with other ids have no effect.
     */
    private String id;
    Bean_live_ajaxGetAwardRank_action bean;
    RewardAdapter mAdapter;
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout srlRecyclerRefresh;

    @Override
    protected RewardPresenter createPresenter() {

        return new RewardPresenter(this);
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(mContext, R.layout.fragment_reward);
        return mView;
    }


    /**
     * Set once lazyLoad has run, so that onMessage knows whether it must send the request itself.
     */
    private boolean lazyLoaded;

    @Override
    protected void lazyLoad() {
        lazyLoaded = true;
        // Whichever of lazyLoad and the id event happens second sends the request. If the id is
        // still empty here, onMessage sends the request when the id arrives.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.live_ajaxGetAwardRank_action(id, firstIndex + "");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy span the fragment's whole life, so the
        // id event can arrive before lazyLoad.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onMessage(CourseDetailEvent event) {
        // Only the first non-empty id is accepted. An event with an empty id leaves the field
        // empty and lets a later event set it.
        if (TextUtils.isEmpty(id)) {
            id = event.getId();
            if (lazyLoaded) {
                mPresenter.live_ajaxGetAwardRank_action(id, firstIndex + "");
            }
        }
    }

    @Override
    protected void initView(AutoLinearLayout mContentContainView) {
        // The list starts empty; rows are added only when a result has more than three entries.
        mAdapter = new RewardAdapter(getContext(), new ArrayList<Bean_live_ajaxGetAwardRank_action.Arr>());
        // Only nextPage does anything here; the item and button callbacks have empty bodies.
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(View v, int position) {

            }

            @Override
            public void btnClick() {

            }

            @Override
            public void nextPage() {
                // Only page 1 is ever requested, so this only hides the footer spinner.
                mAdapter.showLoadding(false);
            }

            @Override
            public void onClick(int position, int type) {

            }

            @Override
            public void onLongClick(View v, int position) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // Without an id there is no part id to pass on, so the click stops with a toast.
        if (TextUtils.isEmpty(id)) {
            UiUtils.showToast("获取不到id");
            return;
        }
        // The section id is passed as the "partId" extra.
        toActivity(new Intent(getContext(), GiveRewardAty.class)
                .putExtra("partId", id));
    }

    /**
     * Fills the slots according to the entry count. For example, 5 entries fill slots 1 to 3 with
     * entries 0 to 2 and put entries 3 and 4 into mListRemain for the list. With 1 or 2 entries
     * the unused slots are INVISIBLE, which keeps their space in the layout. With 0 entries no
     * branch runs, and the previous display stays as it was. getArr must not return null, since
     * size() is called on its result directly.
     */
    @Override
    public void getDataSuc(Bean_live_ajaxGetAwardRank_action bean) {
        this.bean = bean;
        mList = this.bean.getArr();
        if (mListRemain == null) {
            mListRemain = new ArrayList<>();
        }
        if (mList.size() == 1) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.INVISIBLE);
            ll3.setVisibility(View.INVISIBLE);
            tvName1.setText(mList.get(0).getRealName());
            // Appending "" turns the amount into a string, whatever its type, so setText receives
            // text.
            tvContent1.setText(mList.get(0).getMoney() + "");
            ImageLoadMnanger.INSTANCE.loadImage(img1, mList.get(0).getImgUrl());
        } else if (mList.size() == 2) {
            ll2.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.INVISIBLE);
            tvName1.setText(mList.get(0).getRealName());
            tvContent1.setText(mList.get(0).getMoney() + "");
            ImageLoadMnanger.INSTANCE.loadImage(img1, mList.get(0).getImgUrl());
            tvName2.setText(mList.get(1).getRealName());
            tvContent2.setText(mList.get(1).getMoney() + "");
            ImageLoadMnanger.INSTANCE.loadImage(img2, mList.get(1).getImgUrl());
        } else if (mList.size() == 3) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
            tvName1.setText(mList.get(0).getRealName());
            tvContent1.setText(mList.get(0).getMoney() + "");
            ImageLoadMnanger.INSTANCE.loadImage(img1, mList.get(0).getImgUrl());
            tvName2.setText(mList.get(1).getRealName());
            tvContent2.setText(mList.get(1).getMoney() + "");
            ImageLoadMnanger.INSTANCE.loadImage(img2, mList.get(1).getImgUrl());
            tvName3.setText(mList.get(2).getRealName());
            tvContent3.setText(mList.get(2).getMoney() + "");
            ImageLoadMnanger.INSTANCE.loadImage(img3, mList.get(2).getImgUrl());
        } else if (mList.size() > 3) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
            tvName1.setText(mList.get(0).getRealName());
            tvContent1.setText(mList.get(0).getMoney() + "");
            ImageLoadMnanger.INSTANCE.loadImage(img1, mList.get(0).getImgUrl());
            tvName2.setText(mList.get(1).getRealName());
            tvContent2.setText(mList.get(1).getMoney() + "");
            ImageLoadMnanger.INSTANCE.loadImage(img2, mList.get(1).getImgUrl());
            tvName3.setText(mList.get(2).getRealName());
            tvContent3.setText(mList.get(2).getMoney() + "");
            ImageLoadMnanger.INSTANCE.loadImage(img3, mList.get(2).getImgUrl());
            // Starting at 0 with the i >= 3 test copies the same entries as starting at 3: indices
            // 3 up to size minus 1.
            for (int i = 0; i < mList.size(); i++) {
                if (i >= 3) {
                    mListRemain.add(mList.get(i));
                }
            }
            // The adapter changes only in this branch, so with three or fewer entries the list
            // keeps whatever it showed before.
            mAdapter.setList(mListRemain);
        }
    }
}
