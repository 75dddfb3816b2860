/*
 * Pairs a course id with its detail held as one string. The two-argument constructor fills both,
 * while the empty one leaves both null until the setters run. Any structure inside courseDetail is
 * left to whoever reads the event.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 课程详情刷新时通过EventBus发给各个子页面的事件
 */
public class CourseDetailEvent implements Serializable {

    private String id;//课程id
    private String courseDetail;//课程详情

    public CourseDetailEvent() {
    }

    public CourseDetailEvent(String id, String courseDetail) {
        this.id = id;
        this.courseDetail = courseDetail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseDetail() {
        return courseDetail;
    }

    public void setCourseDetail(String courseDetail) {
        this.courseDetail = courseDetail;
    }
}
