/*
 * Holds the list of years that have study records, together with the current year and month as
 * carried in the response, all as strings.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 有学习记录的年份，以及服务器的当前年月
 */
public class Bean_index_ajaxGetUserStudyYearList_action implements Serializable {

    private String currentYear;
    private String currentMonth;
    /**
     * The year values are strings, and the list is null until it is set.
     */
    private List<String> arr;

    public String getCurrentYear() {
        return currentYear;
    }

    public void setCurrentYear(String currentYear) {
        this.currentYear = currentYear;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    public List<String> getArr() {
        return arr;
    }

    public void setArr(List<String> arr) {
        this.arr = arr;
    }
}
