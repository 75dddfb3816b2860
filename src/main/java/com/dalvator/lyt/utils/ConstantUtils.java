/*
 * Persists the login bean, user info, account and two course beans as Gson JSON in the shared
 * preferences file, one key per type. put and get do the conversion: a null bean stores a null
 * string, and a missing key reads back as null. Each getter parses the stored JSON again and
 * returns a new object. Changing that object changes nothing stored until the matching setter is
 * called.
 */
package com.dalvator.lyt.utils;

import android.content.SharedPreferences;

import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.bean.BeanAccount;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseStructure_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseType_action;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.google.gson.Gson;

/**
 * 登录信息、用户信息、账号和课程分类的缓存，存在 SharedPreferences 里，重启后仍在
 */
public class ConstantUtils {

    private static final String LOGIN_BEAN = "loginBean";
    private static final String USER_INFO = "userInfo";
    private static final String ACCOUNT = "account";
    private static final String TYPE_BEAN = "typeBean";
    private static final String STRUCTURE_BEAN = "structureBean";

    private static final Gson gson = new Gson();

    /**
     * Fetched through the application context on every call rather than held in a field.
     */
    private static SharedPreferences sp() {
        return PreferencesUtils.getPreferences(BaseApplication.getContext());
    }

    private static void put(String key, Object bean) {
        // Passing null to putString removes the key, so a later get returns null. apply updates
        // the in-memory map at once, so a read right after sees the new value while the disk write
        // finishes in the background.
        sp().edit().putString(key, bean == null ? null : gson.toJson(bean)).apply();
    }

    private static <T> T get(String key, Class<T> cls) {
        String json = sp().getString(key, null);
        // Text that does not parse as JSON for cls makes Gson throw instead of returning null.
        return json == null ? null : gson.fromJson(json, cls);
    }

    //登录信息，验证码登录和第三方登录都存成这个类型
    public static void setLoginBaen(Bean_login_ajaxLoginByThird_action bean) {
        put(LOGIN_BEAN, bean);
    }

    public static Bean_login_ajaxLoginByThird_action getLoginBean() {
        return get(LOGIN_BEAN, Bean_login_ajaxLoginByThird_action.class);
    }

    public static String getLoginKey() {
        Bean_login_ajaxLoginByThird_action bean = getLoginBean();
        // A missing bean and a null key both become an empty string, so callers test for
        // emptiness, not null.
        return bean == null || bean.getLoginKey() == null ? "" : bean.getLoginKey();
    }

    public static void clearLoginKey() {
        // Keeps the rest of the stored login bean and blanks only the key: afterwards getLoginKey
        // gives an empty string while getCourseStructure still returns its stored value. With no
        // stored bean nothing is written.
        Bean_login_ajaxLoginByThird_action bean = getLoginBean();
        if (bean != null) {
            bean.setLoginKey("");
            setLoginBaen(bean);
        }
    }

    public static String getCourseStructure() {
        Bean_login_ajaxLoginByThird_action bean = getLoginBean();
        return bean == null || bean.getCourseStructure() == null ? "" : bean.getCourseStructure();
    }

    public static void setBeanUserInfo(Bean_user_ajaxGetUserInfo_action bean) {
        put(USER_INFO, bean);
    }

    public static Bean_user_ajaxGetUserInfo_action getBeanUserInfo() {
        return get(USER_INFO, Bean_user_ajaxGetUserInfo_action.class);
    }

    public static void setAccount(BeanAccount account) {
        put(ACCOUNT, account);
    }

    public static BeanAccount getAccount() {
        return get(ACCOUNT, BeanAccount.class);
    }

    public static void setTypeBaen(Bean_index_ajaxGetCourseType_action bean) {
        put(TYPE_BEAN, bean);
    }

    public static Bean_index_ajaxGetCourseType_action getTypeBean() {
        return get(TYPE_BEAN, Bean_index_ajaxGetCourseType_action.class);
    }

    public static void setStructureBean(Bean_index_ajaxGetCourseStructure_action bean) {
        put(STRUCTURE_BEAN, bean);
    }

    public static Bean_index_ajaxGetCourseStructure_action getStructureBean() {
        return get(STRUCTURE_BEAN, Bean_index_ajaxGetCourseStructure_action.class);
    }
}
