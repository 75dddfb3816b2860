/*
 * Holds one page of income records and an int isEnd flag. Each record has a boxed Integer type, a
 * double amount, a title, an award name and image URL, a creation time, and a time from which the
 * amount can be cashed. The two numeric fields behave differently when unset: type stays null,
 * while money reads 0.0.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收入记录（新接口）
 */
public class Bean_user_ajaxGetMyMoneyRecordNew_action implements Serializable {

    private int isEnd;//是否到底，1最后一页
    private List<ArrBean> arr;

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 收入记录
     */
    public static class ArrBean implements Serializable {

        /**
         * Boxed, so comparing it to an int literal unboxes it and throws NullPointerException when
         * it is null; check for null first.
         */
        private Integer type;//记录类型
        /**
         * Binary floating point: adding 0.1 and 0.2 yields 0.30000000000000004, so round or use
         * BigDecimal before display or totals.
         */
        private double money;//金额
        private String title;
        private String awardName;
        private String awardImgUrl;
        private String createTime;
        private String canCashTime;//可提现时间

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAwardName() {
            return awardName;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public String getAwardImgUrl() {
            return awardImgUrl;
        }

        public void setAwardImgUrl(String awardImgUrl) {
            this.awardImgUrl = awardImgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCanCashTime() {
            return canCashTime;
        }

        public void setCanCashTime(String canCashTime) {
            this.canCashTime = canCashTime;
        }
    }
}
