/*
 * Holds a teacher's real name, phone, card number, front and back card images, resume text and an
 * int status. All strings are stored as given with no format checks, and the status is primitive,
 * so an unset one reads 0. Serializing an instance writes the card number and image references
 * into the stream.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 老师认证信息
 */
public class Bean_user_ajaxAuthTeacher_action implements Serializable {

    private String realName;
    private String tel;
    private String cardNo;
    private String cardFront;
    private String cardBack;
    private String resume;
    /**
     * Compare the status numerically; the values that stand for each state are not defined in this
     * class.
     */
    private int userStatus;//认证状态

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardFront() {
        return cardFront;
    }

    public void setCardFront(String cardFront) {
        this.cardFront = cardFront;
    }

    public String getCardBack() {
        return cardBack;
    }

    public void setCardBack(String cardBack) {
        this.cardBack = cardBack;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}
