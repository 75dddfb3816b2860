/*
 * Holds one page of withdrawal-list records, each with an award image URL, award name, title and
 * amount, plus an int isEnd flag. The amount here is a String while the newer income record holds
 * a double, so moving data between the two beans means parsing: "12.50" becomes 12.5.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现列表
 */
public class Bean_user_ajaxGetMyMoneyRecord_action implements Serializable {

    private int isEnd;//是否到底，1最后一页
    private List<Arr> arr;

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public List<Arr> getArr() {
        return arr;
    }

    public void setArr(List<Arr> arr) {
        this.arr = arr;
    }

    /**
     * 记录
     */
    public static class Arr implements Serializable {

        private String awardImgUrl;
        private String awardName;
        private String title;
        /**
         * Text amount; Double.parseDouble throws on null or non-numeric text, so check it before
         * converting.
         */
        private String money;

        public String getAwardImgUrl() {
            return awardImgUrl;
        }

        public void setAwardImgUrl(String awardImgUrl) {
            this.awardImgUrl = awardImgUrl;
        }

        public String getAwardName() {
            return awardName;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
