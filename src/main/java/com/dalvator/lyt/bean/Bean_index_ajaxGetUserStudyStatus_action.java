/*
 * Holds three study statistics, total time, today's time and consecutive study days, all as
 * strings. Any arithmetic or comparison on them needs parsing first, and this class does not fix a
 * time unit.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 学习统计
 */
public class Bean_index_ajaxGetUserStudyStatus_action implements Serializable {

    private String totalStudyTime;
    private String todayStudyTime;
    /**
     * The day count is also text, not an int, so an unset value is null rather than 0.
     */
    private String continueStudyDays;

    public String getTotalStudyTime() {
        return totalStudyTime;
    }

    public void setTotalStudyTime(String totalStudyTime) {
        this.totalStudyTime = totalStudyTime;
    }

    public String getTodayStudyTime() {
        return todayStudyTime;
    }

    public void setTodayStudyTime(String todayStudyTime) {
        this.todayStudyTime = todayStudyTime;
    }

    public String getContinueStudyDays() {
        return continueStudyDays;
    }

    public void setContinueStudyDays(String continueStudyDays) {
        this.continueStudyDays = continueStudyDays;
    }
}
