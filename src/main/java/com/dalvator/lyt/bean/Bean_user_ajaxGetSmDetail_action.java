/*
 * Holds the detail of one system message: its text, its time and the title of the related course.
 * All three are strings set by the caller, and the class does no checking or formatting.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 系统消息详情
 */
public class Bean_user_ajaxGetSmDetail_action implements Serializable {

    private String content;
    private String time;
    private String courseTitle;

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

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }
}
