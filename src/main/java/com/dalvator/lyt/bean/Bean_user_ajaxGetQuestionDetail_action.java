/*
 * Holds the title, course type and teacher of one answered question as plain strings filled
 * through setters. Being Serializable, the whole object can travel as one value, for example as an
 * Intent extra.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 老师答问详情
 */
public class Bean_user_ajaxGetQuestionDetail_action implements Serializable {

    private String title;
    private String courseType;
    private String teacher;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }
}
