/*
 * Serializable record of one episode: id, title, time, state, url and a selected flag. It is
 * filled through the all-fields constructor or through setters.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 课程的一集（章节），selected 表示列表中当前选中
 */
public class BeanEpisode implements Serializable {

    private String id;    //章节id
    private String title;
    private String time;
    private String state;    //状态，"0"~"5"
    private String url;    //视频地址
    /**
     * False with the no-arg constructor; this class does not clear the flag on other episodes.
     */
    private boolean selected;

    public BeanEpisode() {
    }

    /**
     * Arguments are stored as given, without checks, so null strings stay null.
     */
    public BeanEpisode(String id, String title, String time, String state, String url, boolean selected) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.state = state;
        this.url = url;
        this.selected = selected;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
