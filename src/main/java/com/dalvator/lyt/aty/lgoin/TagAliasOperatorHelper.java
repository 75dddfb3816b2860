/*
 * Lazily created single instance that forwards alias requests to JPushInterface.setAlias, passing
 * along the caller's sequence number.
 */
package com.dalvator.lyt.aty.lgoin;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的别名设置：登录后把 userId 设为别名
 */
public class TagAliasOperatorHelper {

    //每次请求加一，用来对应回调
    public static int sequence = 1;

    private static TagAliasOperatorHelper mInstance;

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    /**
     * The sequence parameter, not the static field of the same name, is what reaches setAlias. A
     * bean with isAliasAction false, or with any other action, does nothing.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        //action 2 为设置
        if (tagAliasBean.isAliasAction && tagAliasBean.action == 2) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
