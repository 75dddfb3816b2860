/*
 * Holds a list of order entries with order time, course name and count, two money fields and a
 * selection flag, all strings. buyMoney and payFee are independent values with nothing relating
 * them, so a difference must be computed by parsing both: for example, "100.00" minus "80.00"
 * gives 20.00 with BigDecimal.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机构--获取已购买课程订单(支付宝 和 微信)
 */
public class Bean_organization_ajaxGetOrgOrderList_action implements Serializable {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 订单
     */
    public static class ArrBean implements Serializable {

        private String id;
        private String orderTime;
        private String collegeName;
        /**
         * A count in text form; parse it before using it as a quantity.
         */
        private String collegeCount;
        private String buyMoney;
        private String payFee;//支付金额
        /**
         * Per the field comment the value is "1" or "0", so a caller totalling selected orders
         * checks equals("1") on each entry and skips the rest; null counts as unselected that way.
         */
        private String isSelected;//1选中 0未选中

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getCollegeName() {
            return collegeName;
        }

        public void setCollegeName(String collegeName) {
            this.collegeName = collegeName;
        }

        public String getCollegeCount() {
            return collegeCount;
        }

        public void setCollegeCount(String collegeCount) {
            this.collegeCount = collegeCount;
        }

        public String getBuyMoney() {
            return buyMoney;
        }

        public void setBuyMoney(String buyMoney) {
            this.buyMoney = buyMoney;
        }

        public String getPayFee() {
            return payFee;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}
