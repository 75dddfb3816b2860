// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import java.util.LinkedHashMap;

/**
 * 更换手机号：验证码发到原手机号，新手机号不能已被注册
 */
public class ChangePhoneApi extends Api {

    public ChangePhoneApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/user!updateUserTel.action", this::updateUserTel);
    }

    // tel：原手机号，editTel：新手机号，phoneCode：发到原手机号的验证码
    Object updateUserTel(Params p) throws ApiException {
        User user = requireUser(p);
        String tel = p.get("tel");
        String editTel = p.get("editTel");
        if (!tel.equals(user.tel)) {
            throw new ApiException("原手机号不正确");
        }
        if (!store.checkCode(tel, p.get("phoneCode"))) {
            throw new ApiException("验证码错误");
        }
        if (!editTel.matches("1\\d{10}")) {
            throw new ApiException("请输入正确的手机号");
        }
        synchronized (store) {
            if (store.userByTel(editTel) != null) {
                throw new ApiException("该手机号已注册");
            }
            user.tel = editTel;
        }
        return new LinkedHashMap<String, Object>();
    }
}
