/*
 * Lists course entries for an organization, each carrying two identifiers (id and collegeId), a
 * name, and total and remaining counts as strings. The two ids are separate fields with no
 * relation enforced here, so code that picks one must not assume they are equal.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机构--获取机构课程信息列表
 */
public class Bean_organization_ajaxGetOrgCollegeInfoList_action implements Serializable {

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
        private String collegeId;
        private String collegeName;
        /**
         * Counts are text: for example, totalCount "5" and remainCount "2" give 3 used only after
         * parsing both, and nothing here stops remainCount from exceeding totalCount.
         */
        private String totalCount;
        private String remainCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getRemainCount() {
            return remainCount;
        }

        public void setRemainCount(String remainCount) {
            this.remainCount = remainCount;
        }
    }
}
