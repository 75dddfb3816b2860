/*
 * Holds one page of college listings: paging counters, an end flag and a list of ArrBean entries,
 * each carrying name, course count, fees, image and id as Strings. hasNextPage is the only derived
 * value, and it reads the end flag alone.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

public class Bean_index_ajaxGetIndexCollege_action implements Serializable
{

	private static final long serialVersionUID = 383549275039255869L;

private int pageCount;
    
    /**
     * Only isEnd == 1 means no further page. Values of 0 or 2, and the default 0 of a bean whose
     * isEnd was never set, all return true. pageCount, firstIndex and totalCount are not
     * consulted.
     */
    public boolean hasNextPage(){
        return isEnd != 1;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    private int firstIndex;
    private int totalCount;
    private int isEnd;
    /**
     * Stored and returned by reference. It stays null until set, so code iterating it has to check
     * for null.
     */
    private List<ArrBean> arr;

    public int getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * Serializable, so the enclosing bean can be serialized whether arr is null, empty or filled.
     */
    public static class ArrBean implements Serializable {
        private String collegeName;
        private String courseCount;
        /**
         * The fees are Strings, so comparing collegeFee with originalCollegeFee needs both parsed
         * first.
         */
        private String collegeFee;
        private String originalCollegeFee;
        private String collegeImgUrl;
        private String id;

        public String getCollegeName() {
            return collegeName;
        }

        public void setCollegeName(String collegeName) {
            this.collegeName = collegeName;
        }

        public String getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(String courseCount) {
            this.courseCount = courseCount;
        }

        public String getCollegeFee() {
            return collegeFee;
        }

        public void setCollegeFee(String collegeFee) {
            this.collegeFee = collegeFee;
        }

        public String getOriginalCollegeFee() {
            return originalCollegeFee;
        }

        public void setOriginalCollegeFee(String originalCollegeFee) {
            this.originalCollegeFee = originalCollegeFee;
        }

        public String getCollegeImgUrl() {
            return collegeImgUrl;
        }

        public void setCollegeImgUrl(String collegeImgUrl) {
            this.collegeImgUrl = collegeImgUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
