/*
 * Holds one page of the tip ranking: an int isEnd page flag and a list of Arr rows, each giving a
 * rank, a name, an image URL and an amount, all as strings.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 打赏排行，分页，isEnd 1 表示最后一页
 */
public class Bean_live_ajaxGetAwardRank_action implements Serializable {

    /**
     * This is an int, so the check is == 1. A fresh instance holds 0, which reads as more pages to
     * load.
     */
    private int isEnd;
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
     * 一条打赏排行
     */
    public static class Arr implements Serializable {

        /**
         * The rank arrives as text, so sorting on it as a string would put "10" before "2".
         */
        private String rank;
        private String realName;
        private String imgUrl;
        /**
         * The amount is text, so summing or comparing amounts needs parsing first.
         */
        private String money;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
