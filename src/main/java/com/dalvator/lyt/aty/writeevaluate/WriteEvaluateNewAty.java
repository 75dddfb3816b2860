/*
 * Screen that shows a paged list of comments for a course or a college and lets the user post a
 * scored comment. The "from" extra ("course" or "college") and the "id" extra pick which presenter
 * calls run; getData asks for page firstIndex, the matching callback adds the items to mTalkList
 * and refreshes the adapter. The adapter's nextPage event goes through MainHandler, which stops
 * when the last response reports isEnd as 1 or otherwise bumps firstIndex and fetches again. After
 * a successful post, writeSuc clears the form and reloads from page 1.
 */
package com.dalvator.lyt.aty.writeevaluate;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanTalk;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeComment_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseComment_action;
import com.dalvator.lyt.fragment.coursedetail.Referral.TalkAdapter;
import com.dalvator.lyt.widget.CompatTopBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.techery.properratingbar.ProperRatingBar;
import io.techery.properratingbar.RatingListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class WriteEvaluateNewAty extends BaseCompatAty<WriteEvaluateNewAty, WriteEvaluateNewPresenter> implements IWriteEvaluateView {


    private static final String TAG = "WriteEvaluateNewAty";
    @BindView(R.id.rating_bar)
    ProperRatingBar ratingBar;
    @BindView(R.id.evaluate_personnum_tv)
    TextView evaluatePersonNumTv;
    @BindView(R.id.positive_rate_tv)
    TextView positiveRateTv;
    @BindView(R.id.evaluate_recyclerview)
    RecyclerView evaluateRecyclerView;
    @BindView(R.id.evaluate_edt)
    EditText evaluateEdt;
    @BindView(R.id.evaluate_limitnum_tv)
    TextView evaluateLimitTv;
    @BindView(R.id.evaluate_submit_btn)
    TextView evaluateSubmitTv;
    @BindView(R.id.no_comment_img)
    ImageView noCommentImg;


    private List<BeanTalk> mTalkList;

    private View mView;
    private TalkAdapter mTalkAdapter;
    /**
     * Character limit enforced by the text watcher and shown as "n/200".
     */
    private static int CONTENT_MAX = 200;
    /**
     * 1-based number of the page to request; setting it back to 1 makes the next callback clear
     * the list before adding.
     */
    private int firstIndex = 1;
    private String detail;
    /**
     * Rating sent with a post, as text; "0" until the user picks stars, and reset to "0" after
     * each post.
     */
    private String score = "0";    //评分
    private String from;     //从哪个界面进来的
    private String id;

    /**
     * what code of the delayed next-page message handled by MainHandler.
     */
    private static final int NEXT_PAGE = 0;     //展开更多

    /**
     * Latest response of each kind; MainHandler reads isEnd from whichever is set and clears both
     * before fetching, so a further nextPage message arriving before the reply is dropped.
     */
    private Bean_live_ajaxGetCourseComment_action bean;
    private Bean_college_ajaxGetCollegeComment_action collegeBean;

    /**
     * Holds the activity only weakly, so a pending delayed message does not keep a finished
     * activity alive.
     */
    private MainHandler mainHandler = new MainHandler(WriteEvaluateNewAty.this);

    @Override
    public void getDetailSuc(Bean_index_ajaxGetCourseDetail_action detail) {

    }

    @Override
    public void writeSuc() {
        // Resets text, stars and score, then reloads page 1 so the new comment shows; with
        // firstIndex at 1 the callback clears the old list first.
        evaluateEdt.setText("");
        ratingBar.setRating(0);
        score = "0";
        firstIndex = 1;
        if (from.equals("course")) {
            mPresenter.live_ajaxGetCourseComment_action(id, firstIndex);    //课程
        } else if (from.equals("college")) {
            mPresenter.live_ajaxGetCollegeComment_action(id, firstIndex);    //系列课
        }

    }

    @Override
    public void getCommentSuc(Bean_live_ajaxGetCourseComment_action bean) {
        this.bean = bean;
        // Page 1 replaces the list, later pages append; e.g. page 1 with 10 items then page 2 with
        // 10 more leaves 20.
        if (firstIndex == 1) {
            mTalkList.clear();
        }
        positiveRateTv.setText(bean.getPraiseRatio());
        evaluatePersonNumTv.setText("(" + bean.getCountComment() + "人评论)");
        // Without a scheduler, Observable.from emits every element synchronously, so all items are
        // added before the size check below.
        final Observable<Bean_live_ajaxGetCourseComment_action.Arr> observable = Observable.from(bean.getArr());
        observable.subscribe(new Action1<Bean_live_ajaxGetCourseComment_action.Arr>() {
            @Override
            public void call(Bean_live_ajaxGetCourseComment_action.Arr arr) {
                // The score is read as a long and narrowed to int for BeanTalk.
                int score = (new Long(arr.getScore())).intValue();
                mTalkList.add(new BeanTalk(arr.getRealName(), arr.getImgUrl(), score, arr.getTime(), arr.getComment()));
            }
        });
        // An empty list shows the no-comment image; otherwise the image is hidden and the adapter
        // gets the updated list.
        if (mTalkList.size() == 0) {
            noCommentImg.setVisibility(View.VISIBLE);
        } else {
            noCommentImg.setVisibility(View.GONE);
            mTalkAdapter.setList(mTalkList);
        }

    }

    /**
     * Mirrors getCommentSuc for college responses: page 1 clears the list, items are appended, and
     * the rate and count labels are refreshed.
     */
    @Override
    public void getCollegeCommentSuc(Bean_college_ajaxGetCollegeComment_action collegeBean) {
        this.collegeBean = collegeBean;
        if (firstIndex == 1) {
            mTalkList.clear();
        }
        positiveRateTv.setText(collegeBean.getPraiseRatio());
        evaluatePersonNumTv.setText("(" + collegeBean.getCountComment() + "人评论)");
        Observable<Bean_college_ajaxGetCollegeComment_action.Arr> observable = Observable.from(collegeBean.getArr());
        observable.subscribe(new Action1<Bean_college_ajaxGetCollegeComment_action.Arr>() {
            @Override
            public void call(Bean_college_ajaxGetCollegeComment_action.Arr arr) {
                int score = (new Long(arr.getScore())).intValue();
                mTalkList.add(new BeanTalk(arr.getRealName(), arr.getImgUrl(), score, arr.getTime(), arr.getComment()));
            }
        });
        mTalkAdapter.setList(mTalkList);
        if (mTalkList.size() == 0) {
            noCommentImg.setVisibility(View.VISIBLE);
        } else {
            noCommentImg.setVisibility(View.GONE);
            mTalkAdapter.setList(mTalkList);
        }
    }

    /**
     * Static nested class with a weak reference, so the handler has no implicit link to the
     * activity.
     */
    private static class MainHandler extends Handler {
        private WeakReference<WriteEvaluateNewAty> activityReference;

        public MainHandler(WriteEvaluateNewAty activity) {
            activityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // get() returns null once the activity has been collected; the check below then drops
            // the message.
            WriteEvaluateNewAty activity = activityReference.get();
            switch (msg.what) {
                case NEXT_PAGE:
                    // Paging continues only once a course or college comment response has been
                    // stored.
                    if (null != activity && (null != activity.bean || null != activity.collegeBean)) {
                        // The course response wins when both are set.
                        int isEnd = null != activity.bean ? activity.bean.getIsEnd() : activity.collegeBean.getIsEnd();
                        // isEnd of 1 means the last page is loaded: paging stops and the adapter's
                        // footer is updated instead of fetching again.
                        if ("1".equals(String.valueOf(isEnd))) {
                            activity.mTalkAdapter.showLoadding(false);
                            activity.mTalkAdapter.justShowNoTv(false);
                        } else {
                            // Clearing both responses blocks further next-page messages until the
                            // next reply is stored; firstIndex then moves on, e.g. 1 to 2, and
                            // getData requests that page.
                            activity.bean = null;
                            activity.collegeBean = null;
                            activity.firstIndex++;
                            activity.getData();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setVisibility(View.VISIBLE);
        // Title comes from a string resource rather than being set per mode.
        topBar.setTitleText(getResources().getString(R.string.evaluate_title_tv));
    }

    @Override
    protected WriteEvaluateNewPresenter createPresenter() {
        return new WriteEvaluateNewPresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout bodyView) {
        mView = UiUtils.inflate(this, R.layout.aty_write_evaluate_new);
        return mView;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("from");
        ratingBar.setListener(new RatingListener() {
            @Override
            public void onRatePicked(ProperRatingBar bar) {
                // Keeps the picked stars as text, e.g. 3 stars gives "3".
                score = ratingBar.getRating() + "";
            }
        });
        evaluateEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is removed while it may call setText, so truncating does not
                // re-enter onTextChanged; it is added back at the end.
                evaluateEdt.removeTextChangedListener(this);
                if (s.length() > CONTENT_MAX) {
                    // Longer input, e.g. a 205-character paste, is cut to the first 200 characters
                    // and the cursor is moved to the end.
                    evaluateEdt.setText(s.toString().substring(0, CONTENT_MAX));
                    evaluateEdt.setSelection(CONTENT_MAX);
                    evaluateLimitTv.setText(CONTENT_MAX + "/" + CONTENT_MAX);
                } else {
                    evaluateLimitTv.setText(s.length() + "/" + CONTENT_MAX);
                }
                evaluateEdt.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initCommentList();
    }

    private void initCommentList() {
        // The list and adapter must exist before any comment callback runs, since both callbacks
        // clear and fill this same list.
        mTalkList = new ArrayList<>();
        mTalkAdapter = new TalkAdapter(this, mTalkList);
        mTalkAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(int position, int state) {

            }

            @Override
            public void onClick(View view, int position) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }

            @Override
            public void btnClick() {

            }

            @Override
            public void nextPage() {
                // Defers the fetch by 2000 ms through MainHandler instead of calling getData
                // directly.
                Message msg = new Message();
                msg.what = NEXT_PAGE;
                mainHandler.sendMessageDelayed(msg, 2000);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        evaluateRecyclerView.setLayoutManager(layoutManager);
        evaluateRecyclerView.setAdapter(mTalkAdapter);

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {
        // Expects from to be "course" or "college"; equals is called on it, and any other value
        // sends no request.
        if (from.equals("course")) {
            mPresenter.live_ajaxGetCourseComment_action(id, firstIndex);    //课程
        } else if (from.equals("college")) {
            mPresenter.live_ajaxGetCollegeComment_action(id, firstIndex);    //系列课
        }
    }

    @OnClick(R.id.evaluate_submit_btn)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.evaluate_submit_btn:
                detail = evaluateEdt.getText().toString();
                // Empty text only shows a toast; the keyboard is hidden in both cases.
                if (TextUtils.isEmpty(detail)) {
                    UiUtils.showToast("请输入评价内容");
                } else {
                    // Posts with the current score, which is "0" if no star was picked.
                    if (from.equals("course")) {
                        mPresenter.live_ajaxAddCourseComment_action(id, score, detail);
                    } else if (from.equals("college")) {
                        mPresenter.live_ajaxAddCollegeComment_action(id, score, detail);
                    }
                }
                hideSoftKeyboard();
                break;
        }


    }

    /**
     * 隐藏键盘
     */
    private void hideSoftKeyboard() {
        // Uses the edit box's window token to tell the input method which window's keyboard to
        // hide.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow only hides the keyboard and never opens it.
        imm.hideSoftInputFromWindow(evaluateEdt.getWindowToken(), 0);
    }


}
