/*
 * Holds one page of a course's purchase records: an int isEnd flag with a list of Arr rows, each
 * giving a buyer name, a time and an amount as strings.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程的购买记录，分页，isEnd 1 表示最后一页
 */
public class Bean_myCourse_ajaxGetCourseBuyRecord_action implements Serializable {

    /**
     * A fresh instance holds 0, so paging continues until it is set to 1.
     */
    private int isEnd;
    private List<Arr> arr;

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public List<Arr> getArr() {
        return arr;
    }

    public void setArr(List<Arr> arr) {
        this.arr = arr;
    }

    /**
     * 一条购买记录
     */
    public static class Arr implements Serializable {

        private String realName;//购买人
        private String time;//购买时间
        /**
         * The amount is text, so a total across rows needs each value parsed first; for example,
         * "9.9" plus "20" gives 29.9.
         */
        private String money;//金额（元）

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
