/*
 * Represents one entry in the message list. It is built either through the four-argument
 * constructor or empty and then filled through the setters.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 我的消息列表的一条
 */
public class Bean_msg implements Serializable {

    private String id;
    private String title;
    private String time;
    private String content;

    /**
     * Leaves all four fields null. It is the only way to create an empty instance before the
     * setters run.
     */
    public Bean_msg() {
    }

    /**
     * Stores the arguments as given, with no null checks, so null strings pass straight through.
     */
    public Bean_msg(String id, String title, String time, String content) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
