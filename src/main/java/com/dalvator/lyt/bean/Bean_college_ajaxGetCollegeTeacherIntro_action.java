/*
 * Serializable teacher list response. arr holds one ArrBean per teacher with avatar URL, name and
 * intro, all strings set through setters.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学院讲师列表
 */
public class Bean_college_ajaxGetCollegeTeacherIntro_action implements Serializable {

    /**
     * Null until set, not an empty list.
     */
    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 一位讲师
     */
    public static class ArrBean implements Serializable {

        /**
         * Avatar image address, stored as a plain string.
         */
        private String headImgUrl;
        private String teacherName;
        /**
         * Free text; it may be long or null.
         */
        private String teacherIntro;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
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
