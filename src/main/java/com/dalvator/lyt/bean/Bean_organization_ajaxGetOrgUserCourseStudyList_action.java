/*
 * Lists course study entries for members, each joining a user id and name with a course id and
 * title, a study time, a duration and a selection flag, all strings. Nothing here stops the same
 * userId from appearing in several entries, so grouping by member must key on userId, not on list
 * position.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机构--获取机构成员的课程学习列表
 */
public class Bean_organization_ajaxGetOrgUserCourseStudyList_action implements Serializable {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 课程学习记录
     */
    public static class ArrBean implements Serializable {

        /**
         * Ids are strings, so match entries to a member with equals, not ==.
         */
        private String userId;
        private String userName;
        private String courseId;
        private String courseTitle;
        private String studyTime;
        /**
         * Duration is text with no unit stated in code; parse it before summing, and treat null as
         * absent rather than zero.
         */
        private String duration;
        /**
         * The flag is held as the string "1" or "0"; test it by content.
         */
        private String isSelected;//1选中 0未选中

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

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

        public String getStudyTime() {
            return studyTime;
        }

        public void setStudyTime(String studyTime) {
            this.studyTime = studyTime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}
