/*
 * Holds one page of study history: a list of ArrBean records plus the isEnd flag that tells a
 * pager whether to request more. Here isEnd is a String, so the last-page check compares text, as
 * in "1".equals(isEnd), not an int as in the beans that declare isEnd as int.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学习记录列表，isEnd 为 "1" 表示最后一页
 */
public class Bean_index_ajaxGetCourseRecordHistoryList_action implements Serializable {

    /**
     * This is null when it is never set, and the "1".equals form then treats the page as not the
     * last one.
     */
    private String isEnd;
    private List<ArrBean> arr;

    public String getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 一条学习记录，createTime 形如 yyyy-MM-dd HH:mm:ss
     */
    public static class ArrBean implements Serializable {

        private String courseTitle;
        /**
         * The time stays raw text; turning it into a date needs a pattern that matches the
         * documented form exactly.
         */
        private String createTime;
        private String teacherName;
        private String studyStatus;

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getStudyStatus() {
            return studyStatus;
        }

        public void setStudyStatus(String studyStatus) {
            this.studyStatus = studyStatus;
        }
    }
}
