/*
 * Holds the chapter test list: an outer object wraps a list of ArrBean items, and each item
 * describes one test with its id, name, score and completion flag. Both types implement
 * Serializable, so the outer object can go through Java serialization together with its items,
 * provided the list implementation is serializable too.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 章节测试列表
 */
public class Bean_college_ajaxGetCoursePartExamList_action implements Serializable {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 一个章节测试，isCompleted 1 已完成 0 未完成
     */
    public static class ArrBean implements Serializable {

        private String examId;
        private String examName;
        private String examScore;
        /**
         * This is a primitive int, so a fresh instance reads 0 here, the not-completed value,
         * until it is set.
         */
        private int isCompleted;

        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public String getExamScore() {
            return examScore;
        }

        public void setExamScore(String examScore) {
            this.examScore = examScore;
        }

        public int getIsCompleted() {
            return isCompleted;
        }

        public void setIsCompleted(int isCompleted) {
            this.isCompleted = isCompleted;
        }
    }
}
