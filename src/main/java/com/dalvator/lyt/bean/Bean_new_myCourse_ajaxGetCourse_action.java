/*
 * Holds my courses in two lists, single courses in courseArr and colleges in collegeArr, and any
 * caller that shows both reads them separately. The nested CourseArrBean and CollegeArrBean have
 * the same fields as those in Bean_new_myCourse_ajaxGetColectCourse_action, yet they are separate
 * classes, so a row from one response cannot be passed where the other's type is expected. All
 * values are strings, and each list is null until set.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新接口获取我的课程（单课与学院）
 */
public class Bean_new_myCourse_ajaxGetCourse_action implements Serializable {

    /**
     * Check each list for null on its own, since one can be set while the other is not.
     */
    private List<CourseArrBean> courseArr;//单课列表
    private List<CollegeArrBean> collegeArr;//学院列表

    public List<CourseArrBean> getCourseArr() {
        return courseArr;
    }

    public void setCourseArr(List<CourseArrBean> courseArr) {
        this.courseArr = courseArr;
    }

    public List<CollegeArrBean> getCollegeArr() {
        return collegeArr;
    }

    public void setCollegeArr(List<CollegeArrBean> collegeArr) {
        this.collegeArr = collegeArr;
    }

    /**
     * 学院
     */
    public static class CollegeArrBean implements Serializable {

        private String id;
        private String name;
        private String imgUrl;
        /**
         * The count is text, for example "12"; parse it before any arithmetic.
         */
        private String courseCount;
        /**
         * Both prices are strings, so equal amounts such as "0" and "0.00" differ under equals.
         */
        private String buyPrice;
        private String originalPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(String courseCount) {
            this.courseCount = courseCount;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }
    }

    /**
     * 单课
     */
    public static class CourseArrBean implements Serializable {

        /**
         * Course rows use title and teacherName where college rows use name and courseCount; the
         * other four fields match.
         */
        private String id;
        private String title;
        private String imgUrl;
        private String teacherName;
        /**
         * Parse the prices before comparing, since "100" orders before "99" as a string.
         */
        private String buyPrice;
        private String originalPrice;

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

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }
    }
}
