/*
 * Serializable college list response made of two lists. imageMes holds the banner images and
 * detailMes holds the colleges. Each DetailMesBean holds its own list of DataBean courses, so a
 * course is reached through detailMes, then data, then one DataBean. Every field is a string or a
 * list set through setters, and lists stay null until set.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程学院页：轮播图和各学院的课程
 */
public class Bean_college_ajaxGetCollegeList_action implements Serializable {

    /**
     * Banner entries in the order of the list that was set; null until set.
     */
    private List<ImageMesBean> imageMes;
    /**
     * One entry per college; a null list means no groups have been set.
     */
    private List<DetailMesBean> detailMes;

    public List<ImageMesBean> getImageMes() {
        return imageMes;
    }

    public void setImageMes(List<ImageMesBean> imageMes) {
        this.imageMes = imageMes;
    }

    public List<DetailMesBean> getDetailMes() {
        return detailMes;
    }

    public void setDetailMes(List<DetailMesBean> detailMes) {
        this.detailMes = detailMes;
    }

    /**
     * 轮播图，tag 为 college / course / ad
     */
    public static class ImageMesBean implements Serializable {

        /**
         * Image address kept as a string exactly as received.
         */
        private String imgUrl;
        private String tag;
        /**
         * The three correspond fields describe the banner target by id, name and URL; all are
         * strings and may be null.
         */
        private String correspondId;
        private String correspondName;
        private String correspondUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getCorrespondId() {
            return correspondId;
        }

        public void setCorrespondId(String correspondId) {
            this.correspondId = correspondId;
        }

        public String getCorrespondName() {
            return correspondName;
        }

        public void setCorrespondName(String correspondName) {
            this.correspondName = correspondName;
        }

        public String getCorrespondUrl() {
            return correspondUrl;
        }

        public void setCorrespondUrl(String correspondUrl) {
            this.correspondUrl = correspondUrl;
        }
    }

    /**
     * 一个学院及其课程
     */
    public static class DetailMesBean implements Serializable {

        /**
         * collegeId and collegeName identify the college at the head of this group.
         */
        private String collegeId;
        private String collegeName;
        /**
         * The college's courses; null until set.
         */
        private List<DataBean> data;

        public String getCollegeId() {
            return collegeId;
        }

        public void setCollegeId(String collegeId) {
            this.collegeId = collegeId;
        }

        public String getCollegeName() {
            return collegeName;
        }

        public void setCollegeName(String collegeName) {
            this.collegeName = collegeName;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * 学院下的一门课程
         */
        public static class DataBean implements Serializable {

            /**
             * Kept as a string even when the value is numeric.
             */
            private String courseId;
            private String courseImgUrl;
            private String courseTitle;
            /**
             * Teacher name and intro are stored on every course, so each course row carries its
             * own teacher text.
             */
            private String teacherName;
            private String teacherIntro;

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getCourseImgUrl() {
                return courseImgUrl;
            }

            public void setCourseImgUrl(String courseImgUrl) {
                this.courseImgUrl = courseImgUrl;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getTeacherIntro() {
                return teacherIntro;
            }

            public void setTeacherIntro(String teacherIntro) {
                this.teacherIntro = teacherIntro;
            }
        }
    }
}
