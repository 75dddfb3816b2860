/*
 * Holds a list of members, each with a course total, a studied count, a study date and a selection
 * flag. Progress has to be computed from the two count strings: for example, courseCount "8" and
 * studyCourseCount "2" parse to 2 of 8, a quarter done.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机构--获取课程已分配的成员
 */
public class Bean_organization_ajaxGetCollegeAllocateUserList_action implements Serializable {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 成员
     */
    public static class ArrBean implements Serializable {

        private String id;
        private String userName;
        /**
         * Kept as text, so Integer.parseInt throws NumberFormatException on a null or non-numeric
         * value; guard before dividing, since a zero total divides by zero in int arithmetic.
         */
        private String courseCount;//班级课程总数
        private String studyCourseCount;//已学课程数
        private String studyDate;
        /**
         * The flag is a string, so test it with equals against "1".
         */
        private String isSelected;//1选中 0未选中

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(String courseCount) {
            this.courseCount = courseCount;
        }

        public String getStudyCourseCount() {
            return studyCourseCount;
        }

        public void setStudyCourseCount(String studyCourseCount) {
            this.studyCourseCount = studyCourseCount;
        }

        public String getStudyDate() {
            return studyDate;
        }

        public void setStudyDate(String studyDate) {
            this.studyDate = studyDate;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}
