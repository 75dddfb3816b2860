/*
 * Shows one course's detail page: title, type, author, a favourite icon, a horizontal row of
 * episodes, a comments list and one action button whose label follows the selected episode's
 * state. initView reads the course id from the arguments and asks the presenter for the detail and
 * the first comment page; the presenter answers through getDetailSuc and getCommentSuc, and
 * through getStartLiveSuc after a play-live request. When the arguments carried no id, a
 * CourseDetailEvent received over EventBus supplies it and reloads the detail. Each episode
 * selection, initial or by tap, posts a CoureseDeatilMsg with that episode's id and rebinds the
 * button through videoState and selectedEpisode.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Referral;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.live.LiveAty;
import com.dalvator.lyt.base.BaseAdapter;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanEpisode;
import com.dalvator.lyt.bean.BeanTalk;
import com.dalvator.lyt.bean.Bean_live_ajaxPlayLive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;
import com.dalvator.lyt.bean.CoureseDeatilMsg;
import com.dalvator.lyt.bean.CourseDetailEvent;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.functions.Action1;

public class CourseReferralFrg extends BaseFragment<CourseReferralFrg, CourseReferralPresenter> implements ICoureReferralView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_watch_number)
    TextView tvWathcNumber;
    @BindView(R.id.img_like)
    ImageView imgLike;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.talk_recyclerView)
    RecyclerView talkRecyclerView;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    private View mView;
    /**
     * Backing list shared with mEpisodeAdapter; rebuilt in getDetailSuc, changed in place on taps,
     * then handed back through setList.
     */
    private List<BeanEpisode> mEpisodeList;
    /**
     * Comment rows shown by mTalkAdapter; cleared before each response unless isNext is true.
     */
    private List<BeanTalk> mTalkList;
    private EpisodeAdapter mEpisodeAdapter;
    private TalkAdapter mTalkAdapter;
    /**
     * Course id from the arguments or, if still empty, from the first CourseDetailEvent; sent with
     * every presenter request.
     */
    private String id;
    Bean_myCourse_ajaxGetMyCourseDetail_action bean;
    private String courseDetail;
    /**
     * Comment page number for the comment request; starts at 1 and is set back to 1 in
     * onActivityResult.
     */
    private int firstIndex = 1;
    private boolean isFirst = true;
    /**
     * Stays false in this class, so each comment response replaces the list rather than appending.
     */
    private boolean isNext = false;
    /**
     * Episode the action button works on; set together with videoState on first load and on every
     * tap.
     */
    private BeanEpisode selectedEpisode;
    private boolean isClickable=false;
    /**
     * Selected episode's state as decimal text; null until the detail arrives, which is why the
     * button handler checks for empty before parsing.
     */
    private String videoState;

    @Override
    protected CourseReferralPresenter createPresenter() {
        return new CourseReferralPresenter(this);
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(mContext, R.layout.fragment_course_referral);
        return mView;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(AutoLinearLayout mRootView) {
        // Without arguments, id stays null and both requests below go out with a null id;
        // onMessage can fill it in later.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            courseDetail = bundle.getString("courseDetail");
        }
        // Lists and adapters must exist before the detail callback fills mEpisodeList, so they are
        // built before the requests start.
        initListView();
        mPresenter.myCourse_ajaxGetMyCourseDetail_action(id);
        mPresenter.myCourse_ajaxGetCourseComment_action(id, firstIndex);
    }

    private void initListView() {
        mEpisodeList = new ArrayList<>();
        mTalkList = new ArrayList<>();
        mEpisodeAdapter = new EpisodeAdapter(getContext(), mEpisodeList);
        mEpisodeAdapter.setOnRvItemClickListener(new BaseAdapter.OnRvItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                //剧集的点击事件
                Observable.from(mEpisodeList).subscribe(new Action1<BeanEpisode>() {
                    @Override
                    public void call(BeanEpisode beanEpisode) {
                        beanEpisode.setSelected(false);
                    }
                });
                BeanEpisode beanEpisode = mEpisodeList.get(position);
                //设置剧集选中的状态
                beanEpisode.setSelected(true);
                mEpisodeAdapter.setList(mEpisodeList);



                //设置剧集的状态  根据不同的状态做出不同的反应
         videoState = String.valueOf(beanEpisode.getState());
                selectedEpisode=beanEpisode;
                bindData();






                //通知选中剧集的id
                EventBus.getDefault().post(new CoureseDeatilMsg(mEpisodeList.get(position).getId()));


            }

            @Override
            public void onClick(int position) {

            }

            @Override
            public void onLongClick(View v, int position) {

            }

            @Override
            public void onRefresh() {

            }
        });
        mTalkAdapter = new TalkAdapter(getContext(), mTalkList);
        mTalkAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(View v, int position) {

            }

            @Override
            public void nextPage() {
                mTalkAdapter.showLoadding(false);
            }

            @Override
            public void onClick(int state, int position) {
            }

            @Override
            public void onLongClick(View v, int position) {

            }

            @Override
            public void btnClick() {

            }
        });
        //水平装配
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        //垂直装配
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(mEpisodeAdapter);
        talkRecyclerView.setLayoutManager(linearLayoutManager1);
        talkRecyclerView.setAdapter(mTalkAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events reach onMessage for the
        // fragment's whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Takes the id only when none came from the arguments; once id is set, later events are
     * ignored. refresh reloads the detail but not the comments.
     */
    @Subscriber
    public void onMessage(CourseDetailEvent event) {
        if (TextUtils.isEmpty(this.id)) {
            this.id = event.getId();
            this.courseDetail = event.getCourseDetail();
            refresh();
        }
    }

    @Override
    public void getDetailSuc(Bean_myCourse_ajaxGetMyCourseDetail_action bean) {
        this.bean = bean;
        //设置收藏的图片   根据后台交互的信息
        if (this.bean.getIsCollect() == 0) {
            imgLike.setBackgroundResource(R.mipmap.colloctionnot3x);
        } else {
            imgLike.setBackgroundResource(R.mipmap.colloctionyes3x);
        }

        tvName.setText(this.bean.getAuthor());
        tvTitle.setText(this.bean.getTitle());
        tvType.setText(this.bean.getType());


        // Rebuilt from scratch on each detail response, so a refresh never duplicates episodes;
        // every new episode starts unselected.
        mEpisodeList.clear();
        Observable.from(this.bean.getParts()).subscribe(new Action1<Bean_myCourse_ajaxGetMyCourseDetail_action.Parts>() {
            @Override
            public void call(Bean_myCourse_ajaxGetMyCourseDetail_action.Parts parts) {
                BeanEpisode beanEpisode = new BeanEpisode(parts.getPartId(),
                        parts.getPartTitle(),
                        parts.getTimeStr(),
                        parts.getStatus(), parts.getVideoUrl(), false);
                mEpisodeList.add(beanEpisode);
            }
        });


        //设置第一个item的选中状态
        BeanEpisode beanEpisode = mEpisodeList.get(0);
        beanEpisode.setSelected(true);
        mEpisodeList.set(0, beanEpisode);
        mEpisodeAdapter.setList(mEpisodeList);



        //只有一集时隐藏剧集列表
        if (mEpisodeList.size()<=1){
            recyclerView.setVisibility(View.GONE);
        }

        // Announces the default selection the same way a tap does, then binds the button to the
        // first episode's state.
        EventBus.getDefault().post(new CoureseDeatilMsg(mEpisodeList.get(0).getId()));
        videoState= beanEpisode.getState()+"";
        selectedEpisode=beanEpisode;
       bindData();
    }

    /**
     * Maps the state to the button label and isClickable: 0, 1 and 2 are actionable, 3, 4 and 5
     * are not, and any other number leaves the previous label. Needs videoState set, as parseInt
     * throws on null.
     */
    private void bindData() {
        switch (Integer.parseInt(videoState)){
            case 0:
                isClickable=true;
                tvBtn.setText("预告中");
                break;
            case 1:
                isClickable=true;
                tvBtn.setText("回到直播");
                break;
            case 2:
                isClickable=true;
                tvBtn.setText("观看回播");
                break;
            case 3:
                isClickable=false;
                tvBtn.setText("申请中");
                break;
            case 4:
                isClickable=false;
                tvBtn.setText("审核拒绝");
                break;
            case 5:
                isClickable=false;
                tvBtn.setText("视频录制中");
                break;


        }
    }

    @Override
    public void refresh() {
        getFirstData();
    }


    @Override
    public void getCommentSuc(Bean_myCourse_ajaxGetCourseComment_action bean) {
        // With isNext false, each response replaces the shown comments.
        if (!isNext) {
            mTalkList.clear();
        }
        if (bean.getArr() != null && bean.getArr().size() != 0) {
            Observable.from(bean.getArr()).subscribe(new Action1<Bean_myCourse_ajaxGetCourseComment_action.Arr>() {
                @Override
                public void call(Bean_myCourse_ajaxGetCourseComment_action.Arr arr) {
                    // Score is boxed as a Long and narrowed to an int rating; a score of 4 gives
                    // rating 4.
                    int rating = new Long(arr.getScore()).intValue();
                    mTalkList.add(new BeanTalk(arr.getRealName(), arr.getImgUrl(), rating, arr.getTime(), arr.getComment()));
                }
            });
            mTalkAdapter.setList(mTalkList);
        }
    }

    @Override
    public void getStartLiveSuc(Bean_live_ajaxPlayLive_action bean) {
        // Opens the live screen for the episode selected now, passed as partId.
        Intent intent = new Intent(getContext(), LiveAty.class).putExtra("partId", selectedEpisode.getId());
        toActivity(intent);
    }

    private void getFirstData() {
        mPresenter.myCourse_ajaxGetMyCourseDetail_action(id);
    }




    @OnClick({R.id.img_like, R.id.img_share, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_like:
                break;
            case R.id.img_share:
                break;
            case R.id.tv_btn:
                // Ignores taps that arrive before the detail response has set videoState.
                if (TextUtils.isEmpty(videoState)) {
                    break;
                }
                // State 0 first asks the server to play live and opens the live screen from
                // getStartLiveSuc; 1 opens it directly; 3 to 5 only show a toast.
                switch (Integer.parseInt(videoState)){
                    case 0:
                        //预告中
                        mPresenter.live_ajaxPlayLive_action(selectedEpisode.getId());
                        break;
                    case 1:
                        //回到直播
                        Intent intent = new Intent(getContext(), LiveAty.class).putExtra("partId", selectedEpisode.getId());
                        toActivity(intent);
                        break;
                    case 2:
                        //观看回播
                        break;
                    case 3:
                        UiUtils.showToast("申请中");
                        //申请中
                        break;
                    case 4:
                        UiUtils.showToast("审核被拒");
                        //审核拒绝
                        break;
                    case 5:
                        //视频录制中
                        UiUtils.showToast("视频录制中");
                        break;


                }
                break;

        }
    }

    //返回后重新从第一页加载评论
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isFirst = true;
        firstIndex = 1;
        // Reloads the first comment page whenever another screen returns, whatever the request or
        // result code.
        mPresenter.myCourse_ajaxGetCourseComment_action(id, firstIndex);
    }

}
