// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

import java.util.LinkedHashMap;

/**
 * 完善资料：给当前账号（如微信登录新建的账号）绑定手机号
 */
public class AccountApi extends Api {

    public AccountApi(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("app/user!ajaxFillInfo.action", this::fillInfo);
    }

    // 绑定手机：验证码发给这个号码；号码已属于别的账号时失败
    Object fillInfo(Params p) throws ApiException {
        User user = requireUser(p);
        String tel = p.get("tel");
        if (!store.checkCode(tel, p.get("phoneCode"))) {
            throw new ApiException("验证码错误");
        }
        synchronized (store) {
            User owner = store.userByTel(tel);
            if (owner != null && owner != user) {
                throw new ApiException("该手机号已绑定其他账号");
            }
            user.tel = tel;
        }
        return new LinkedHashMap<String, Object>();
    }
}
