/*
 * Holds the course filter conditions as a list of ArrBean entries, each pairing a key with a name.
 * The list stays null until it is set, so callers must check it before iterating.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程筛选条件
 */
public class Bean_index_ajaxGetCourseCondition_action implements Serializable {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 一个筛选条件，key 作为查询参数
     */
    public static class ArrBean implements Serializable {

        private String key;
        /**
         * The name is kept apart from the key, so changing what is shown for a condition does not
         * change the value sent with it.
         */
        private String name;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
