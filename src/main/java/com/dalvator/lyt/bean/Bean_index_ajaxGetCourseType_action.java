/*
 * Holds the course category list. Each ArrBean pairs a string id with a title, and the outer arr
 * stays null until it is set.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程类别列表
 */
public class Bean_index_ajaxGetCourseType_action implements Serializable {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 一个课程类别
     */
    public static class ArrBean implements Serializable {

        /**
         * The id is a String, so matching categories means a string comparison, not a numeric one.
         */
        private String id;
        private String title;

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
    }
}
