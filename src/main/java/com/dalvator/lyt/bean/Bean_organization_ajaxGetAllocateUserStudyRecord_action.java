/*
 * Holds a member name, a start date and an expiry date, plus a list of per-course study entries,
 * all as strings. The nested entry type is itself serializable, so an instance with a non-empty
 * list can go through Java serialization without a NotSerializableException. The dates stay
 * unparsed text, so any ordering or range check on them needs parsing first.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机构--获取成员的学习记录
 */
public class Bean_organization_ajaxGetAllocateUserStudyRecord_action implements Serializable {

    private String userName;
    /**
     * Kept as text beside expiredDate; comparing the two as strings orders them correctly only if
     * both share one fixed-width format.
     */
    private String startDate;
    private String expiredDate;
    /**
     * Null until setArr is called; getArr hands back this same list reference, so edits made
     * through it change this bean.
     */
    private List<ArrBean> arr;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 学习记录
     */
    public static class ArrBean implements Serializable {

        private String courseId;
        private String courseTitle;
        private String studyDate;
        private String studyDateCondition;
        private String watchDuration;
        /**
         * Test with "1".equals(isSelected) rather than ==, because == compares string identity,
         * not content; a null flag then falls to the unselected branch.
         */
        private String isSelected;//1选中 0未选中

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getStudyDate() {
            return studyDate;
        }

        public void setStudyDate(String studyDate) {
            this.studyDate = studyDate;
        }

        public String getStudyDateCondition() {
            return studyDateCondition;
        }

        public void setStudyDateCondition(String studyDateCondition) {
            this.studyDateCondition = studyDateCondition;
        }

        public String getWatchDuration() {
            return watchDuration;
        }

        public void setWatchDuration(String watchDuration) {
            this.watchDuration = watchDuration;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}
