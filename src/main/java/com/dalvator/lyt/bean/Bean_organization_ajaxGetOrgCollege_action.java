/*
 * Holds a list of entries reduced to an id and a name, a slimmer shape than the info list bean,
 * which also carries counts. Its nested type is a separate class from every other ArrBean, so
 * values move between them only by copying field by field.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机构--获取机构课程
 */
public class Bean_organization_ajaxGetOrgCollege_action implements Serializable {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 机构课程
     */
    public static class ArrBean implements Serializable {

        private String id;
        private String collegeName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCollegeName() {
            return collegeName;
        }

        public void setCollegeName(String collegeName) {
            this.collegeName = collegeName;
        }
    }
}
