// Backend stand-in: replaces the app's real server for tests and the start harness.
package com.dalvator.lyt.server;

/**
 * 用户：字段名与 app 的 Bean_user_ajaxGetUserInfo_action 相同，另加课程体系和第三方登录绑定
 */
public class User {

    public String id;
    public String tel;
    public String nickName;
    public String realName;
    public long sex;//1：男 ； 0：女
    public String imgUrl;
    public long userType;//1:小学生，0:成人
    public long vip;
    public String vipEndTime;//yyyy-MM-dd HH:mm:ss
    public long score;
    public String totalMoney;
    public String cashMoney;
    public String frozenMoney;//申请提现中（冻结）的金额
    public String withDrawMoney;//已提现的金额
    public String subCardNo;
    public long collNum;
    public long isMessage;
    public long isPass;
    public long messageNum;

    // 不在用户信息里返回
    public String courseStructure;
    public String unionid;
    public String openId;
}
