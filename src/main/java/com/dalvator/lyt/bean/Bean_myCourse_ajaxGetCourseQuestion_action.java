/*
 * Holds the question list for a course as a list of Arr entries. Each entry gives the asker's
 * image and name, a title, a time, a like count and a like state, all as strings.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的课程的提问列表
 */
public class Bean_myCourse_ajaxGetCourseQuestion_action implements Serializable {

    /**
     * The list is null until it is set, and no paging flag comes with it.
     */
    private List<Arr> arr;

    public List<Arr> getArr() {
        return arr;
    }

    public void setArr(List<Arr> arr) {
        this.arr = arr;
    }

    /**
     * 一条提问
     */
    public static class Arr implements Serializable {

        private String imgUrl;
        private String realName;
        private String title;
        private String time;
        /**
         * The count is kept as text, so showing one more like locally means parsing it, adding one
         * and writing it back with setGoodNum.
         */
        private String goodNum;    //点赞数
        /**
         * This is a String, not a boolean, so its values are compared as text.
         */
        private String isGood;    //是否已点赞

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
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

        public String getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(String goodNum) {
            this.goodNum = goodNum;
        }

        public String getIsGood() {
            return isGood;
        }

        public void setIsGood(String isGood) {
            this.isGood = isGood;
        }
    }
}
