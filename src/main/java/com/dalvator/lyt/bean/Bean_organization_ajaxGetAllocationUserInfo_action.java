/*
 * Describes one course allocation: its name, its remaining and total counts as strings, and a list
 * of members already allocated with phone and expiry date. The counts must be parsed before any
 * arithmetic: for example, remainCount "3" and totalCount "10" give 7 used only after
 * Integer.parseInt on both.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机构--获取分配成员信息
 */
public class Bean_organization_ajaxGetAllocationUserInfo_action implements Serializable {

    private String collegeName;
    private String remainCount;
    private String totalCount;
    /**
     * Null until set, and the getter returns the stored list itself. This ArrBean is a distinct
     * type from the nested classes of the same name in sibling beans, so refer to it qualified
     * when several are imported.
     */
    private List<ArrBean> arr;

    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public String getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(String remainCount) {
        this.remainCount = remainCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 已分配成员
     */
    public static class ArrBean implements Serializable {

        private String userName;
        private String userTel;
        private String expiredDate;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }
    }
}
