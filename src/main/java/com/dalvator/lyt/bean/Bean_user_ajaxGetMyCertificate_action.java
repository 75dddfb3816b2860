/*
 * Holds a list of certificates with id, name, number and award time. Unlike the query-by-number
 * bean it has no isEnd flag and no holder name, so the whole list arrives in one object with no
 * paging signal.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取我的证书列表
 */
public class Bean_user_ajaxGetMyCertificate_action implements Serializable {

    private List<Arr> arr;

    public List<Arr> getArr() {
        return arr;
    }

    public void setArr(List<Arr> arr) {
        this.arr = arr;
    }

    /**
     * 证书
     */
    public static class Arr implements Serializable {

        private String id;
        private String name;
        private String certNo;
        /**
         * Award time is text; sort by it as a string only if its format has a fixed width,
         * otherwise parse it first.
         */
        private String awardTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getAwardTime() {
            return awardTime;
        }

        public void setAwardTime(String awardTime) {
            this.awardTime = awardTime;
        }
    }
}
