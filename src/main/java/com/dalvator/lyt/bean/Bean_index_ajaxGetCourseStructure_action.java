/*
 * Holds the course system names as a plain list of strings with no ids; the list is null until it
 * is set.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程体系名称列表
 */
public class Bean_index_ajaxGetCourseStructure_action implements Serializable {

    private List<String> arr;

    public List<String> getArr() {
        return arr;
    }

    public void setArr(List<String> arr) {
        this.arr = arr;
    }
}
