/*
 * Holds one page of purchased courses: the int isEnd flag and a list of Arr courses. Each Arr
 * keeps its status as a string code from 0 to 4, so branching on status compares strings such as
 * "1", not ints. Code 4 covers two situations, so status alone cannot tell them apart. Prices and
 * the online flag are strings too.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 已购买的课程，分页，isEnd 1 表示最后一页
 */
public class Bean_myCourse_ajaxGetBuyCourse_action implements Serializable {

    /**
     * A fresh instance holds 0, the value meaning more pages remain.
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
     * 一门课程，状态 0预告 1直播 2回播 3申请中 4录制中/审核拒绝
     */
    public static class Arr implements Serializable {

        private String id;
        /**
         * This is the text code from the list in the class comment, and an unset status is null.
         */
        private String status;
        private String author;
        private String title;
        private String time;
        private String type;
        private String imgUrl;
        /**
         * The price is text; parse it before summing or comparing, since "10.0" sorts before "9.9"
         * as a string.
         */
        private String buyPrice;
        /**
         * This is a String, not a boolean, so it is tested by text comparison.
         */
        private String isOnline;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }
    }
}
