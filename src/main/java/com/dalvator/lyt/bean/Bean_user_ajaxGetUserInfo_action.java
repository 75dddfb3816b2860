/*
 * Holds one user's profile and account values (score, VIP flag, phone, avatar URL, balances,
 * message counts and more) as mutable fields, each read and written through a plain getter and
 * setter pair or set all at once by the seventeen-argument constructor. The only accessor with
 * logic is getNickName, which builds a fallback display name from the phone number when no
 * nickname is stored. toString prints every field's raw value, so it shows the stored nickname
 * rather than the derived one. The class is Serializable with a fixed serialVersionUID.
 */
package com.dalvator.lyt.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class Bean_user_ajaxGetUserInfo_action implements Serializable{

    /**
     * Fixed serialization version: changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1975107256L;
    private long score;// "积0分，分组获得的赠送的积分",
    private long vip;//"1：vip，0：非vip",
    private String tel;//"手机号",
    private String imgUrl;//"更新个人信息的时候上传的图片 - 头像/背景图

    /**
     * Returns the stored nickname unless it is null or empty and tel is exactly 11 characters, in
     * which case the name is built from tel's last four characters. A null tel, or one of any
     * other length, leaves the null or empty nickname as the result, so callers can still receive
     * null or "".
     */
    public String getNickName() {
//        若用户未设置昵称，则默认显示 用户+手机号后四位
        if (TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(tel) && tel.length() == 11) {
            // The length check above makes this substring(7, 11), which is never out of range; for
            // example, tel "12345678901" gives "用户8901".
            return "用户" + tel.substring(tel.length() - 4, tel.length());
        }
        return nickName;
    }

    /**
     * Stores the raw value. Setting an empty string here still lets getNickName fall back to the
     * phone-based name.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getVip() {
        return vip;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getUserType() {
        return userType;
    }

    public void setUserType(long userType) {
        this.userType = userType;
    }

    public long getCollNum() {
        return collNum;
    }

    public void setCollNum(long collNum) {
        this.collNum = collNum;
    }

    public long getIsMessage() {
        return isMessage;
    }

    public void setIsMessage(long isMessage) {
        this.isMessage = isMessage;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public long getSex() {
        return sex;
    }

    public void setSex(long sex) {
        this.sex = sex;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public long getIsPass() {
        return isPass;
    }

    public void setIsPass(long isPass) {
        this.isPass = isPass;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(String cashMoney) {
        this.cashMoney = cashMoney;
    }

    public long getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(long messageNum) {
        this.messageNum = messageNum;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
    /**
     * Leaves every long field at 0 and every String at null, so getNickName on a fresh instance
     * returns null.
     */
    public Bean_user_ajaxGetUserInfo_action() {
    }

    public String getSubCardNo() {
        return subCardNo;
    }

    public void setSubCardNo(String subCardNo) {
        this.subCardNo = subCardNo;
    }

    /**
     * Assigns all seventeen fields in parameter order. Many parameters share the types long or
     * String, so the compiler cannot catch two of them passed in swapped positions.
     */
    public Bean_user_ajaxGetUserInfo_action(long score, long vip, String tel, String imgUrl, long userType, long collNum, long isMessage, String realName, String nickName, long sex, String totalMoney, long isPass, String id, String cashMoney, long messageNum, String vipEndTime, String subCardNo) {
        this.score = score;
        this.vip = vip;
        this.tel = tel;
        this.imgUrl = imgUrl;
        this.userType = userType;
        this.collNum = collNum;
        this.isMessage = isMessage;
        this.realName = realName;
        this.nickName = nickName;
        this.sex = sex;
        this.totalMoney = totalMoney;
        this.isPass = isPass;
        this.id = id;
        this.cashMoney = cashMoney;
        this.messageNum = messageNum;
        this.vipEndTime = vipEndTime;
        this.subCardNo = subCardNo;
    }

    @Override
    public String toString() {
        // Reads the nickName field directly, not getNickName, so the phone-based fallback never
        // appears here. String fields are wrapped in single quotes and show as 'null' when unset.
        return "Bean_user_ajaxGetUserInfo_action{" +
                "score=" + score +
                ", vip=" + vip +
                ", tel='" + tel + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", userType=" + userType +
                ", collNum=" + collNum +
                ", isMessage=" + isMessage +
                ", realName='" + realName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex=" + sex +
                ", totalMoney='" + totalMoney + '\'' +
                ", isPass=" + isPass +
                ", id='" + id + '\'' +
                ", cashMoney='" + cashMoney + '\'' +
                ", messageNum=" + messageNum +
                ", vipEndTime='" + vipEndTime + '\'' +
                ", subCardNo='" + subCardNo + '\'' +
                '}';
    }

    /**
     * The remaining fields are declared after the methods that use them, which Java allows for
     * instance fields. None has an initializer, so the order has no effect.
     */
    private long userType;//渠道类型,1:小学生，0:成人
    private long collNum;
    private long isMessage;//"0：无信件，1：有信件",
    private String realName;//"真实姓名",
    private String nickName;//昵称
    private long sex;//性别，1：男 ； 0：女
    private String totalMoney;//余额 总金额
    private long isPass;//"该字段弃用，仅做兼容",
    private String id;//"设备ID",
    private String cashMoney;//提现金额
    private long messageNum;//未读消息数量
    private String vipEndTime;//vip过期时间 yyyy-MM-dd---这样格式
    private String subCardNo;
}
