/*
 * Holds one page of certificate results: a list of entries with id, number, name and holder name,
 * plus an isEnd flag where 1 marks the last page. Being an int, the flag reads 0 when never set,
 * which is indistinguishable from "more pages follow".
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 按证书编号查询证书
 */
public class Bean_user_ajaxGetCertificate_action implements Serializable {

    private int isEnd;//是否到底，1最后一页
    /**
     * Null until set; check for null before iterating, since the getter returns the field as
     * stored.
     */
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
     * 证书
     */
    public static class Arr implements Serializable {

        private String id;
        private String certNo;
        private String name;
        private String userName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
