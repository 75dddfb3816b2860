/*
 * Holds one page of question entries, each with an id, avatar URL, title, content and time, plus
 * an end flag. Here isEnd is a String, unlike the int in the certificate and money beans, so the
 * last-page test is "1".equals(isEnd), and a null flag then means not last.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我提问的教学问题记录
 */
public class Bean_user_ajaxGetCourseQuestion_action implements Serializable {

    private String isEnd;//是否到底，1最后一页
    /**
     * Null until set; the getter returns the list as stored.
     */
    private List<Arr> arr;

    public String getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }

    public List<Arr> getArr() {
        return arr;
    }

    public void setArr(List<Arr> arr) {
        this.arr = arr;
    }

    /**
     * 提问记录
     */
    public static class Arr implements Serializable {

        /**
         * Entry fields are plain strings stored as given; time stays unformatted text.
         */
        private String id;
        private String headimgUrl;
        private String title;
        private String content;
        private String time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHeadimgUrl() {
            return headimgUrl;
        }

        public void setHeadimgUrl(String headimgUrl) {
            this.headimgUrl = headimgUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
