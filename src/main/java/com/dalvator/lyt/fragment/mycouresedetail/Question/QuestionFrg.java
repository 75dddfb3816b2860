/*
 * Shows a course's questions in a RecyclerView and lets the user post a new one. initView reads
 * the "id", "partId" and "courseDetail" arguments, and lazyLoad asks the presenter for page
 * firstIndex of id; the presenter answers through getQuestionListSuc, which refills the shared
 * mList and hands it to the adapter. Tapping tv_btn reveals the edit row and toggles the keyboard,
 * tv_send posts partId with detail, and askSuc then hides the row, reloads the list and hides the
 * keyboard. Between onCreate and onDestroy the fragment is on the EventBus, where course detail
 * and live info events fill partId and groupId when they are still empty. The IM helpers need a
 * login, then joinGroup with a groupId, before sendMsg has a conversation to use.
 */
package com.dalvator.lyt.fragment.mycouresedetail.Question;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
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
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseQuestion_action;
import com.dalvator.lyt.bean.CoureseDeatilMsg;
import com.dalvator.lyt.utils.ConstantUtils;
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
    private static final String tag = "QuestionFrg";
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
    private View mView;
    private String id;
    private String partId;
    private String courseDetail;
    /**
     * Holds the current trimmed text of the edit box, and is what the send button posts.
     */
    private String detail = "";
    List<BeanQuestion> mList;
    QuestionFrgAdapter mAdapter;
    /**
     * Chooses how getQuestionListSuc treats a response: true appends to mList, false clears mList
     * first and replaces its contents.
     */
    private boolean isNext = false;
    /**
     * Page number for every list request, sent as "1" after the presenter turns the int into a
     * string.
     */
    private int firstIndex = 1;
    /**
     * IM group id, taken from the live info event or from getVideoInfoSuc, and read by joinGroup.
     */
    private String groupId;
    /**
     * Last question response received, kept after getQuestionListSuc stores it.
     */
    Bean_myCourse_ajaxGetCourseQuestion_action bean;
    /**
     * Group conversation created once joinGroup succeeds; sendMsg dereferences it, so it must be
     * set before any message is sent.
     */
    TIMConversation conversation;

    @Override
    protected QuestionPresenter createPresenter() {
        return new QuestionPresenter(this);
    }

    @Override
    protected View addView() {
        mView = UiUtils.inflate(mContext, R.layout.fragment_question);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout ll) {
        // getArguments() must return a Bundle, or this line throws; a missing key leaves its field
        // null, and lazyLoad then skips the first request.
        id = getArguments().getString("id");
        partId = getArguments().getString("partId");
        courseDetail = getArguments().getString("courseDetail");
        // Builds mList and the adapter before any response can arrive, because getQuestionListSuc
        // writes into mList.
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
                // detail follows the trimmed text, e.g. "  hi " becomes "hi". Clearing the
                // box empties detail.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    detail = editable.toString().trim();
                } else {
                    detail = "";
                }
            }
        });
        llBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void lazyLoad() {
        // A null or empty id means no request is made, so the list stays empty.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.myCourse_ajaxGetCourseQuestion_action(id, firstIndex);
        }
    }

    private void initListView() {
        // This one list instance is shared with the adapter; later responses change it in place
        // and pass it back through setList.
        mList=new ArrayList<>();
        mAdapter = new QuestionFrgAdapter(getContext(), mList);
        mAdapter.setOnRvItemClickListener(new BaseAdapterWithFootView.OnRvItemClickListener() {
            @Override
            public void onClick(View v, int position) {
            }

            @Override
            public void onClick(int viewId, int position) {
            }

            @Override
            public void onLongClick(View v, int position) {
            }

            @Override
            public void btnClick() {
            }

            // Runs when the adapter binds its footer row and only hides the loading indicator, so
            // scrolling to the end fetches no further page.
            @Override
            public void nextPage() {
                mAdapter.showLoadding(false);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy bounds the time the bus can deliver
        // events to this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onMessage(CoureseDeatilMsg msg) {
        // Only the first message acts while partId is empty. Once it sets a non-empty partId,
        // later messages are ignored. The reload it triggers still asks for page firstIndex of id.
        if (TextUtils.isEmpty(partId)) {
            partId = msg.getPartId();
            mPresenter.myCourse_ajaxGetCourseQuestion_action(id, firstIndex);
        }
    }

    @Subscriber
    public void getVideoInfo(Bean_live_ajaxWatchLive_action bean) {
        // The first non-empty group id wins, and later live info events leave it unchanged.
        if (TextUtils.isEmpty(groupId)) {
            groupId = bean.getGroupId();
        }
    }

    private void initIM() {
        // Logs in to the TIM SDK with the stored user id and user signature. A failure shows a
        // toast carrying the error code and description, and a success only logs the logged-in
        // user.
        Bean_login_ajaxLoginByThird_action loginBean = ConstantUtils.getLoginBean();
        TIMUser user = new TIMUser();
        user.setIdentifier(loginBean.getUserId());
        user.setAppIdAt3rd("YOUR_IM_APP_ID");
        user.setAccountType("YOUR_IM_ACCOUNT_TYPE");
        // IM SDK app id
        TIMManager.getInstance().login(0, user, loginBean.getUserSign(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                UiUtils.showToast("初始化IM失败" + "login failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                LogUtil.e(tag, TIMManager.getInstance().getLoginUser());
            }
        });
    }

    private void initReFreshLayout() {


    }


    /**
     * Applies to join groupId. On success it creates the group conversation only if none exists,
     * so repeated joins keep the first conversation object.
     */
    private void joinGroup() {
        LogUtil.e(tag, "" + groupId);
TIMGroupManager.getInstance().applyJoinGroup(""+groupId,
        "some reason",
        new TIMCallBack() {
    @Override
    public void onError(int code, String desc) {
        LogUtil.e(tag, "disconnected>>>>>" + desc + ">>>>error" + code);
        UiUtils.showToast("聊天系统初始化失败");

    }

    @Override
    public void onSuccess() {
        LogUtil.i(tag, "join group");
        if (conversation == null) {
            conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);    //获取会话扩展实例
        }
    }
});
    }

    /**
     * Sends msg as the byte payload of a custom element, using the platform default charset. An
     * empty or null msg shows a toast and sends nothing. If addElement returns non-zero, the
     * method logs and returns before calling conversation. Send results are only logged.
     */
    private void sendMsg(String msg) {
        String content = msg;
        TIMMessage Tim_msg = new TIMMessage(); //消息对象
        if (TextUtils.isEmpty(msg)) {
            UiUtils.showToast("发送内容不能为空。");
            return;
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(content.getBytes());
        elem.setDesc("this is one custom message");
        // !!! not Status.SUCCESS
        if (Tim_msg.addElement(elem) != 0) {
            Log.d(tag, "addElement failed");
            return;
        }
        conversation.sendMessage(Tim_msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
            @Override
            public void onError(int code, String desc) {//发送消息失败
                //错误码code和错误描述desc，可用于定位请求失败原因
                //错误码code列表请参见错误码表
                Log.d(tag, "send message failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功
                Log.e(tag, "SendMsg ok");
            }
        });
    }


    @OnClick({R.id.tv_btn, R.id.tv_send})
    public void onViewClicked(View view) {
        // tv_btn opens the input row and keyboard. tv_send posts whatever detail the text watcher
        // last stored, which may be "", together with partId and the clicked view; askSuc later
        // uses that view to hide the keyboard.
        switch (view.getId()) {
            case R.id.tv_btn:
                linearEdit.setVisibility(View.VISIBLE);
                edit.setFocusable(true);
                ShowKeyBoard(view);
                break;
            case R.id.tv_send:
                mPresenter.live_ajaxAddCourseQuestion_action(partId, detail, view);
                break;
            default:
                break;
        }
    }

    public void ShowKeyBoard(View v) {
        // The view serves only to reach a Context and the input method service. Because the call
        // toggles, a keyboard that is already showing gets hidden.
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(v.getContext().INPUT_METHOD_SERVICE);
        //得到InputMethodManager的实例
        imm.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
        //这个方法是切换开启与关闭状态的
    }

    //隐藏软键盘
    public void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(v.getContext().INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // Uses the window token of the given view, so v must be attached to a window; nothing
            // happens when the input method is not active.
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

        }
    }

    @Override
    public void getVideoInfoSuc(Bean_live_ajaxWatchLive_action bean) {
        // Unlike the event handler getVideoInfo, this overwrites groupId even when one is already
        // set.
        groupId = bean.getGroupId();
    }

    @Override
    public void getQuestionListSuc(Bean_myCourse_ajaxGetCourseQuestion_action bean) {
        // Example: isNext false and three rows in arr give a cleared mList holding three
        // BeanQuestion items. goodNum 5 becomes "5" and isGood 1 becomes "1". A null or empty arr
        // leaves the list empty. Observable.from with no scheduler emits synchronously, so every
        // row is added before setList runs.
        this.bean = bean;
        if (isNext) {
            if (this.bean.getArr() != null && this.bean.getArr().size() > 0) {
                Observable.from(bean.getArr()).subscribe(new Action1<Bean_myCourse_ajaxGetCourseQuestion_action.Arr>() {
                    @Override
                    public void call(Bean_myCourse_ajaxGetCourseQuestion_action.Arr arr) {
                        mList.add(new BeanQuestion(arr.getImgUrl(), arr.getRealName(), arr.getTitle(), arr.getTime(), arr.getGoodNum() + "", arr.getIsGood() + ""));
                    }
                });

            }
        } else {
            mList.clear();
            if (this.bean.getArr() != null && this.bean.getArr().size() > 0) {
                Observable.from(bean.getArr()).subscribe(new Action1<Bean_myCourse_ajaxGetCourseQuestion_action.Arr>() {
                    @Override
                    public void call(Bean_myCourse_ajaxGetCourseQuestion_action.Arr arr) {
                        mList.add(new BeanQuestion(arr.getImgUrl(), arr.getRealName(), arr.getTitle(), arr.getTime(), arr.getGoodNum() + "", arr.getIsGood() + ""));
                    }
                });
            }
        }
        // Hands the adapter the same list instance on each call, including the case where nothing
        // was added.
        mAdapter.setList(mList);
    }

    @Override
    public void askSuc(View v) {
        // Order: hide the input row, reload the first page so the new question shows, then close
        // the keyboard through the send button's window.
        linearEdit.setVisibility(View.GONE);
        mPresenter.myCourse_ajaxGetCourseQuestion_action(id, firstIndex);
        HideKeyboard(v);
    }

    /**
     * Scrolls root so scrollToView stays above the keyboard. Each call adds another global layout
     * listener, and none is removed here.
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(

                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //获取root在窗体的可视区域
                        Rect rect = new Rect();
                        root.getWindowVisibleDisplayFrame(rect);
                        //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                        int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                        //若不可视区域高度大于100，则键盘显示
                        if (rootInvisibleHeight > 100) {
                            int[] location = new int[2];
                            //获取scrollToView在窗体的坐标
                            scrollToView.getLocationInWindow(location);
                            //计算root滚动高度，使scrollToView在可见区域的底部
                            int srollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom;
                            root.scrollTo(0, srollHeight);
                        } else {
                            //键盘隐藏

                            root.scrollTo(0, 0);
                        }
                    }
                });
    }
}
