/*
 * Question tab of a course-detail screen: it lists a course's questions and lets the user post
 * one, either into a live group chat or through an HTTP request. initView reads id, partId and
 * courseDetail from the arguments, and lazyLoad asks the presenter for the questions and the
 * live-video info. When courseDetail is "1", the video info supplies groupId, which drives IM
 * login, the group join and the creation of the conversation that sendMsg needs. Results come back
 * through getQuesetionSuc, getVideoInfoSuc and askSuc, and EventBus events can fill id and groupId
 * when the arguments leave them empty.
 */
package com.dalvator.lyt.fragment.coursedetail.Question;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapterWithFootView;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.LogUtil;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanQuestion;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseQuestion_action;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.bean.CourseDetailEvent;
import com.dalvator.lyt.fragment.coursedetail.Question1.CommonUtils;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.ImUtil;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMGroupManager;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMUser;
import com.tencent.TIMValueCallBack;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.functions.Action1;

public class QuestionFrg extends BaseFragment<QuestionFrg, QuestionPresenter> implements ICoureReferralView {
    private View mView;
    private static final String tag = "QuestionFrg";
    //IM SDK 应用 id 与账号类型（占位）
    private static final int IM_SDK_APP_ID = 0;
    private static final String IM_ACCOUNT_TYPE = "YOUR_ACCOUNT_TYPE";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ll_btn)
    AutoRelativeLayout llBtn;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.linear_edit)
    AutoLinearLayout linearEdit;
    @BindView(R.id.ll)
    AutoRelativeLayout ll;
    QuestionFrgAdapter mAdapter;
    List<BeanQuestion> mList;

    private boolean isNext = false;
    /**
     * Page index sent with every question request. It is never changed here, so each reload asks
     * for the same page and getQuesetionSuc replaces the whole list.
     */
    private int firstIndex = 1;
    /**
     * Course id from the "id" argument, or from the first CourseDetailEvent if the argument was
     * empty. It is used for question requests and inside the text of live questions.
     */
    private String id;
    /**
     * From the "partId" argument. It is used for the live-video request and, outside the live
     * case, as the target when a question is posted.
     */
    private String partId;
    /**
     * Last non-empty trimmed text of the input box. tv_send rereads the box itself before using
     * it.
     */
    private String detail = "";
    /**
     * Only the value "1" selects the live path through the IM group; any other value, null
     * included, posts questions over HTTP.
     */
    private String courseDetail;//判断是哪个页面跳转过来的
    /**
     * Group to join and send to. getVideoInfoSuc sets it in the live case, and a
     * Bean_live_ajaxWatchLive_action event sets it only while it is still empty.
     */
    private String groupId;//分组id
    /**
     * Created once, after the group join succeeds. It stays null until then, and tv_send refuses
     * to send while it is null.
     */
    TIMConversation conversation;

    @Override
    protected QuestionPresenter createPresenter() {
        return (new QuestionPresenter(this));
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(mContext, R.layout.fragment_question);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout view) {
        // getArguments() must be non-null; absent keys give null, which lazyLoad and onMessage
        // treat as empty.
        id = getArguments().getString("id");
        partId = getArguments().getString("partId");
        courseDetail = getArguments().getString("courseDetail");
        // This must run before any result arrives, because getQuesetionSuc writes into mList and
        // mAdapter.
        initListView();
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or whitespace-only text leaves detail at its previous value, so clearing
                // the box does not clear detail.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    detail = editable.toString().trim();
                }
            }
        });
        llBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void lazyLoad() {
        // Each request is skipped when its key is null or empty. onMessage can fill id later, but
        // it makes no request itself.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.live_ajaxGetCourseQuestion_action(id, firstIndex);
        }
        if (!TextUtils.isEmpty(partId)) {
            // In the live case the result leads through getVideoInfoSuc to IM login and the group
            // join.
            mPresenter.live_ajaxWatchLive_action(partId);
        }
    }

    private void initReFreshLayout() {

    }

    private void initListView() {
        // The same list instance goes to the adapter, and getQuesetionSuc refills it in place.
        mList = new ArrayList<>();
        mAdapter = new QuestionFrgAdapter(getContext(), mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(View v, int position) {

            }

            @Override
            public void btnClick() {

            }

            // Called by the adapter each time the footer row binds. It only calls
            // showLoadding(false), so reaching the end requests no further page.
            @Override
            public void nextPage() {
                mAdapter.showLoadding(false);
            }

            @Override
            public void onClick(int position, int isDisplayLine) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's lifetime so onMessage and getVideoInfo receive events.
        // onDestroy unregisters it so the bus drops its reference to the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onMessage(CourseDetailEvent event) {
        // Arguments take precedence: the event fills id and courseDetail only while id is still
        // empty, and both values come from the same event.
        if (TextUtils.isEmpty(id)) {
            id = event.getId();
            courseDetail = event.getCourseDetail();
        }
    }

    /**
     * Keeps the first group id received this way; getVideoInfoSuc overwrites it in the live case.
     */
    @Subscriber
    public void getVideoInfo(Bean_live_ajaxWatchLive_action bean) {
        if (TextUtils.isEmpty(groupId)) {
            groupId = bean.getGroupId();
        }
    }

    /**
     * 初始化im
     */
    private void initIM() {
        //用户登录
        Bean_login_ajaxLoginByThird_action bean = ConstantUtils.getLoginBean();
        // Logs in with the stored login bean's user id and user signature. The app id goes to
        // login as an int and onto the user as a string. Only a successful login goes on to
        // joinGroup, so after a failure conversation stays null.
        TIMUser timUser = new TIMUser();
        timUser.setIdentifier(bean.getUserId());
        timUser.setAppIdAt3rd(IM_SDK_APP_ID + "");
        timUser.setAccountType(IM_ACCOUNT_TYPE);
        TIMManager.getInstance().login(IM_SDK_APP_ID, timUser, bean.getUserSign(),
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // The toast carries the SDK's error code and description.
                        UiUtils.showToast("初始化IM失败" + "login failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.e(tag, TIMManager.getInstance().getLoginUser());
                        // joinGroup runs only from this success callback, so the group join always
                        // follows login.
                        joinGroup();
                    }
                });
    }

    /**
     * 加入IM群组
     */
    private void joinGroup() {
        LogUtil.e(tag, groupId + "");
        // Applies to join the group held in groupId. On failure it logs and toasts, and
        // conversation stays null, so tv_send will refuse later sends.
        TIMGroupManager.getInstance().applyJoinGroup(groupId + "", "some reason", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtil.e(tag, "disconnected>>>>>" + s + ">>>>error" + i);
                UiUtils.showToast("聊天系统初始化失败");
            }

            @Override
            public void onSuccess() {
                LogUtil.i(tag, "join group");
                //创建一个群聊的会话，用于发消息
                if (conversation == null) {
                    // Created only on the first successful join, and the welcome text from
                    // ImUtil.makeIn with the user's real name is then sent through it. A later
                    // join success keeps the existing conversation and sends no second welcome.
                    conversation = TIMManager.getInstance().
                            getConversation(
                                    TIMConversationType.Group,    //会话类型：群聊
                                    groupId);  //会话 ID
                    //入群欢迎语
                    String group_msg = ImUtil.makeIn(ConstantUtils.getBeanUserInfo().getRealName());
                    //发送群组欢迎语
                    sendMsg(group_msg);
                }
            }
        });
    }

    /**
     * Sends text as the bytes of a single custom element in one group message, through
     * conversation, which must already be non-null. Empty text only shows a toast. On success the
     * input row is hidden and the ask button shown again, even for the welcome message. On failure
     * only a log line is written and the input row stays as it was.
     */
    private void sendMsg(String text) {
        //群消息
        TIMMessage group_timMessage = new TIMMessage();
        if (TextUtils.isEmpty(text)) {
            UiUtils.showToast("发送内容不能为空。");
            return;
        }
        TIMCustomElem textMsg = new TIMCustomElem();
        // getBytes uses the platform default charset, which on Android is UTF-8.
        textMsg.setData(text.getBytes());
        textMsg.setDesc("this is one custom message");
        // A non-zero result means the element was rejected, and the message is dropped without
        // being sent.
        if (group_timMessage.addElement(textMsg) != 0) {
            Log.d(tag, "addElement failed");
            return;
        }
        conversation.sendMessage(group_timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Log.d(tag, "send message failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                Log.e(tag, "SendMsg ok");
                linearEdit.setVisibility(View.GONE);
                tvBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.tv_btn, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the input row: it shows linearEdit, hides the ask button, focuses the box and
            // raises the soft keyboard.
            case R.id.tv_btn:
                linearEdit.setVisibility(View.VISIBLE);
                tvBtn.setVisibility(View.GONE);
                edit.requestFocus();
                CommonUtils.showSoftInput(edit.getContext(), edit);
                break;
            case R.id.tv_send:
                // detail is taken from the trimmed box text and checked before sending.
                detail = edit.getText().toString().trim();
                if (TextUtils.isEmpty(detail)) {
                    UiUtils.showToast("请输入发送内容");
                    return;
                }
                // Live case: the question goes into the group chat as text built by ImUtil.makeAsk
                // from the user id, course id, real name and question.
                if ("1".equals(courseDetail)) {
                    // conversation is null until both login and the group join succeed, so a send
                    // made earlier stops here.
                    if (conversation == null) {
                        UiUtils.showToast("对话未初始化");
                        return;
                    }
                    String message = ImUtil.makeAsk(ConstantUtils.getLoginBean().getUserId(), id, ConstantUtils.getBeanUserInfo().getRealName(), detail);
                    sendMsg(message);
                    // The list reload is issued right after sendMsg and does not wait for the send
                    // callback.
                    mPresenter.live_ajaxGetCourseQuestion_action(id, firstIndex);
                } else {
                    // Non-live case: the question is posted against partId, and askSuc, the view
                    // callback for a posted question, reloads the list.
                    mPresenter.live_ajaxAddCourseQuestion_action(partId, detail);
                }
                break;
        }
    }

    /**
     * Only the live case uses this result: groupId is overwritten with the returned group and IM
     * setup starts again, including a fresh login on every call.
     */
    @Override
    public void getVideoInfoSuc(Bean_live_ajaxWatchLive_action bean) {
        if ("1".equals(courseDetail)) {
            groupId = bean.getGroupId();
            initIM();
        }
    }

    @Override
    public void getQuesetionSuc(Bean_live_ajaxGetCourseQuestion_action bean) {
        // initView normally sets mList first; this covers a result that arrives before that.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // Cleared first, so each result replaces the list instead of appending to it.
        mList.clear();
        // Observable.from with no scheduler emits every element synchronously during subscribe, so
        // the list is complete before setList runs.
        Observable.from(bean.getArr())
                .subscribe(new Action1<Bean_live_ajaxGetCourseQuestion_action.Arr>() {
                    @Override
                    public void call(Bean_live_ajaxGetCourseQuestion_action.Arr arr) {
                        // goodNum and isGood become decimal strings; for example, 3 becomes "3".
                        mList.add(new BeanQuestion(arr.getImgUrl(), arr.getRealName(), arr.getTitle(), arr.getTime(), arr.getGoodNum() + "", arr.getIsGood() + ""));
                    }
                });
        mAdapter.setList(mList);
        // Every reload also closes the input row and shows the ask button again.
        linearEdit.setVisibility(View.GONE);
        tvBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads page firstIndex so that the newly posted question appears.
     */
    @Override
    public void askSuc() {
        mPresenter.live_ajaxGetCourseQuestion_action(id, firstIndex);
    }
}
