/*
 * Holds one page of comment entries, each with title, time, type, score, content and author, plus
 * a string isEnd flag tested with "1".equals. The score is an integer kept as text, so averaging
 * needs parsing: scores "4", "5" and "3" sum to 12 and average 4.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的评论
 */
public class Bean_user_ajaxGetMyComment_action implements Serializable {

    private String isEnd;//是否到底，1最后一页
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
     * 评论
     */
    public static class Arr implements Serializable {

        private String title;
        private String time;
        /**
         * Type is free text here; this class defines no values for it.
         */
        private String type;
        /**
         * Integer.parseInt throws on null or blank text, so skip such entries before summing.
         */
        private String score;//评分，整数
        private String content;
        private String author;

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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }
    }
}
