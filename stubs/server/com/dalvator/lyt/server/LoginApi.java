// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 登录、注册、验证码、第三方登录
 */
public class LoginApi extends Api {

    public LoginApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/login!ajaxGetPhoneCode.action", this::getPhoneCode);
        server.route("app/login!ajaxReg.action", this::reg);
        server.route("app/login!ajaxLogin.action", this::login);
        server.route("app/login!ajaxLoginByThird.action", this::loginByThird);
    }

    // 发验证码：代替短信网关，写到日志里
    Object getPhoneCode(Params p) throws ApiException {
        String tel = p.get("tel");
        if (!tel.matches("1\\d{10}")) {
            throw new ApiException("请输入正确的手机号");
        }
        String code = store.newCode(tel);
        System.out.println("[sms] " + tel + " code " + code);
        return new LinkedHashMap<String, Object>();
    }

    // 注册：验证码不作废，注册后 app 用同一个码登录
    Object reg(Params p) throws ApiException {
        String tel = p.get("tel");
        if (!store.checkCode(tel, p.get("phoneCode"))) {
            throw new ApiException("验证码错误");
        }
        if (store.userByTel(tel) != null) {
            throw new ApiException("该手机号已注册");
        }
        store.addUser(tel);
        return new LinkedHashMap<String, Object>();
    }

    Object login(Params p) throws ApiException {
        String tel = p.get("tel");
        if (!store.checkCode(tel, p.get("phoneCode"))) {
            throw new ApiException("验证码错误");
        }
        User user = store.userByTel(tel);
        if (user == null) {
            throw new ApiException("该手机号尚未注册");
        }
        return loginBean(user);
    }

    // 微信登录：没有绑定的用户就新建一个
    Object loginByThird(Params p) throws ApiException {
        String unionid = p.get("unionid");
        String openId = p.get("openId");
        if (unionid.isEmpty() && openId.isEmpty()) {
            throw new ApiException("授权失败");
        }
        User user;
        synchronized (store) {
            user = store.userByThird(unionid, openId);
            if (user == null) {
                user = store.addUser("");
                user.unionid = unionid;
                user.openId = openId;
                user.nickName = p.get("nickName");
                user.imgUrl = p.get("imgUrl");
            }
        }
        Map<String, Object> bean = loginBean(user);
        bean.put("isFill", user.tel.isEmpty() ? 0 : 1);
        return bean;
    }

    // {userId, userSign, loginKey, courseStructure}
    private Map<String, Object> loginBean(User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.id);
        bean.put("userSign", UUID.randomUUID().toString().replace("-", ""));
        bean.put("loginKey", store.newLoginKey(user));
        bean.put("courseStructure", user.courseStructure);
        return bean;
    }
}
