/*
 * Holds one page of exam score records: the overall score, a flag marking the last page, and a
 * list of entries, each with its own score, description text and time. Every value stays a string,
 * so callers must parse a score before doing any arithmetic with it, and must compare the page
 * flag as text, for example "1".
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 考试得分记录
 */
public class Bean_user_ajaxGetScoreRecord_action implements Serializable {

    private String score;//总得分
    private String isEnd;//是否到底，1最后一页
    /**
     * Holds the entries of this page only, and stays null until setArr runs, so check it before
     * iterating.
     */
    private List<Arr> arr;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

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
     * 得分记录
     */
    public static class Arr implements Serializable {

        private String score;
        private String content;
        private String time;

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
