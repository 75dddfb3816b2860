/*
 * Serializable college detail with cover image URL, current and original fee strings, and an int
 * purchase flag.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 学院详情，费用单位为分
 */
public class Bean_college_ajaxGetCollegeDetail_action implements Serializable {

    private String collegeImgUrl;
    /**
     * Text in the smallest currency unit, so 9900 reads as 99.00 after parsing and dividing by
     * 100.
     */
    private String collegeFee;
    /**
     * Same unit as collegeFee, so both compare directly once parsed.
     */
    private String collegeOriginalFee;
    /**
     * 0 until set.
     */
    private int isBuy;    //1 已购买

    public String getCollegeImgUrl() {
        return collegeImgUrl;
    }

    public void setCollegeImgUrl(String collegeImgUrl) {
        this.collegeImgUrl = collegeImgUrl;
    }

    public String getCollegeFee() {
        return collegeFee;
    }

    public void setCollegeFee(String collegeFee) {
        this.collegeFee = collegeFee;
    }

    public String getCollegeOriginalFee() {
        return collegeOriginalFee;
    }

    public void setCollegeOriginalFee(String collegeOriginalFee) {
        this.collegeOriginalFee = collegeOriginalFee;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }
}
