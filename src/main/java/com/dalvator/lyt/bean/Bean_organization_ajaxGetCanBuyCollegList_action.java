/*
 * Holds a list of ArrBean entries, each describing one college with a name, course count, current
 * and original fees, image link and id, all as Strings. ArrBean is a static nested class, so
 * entries can be built without an outer instance, as in new
 * Bean_organization_ajaxGetCanBuyCollegList_action.ArrBean(). The outer class declares no
 * constructor, so only the implicit no-argument one exists and arr starts null.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_organization_ajaxGetCanBuyCollegList_action implements Serializable {

    /**
     * The getter returns this exact list, so callers that add or remove entries change the bean
     * itself.
     */
    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    public static class ArrBean implements Serializable {

        private String collegeName;
        private String courseCount;
        /**
         * Fees and the course count are kept as text. Any comparison or arithmetic, such as the
         * gap between originalCollegeFee and collegeFee, needs the caller to parse the values
         * first.
         */
        private String collegeFee;
        private String originalCollegeFee;
        private String collegeImgUrl;
        private String id;

        /**
         * 学院名称
         *
         * @var String
         */
        public String getCollegeName() {
            return collegeName;
        }

        public void setCollegeName(String collegeName) {
            this.collegeName = collegeName;
        }

        /**
         * 课程个数
         *
         * @var String
         */
        public String getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(String courseCount) {
            this.courseCount = courseCount;
        }

        /**
         * 学院费用
         *
         * @var String
         */
        public String getCollegeFee() {
            return collegeFee;
        }

        public void setCollegeFee(String collegeFee) {
            this.collegeFee = collegeFee;
        }

        /**
         * 原始学院费用
         *
         * @var String
         */
        public String getOriginalCollegeFee() {
            return originalCollegeFee;
        }

        public void setOriginalCollegeFee(String originalCollegeFee) {
            this.originalCollegeFee = originalCollegeFee;
        }

        /**
         * 学院图片url
         *
         * @var String
         */
        public String getCollegeImgUrl() {
            return collegeImgUrl;
        }

        public void setCollegeImgUrl(String collegeImgUrl) {
            this.collegeImgUrl = collegeImgUrl;
        }

        /**
         * 学院id
         *
         * @var String
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes even when null, so a missing name prints as
            // collegeName='null'.
            return "ArrBean{" +
                    "collegeName='" + collegeName + '\'' +
                    ", courseCount='" + courseCount + '\'' +
                    ", collegeFee='" + collegeFee + '\'' +
                    ", originalCollegeFee='" + originalCollegeFee + '\'' +
                    ", collegeImgUrl='" + collegeImgUrl + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }
    }

    private static final long serialVersionUID = 6182850831762015729L;
}
