/*
 * Keeps a single IM session for the process. initIM logs the current user in to the Tencent IM
 * SDK, then joins the group in groupId and opens a conversation for that group. sendMsg wraps text
 * in a custom element, sends it to that conversation and, once it is delivered, posts the parsed
 * message on EventBus. setGroupId has to be called before initIM, because joinGroup reads the
 * field only after login succeeds. Failures are reported through toasts or log lines and are not
 * retried.
 */
package com.dalvator.lyt.aty.look;

import android.text.TextUtils;
import android.util.Log;

import com.dalvator.lyt.base.LogUtil;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanMessage;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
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

import org.simple.eventbus.EventBus;

public class IMInstance {
    // placeholder IM SDK app id and account type
    private static final int SDK_APPID = 0;
    private static final String ACCOUNT_TYPE = "YOUR_ACCOUNT_TYPE";

    public static String tag = "IMINSTANCE";
    /**
     * Created on the first getInstance call and never cleared here, so every caller shares one
     * conversation and one groupId.
     */
    private static IMInstance instance;
    /**
     * Stays null until a join succeeds, and is replaced only when groupId differs from its peer.
     */
    TIMConversation conversation;
    private String groupId;
    private ImListener imListener;

    public static IMInstance getInstance() {
        if (instance == null) {
            instance = new IMInstance();


        }
        return instance;
    }

    /**
     * EventBus registration happens only through this constructor, which getInstance uses once.
     */
    private IMInstance() {
        EventBus.getDefault().register(this);
    }

    public com.dalvator.lyt.aty.look.IMInstance.ImListener getImListener() {
        return imListener;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setImListener(com.dalvator.lyt.aty.look.IMInstance.ImListener imListener) {
        this.imListener = imListener;
    }

    private IMInstance(String groupId, ImListener imListener) {

        this.groupId = groupId;
        this.imListener = imListener;

    }

    public void initIM() {//先登陆

        // The user id and signature both come from the stored login bean, so login must have
        // completed before this is called.
        Bean_login_ajaxLoginByThird_action loginBean = ConstantUtils.getLoginBean();
        TIMUser user = new TIMUser();
        //用户id
        user.setIdentifier(loginBean.getUserId());
        // The same SDK_APPID is passed here as a string and again to login as an int.
        user.setAppIdAt3rd(String.valueOf(SDK_APPID));
        //accountType和appIdAt3rd为您的app管理后台上“帐号集成方式”栏目中的“用户帐号类型”和ID类型下的“Identifier”
        user.setAccountType(ACCOUNT_TYPE);
        TIMManager.getInstance().login(SDK_APPID, user, loginBean.getUserSign(), new TIMCallBack() {//回调接口
            public void onSuccess() {
                LogUtil.e(tag, TIMManager.getInstance().getLoginUser());
                joinGroup();
            }

            public void onError(int code, String desc) {
                UiUtils.showToast("初始化IM失败" + "login failed. code: " + code + " errmsg: " + desc);
            }
        });
    }



    private void joinGroup() {

        // In both this log line and the join request, appending an empty string turns a null
        // groupId into the text "null" instead of throwing.
        LogUtil.e(tag, groupId + "");
        //申请加入指定ID的群组
        TIMGroupManager.getInstance().applyJoinGroup(groupId + "", "some reason", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtil.e(tag, "disconnected>>>>>" + s + ">>>>error" + i);
                UiUtils.showToast("聊天系统初始化失败");
            }

            @Override
            public void onSuccess() {
                LogUtil.i(tag, "join group");
                // conversation is recreated only when the joined group changes, so the entry
                // message is sent once per group.
                if (null == conversation || !TextUtils.equals(groupId, conversation.getPeer())) {
                    //创建一个群聊会话
                    conversation = TIMManager.getInstance().getConversation(
                            TIMConversationType.Group,    //会话类型
                            groupId);                      //群组Id
                    //第一次进群，发送一条消息
                    sendMsg(ImUtil.makeIn(ConstantUtils.getBeanUserInfo().getRealName()));

                }

            }
        });
    }

    /**
     * TextUtils.isEmpty also rejects null, so a null or empty message shows a toast and nothing is
     * sent.
     */
    public void sendMsg( final String content) {


        TIMMessage message = new TIMMessage();

        if (TextUtils.isEmpty(content)) {
            UiUtils.showToast("发送内容不能为空。");
            return;
        }


        TIMCustomElem elem = new TIMCustomElem();
        // getBytes uses the platform default charset, so receivers must decode with the same
        // charset.
        elem.setData(content.getBytes());

        elem.setDesc("this is one custom message");

        // A non-zero result means the element was not attached, and the message is dropped with
        // only a log entry.
        if (message.addElement(elem) != 0) {
            Log.d(tag, "addElement failed");
            return;
        }
        // Before a successful join there is no conversation, and the message is silently
        // discarded.
        if (null != conversation) {
            conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    Log.d(tag, "send message failed. code: " + i + " errmsg: " + s);

                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    Log.e(tag, "SendMsg ok");
                    // The BeanMessage is rebuilt from the original content string, not from the
                    // returned TIMMessage.
                    BeanMessage beanMessage = ImUtil.doSomething(content);


                    // A set listener only adds a log line; the parsed message is posted on
                    // EventBus whether or not a listener exists.
                    if (null != imListener) {
                        LogUtil.d("testIM", "first send msg " + content);

                    }
                    LogUtil.d("testIM", "second send msg " + content);
                    EventBus.getDefault().post(beanMessage);
                }
            });
        }

    }


    public interface ImListener {
        void getMsg(BeanMessage message);
    }
}
