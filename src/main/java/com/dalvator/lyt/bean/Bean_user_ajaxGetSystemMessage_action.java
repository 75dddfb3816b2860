/*
 * Holds one page of system messages: a last-page flag and a list of messages, each with an id, a
 * type, a time and the text. Unlike the score-record page, the flag here is an int, so when it is
 * never set it stays 0, which reads as not the last page.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 系统消息
 */
public class Bean_user_ajaxGetSystemMessage_action implements Serializable {

    private int isEnd;//是否到底，1最后一页
    private List<Arr> arr;

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * Stays null until setArr runs, so code that appends a new page should check it first.
     */
    public List<Arr> getArr() {
        return arr;
    }

    public void setArr(List<Arr> arr) {
        this.arr = arr;
    }

    /**
     * 消息
     */
    public static class Arr implements Serializable {

        private String id;
        private String type;
        private String time;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
