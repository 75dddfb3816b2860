/*
 * Plain data holder: the outer object carries a list of ArrBean items, and each item holds six
 * values that are set and read through matching getter and setter pairs. No method does more than
 * read or write one field, so any checking or conversion belongs to the code that fills or reads
 * these objects.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_index_ajaxGetMoreCollege_action implements Serializable{
    private static final long serialVersionUID = -812041452288246447L;

    /**
     * Null until setArr is called; the getter returns the same list reference that was set, so
     * callers share it and can change it.
     */
    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * Static nested, so items can be created without an outer instance; it declares no
     * serialVersionUID, so Java computes one from the class structure.
     */
    public static class ArrBean  implements Serializable{

        private String collegeName;

        public String getCollegeName() {
            return collegeName;
        }

        public void setCollegeName(String collegeName) {
            this.collegeName = collegeName;
        }

        private String originalFee;

        public String getOriginalFee() {
            return originalFee;
        }

        public void setOriginalFee(String originalFee) {
            this.originalFee = originalFee;
        }

        private String courseCount;

        public String getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(String courseCount) {
            this.courseCount = courseCount;
        }

        private String collegeId;

        public String getCollegeId() {
            return collegeId;
        }

        public void setCollegeId(String collegeId) {
            this.collegeId = collegeId;
        }

        /**
         * The only int field here, so it reads 0 rather than null when never set, unlike the
         * String fee field.
         */
        private int collegeFee;

        public int getCollegeFee() {
            return collegeFee;
        }

        public void setCollegeFee(int collegeFee) {
            this.collegeFee = collegeFee;
        }

        private String collegeUrl;

        public String getCollegeUrl() {
            return collegeUrl;
        }

        public void setCollegeUrl(String collegeUrl) {
            this.collegeUrl = collegeUrl;
        }
    }
}
