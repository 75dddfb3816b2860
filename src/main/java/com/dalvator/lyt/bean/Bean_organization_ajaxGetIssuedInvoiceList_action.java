/*
 * Holds a list of issued-invoice summaries, each with an id, a creation time, an amount and a
 * status description, all strings. The invoice detail bean in this package has no id field, so a
 * caller that needs an entry's id alongside its detail must keep the id itself.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机构--获取已开发票列表
 */
public class Bean_organization_ajaxGetIssuedInvoiceList_action implements Serializable {

    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    /**
     * 已开发票
     */
    public static class ArrBean implements Serializable {

        private String id;
        private String createTime;
        private String invoiceDenomination;
        private String statusDescription;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInvoiceDenomination() {
            return invoiceDenomination;
        }

        public void setInvoiceDenomination(String invoiceDenomination) {
            this.invoiceDenomination = invoiceDenomination;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public void setStatusDescription(String statusDescription) {
            this.statusDescription = statusDescription;
        }
    }
}
