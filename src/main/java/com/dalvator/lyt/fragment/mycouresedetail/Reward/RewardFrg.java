/*
 * Shows the award ranking for a course part: the top three givers fill fixed podium slots, any
 * further givers go into a list below, and a button opens the reward screen for the same part. The
 * part id comes from an EventBus CourseDetailEvent while the request also waits for lazyLoad;
 * whichever of the two happens second sends the first-page request through RewardPresenter, which
 * calls back getDataSuc. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy, so events only arrive between those calls.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Reward;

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
    @BindView(R.id.srl_recycler_refresh)
    SwipeRefreshLayout srlRecyclerRefresh;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    /**
     * Layout inflated in addView and handed back to the base class.
     */
    private View mView;
    /**
     * Part id from the first CourseDetailEvent that carries one; empty until then and not replaced
     * afterwards.
     */
    private String id;

    @Override
    protected RewardPresenter createPresenter() {
        return new RewardPresenter(this);
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(mContext, R.layout.fragment_reward);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout view) {
        // The adapter starts empty and only ever receives givers ranked below the top three.
        mAdapter = new RewardAdapter(getContext(), new ArrayList<Bean_live_ajaxGetAwardRank_action.Arr>());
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
        // Vertical, non-reversed list for the remaining givers.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Page number sent with each request; nothing here changes it, so each request asks for page
     * 1.
     */
    private int firstIndex = 1;
    /**
     * Set once lazyLoad has run, letting onMessage send the request immediately instead of
     * waiting.
     */
    private boolean lazyLoaded;

    @Override
    protected void lazyLoad() {
        lazyLoaded = true;
        // With no id yet the request is deferred; onMessage sends it when the id arrives.
        if (!TextUtils.isEmpty(id)) {
            //获取打赏列表
            mPresenter.live_ajaxGetAwardRank_action(id, "" + firstIndex);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onMessage receive CourseDetailEvent; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onMessage(CourseDetailEvent message) {
        // Only fills id while it is still empty: if the first event carries "" and a later one
        // "12", id ends up "12", and events after that are ignored.
        if (TextUtils.isEmpty(id)) {
            id = message.getId();
            //获取打赏列表
            if (lazyLoaded) {
                // Requests only if lazyLoad already ran; otherwise lazyLoad sends it later with
                // this id.
                mPresenter.live_ajaxGetAwardRank_action(id, "" + firstIndex);
            }
        }
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // Without an id the reward screen cannot be opened, so the user gets a toast instead.
        if (TextUtils.isEmpty(id)) {
            UiUtils.showToast("获取不到id");
        } else {
            // The part id travels to GiveRewardAty as the "partId" extra.
            toActivity(new Intent(getContext(), GiveRewardAty.class).putExtra("partId", id));
        }
    }
    RewardAdapter mAdapter;

    Bean_live_ajaxGetAwardRank_action bean;
    List<Bean_live_ajaxGetAwardRank_action.Arr> mList;
    /**
     * Givers beyond the top three; created on the first result and reused, with each result's
     * extra entries appended.
     */
    List<Bean_live_ajaxGetAwardRank_action.Arr> mListRemain;

    @Override
    public void getDataSuc(Bean_live_ajaxGetAwardRank_action bean) {
        this.bean = bean;
        // Indexes 0, 1 and 2 of this list fill podium slots 1, 2 and 3 in that order.
        mList = this.bean.getArr();

        if (mListRemain == null) {
            mListRemain = new ArrayList<>();
        }
        // With one entry only slot 1 is visible and with two slots 1 and 2; hidden slots use
        // INVISIBLE, so they keep their space. For three or more entries visibility is left as it
        // was, and an empty list changes nothing.
        if (mList.size() == 1) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.INVISIBLE);
            ll3.setVisibility(View.INVISIBLE);
            tvName1.setText(mList.get(0).getRealName());
            // Appending "" turns the money into text, so 20 is shown as "20".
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
            tvName1.setText(mList.get(0).getRealName());
            tvContent1.setText(mList.get(0).getMoney() + "");
            ImageLoadMnanger.INSTANCE.loadImage(img1, mList.get(0).getImgUrl());
            tvName2.setText(mList.get(1).getRealName());
            tvContent2.setText(mList.get(1).getMoney() + "");
            ImageLoadMnanger.INSTANCE.loadImage(img2, mList.get(1).getImgUrl());
            tvName3.setText(mList.get(2).getRealName());
            tvContent3.setText(mList.get(2).getMoney() + "");
            ImageLoadMnanger.INSTANCE.loadImage(img3, mList.get(2).getImgUrl());

            // Copies from index 3 onward: with five entries, indexes 3 and 4 go to the list while
            // 0 to 2 sit in the slots.
            for (int i = 0; i < mList.size(); i++) {
                if (i>=3) {
                    mListRemain.add(mList.get(i));
                }
            }
            // The adapter then shows the accumulated remainder list.
            mAdapter.setList(mListRemain);
        }
    }
}
