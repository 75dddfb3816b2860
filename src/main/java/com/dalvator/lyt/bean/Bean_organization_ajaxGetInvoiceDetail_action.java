/*
 * Collects the detail of one invoice as thirteen independent string fields with no logic between
 * them: organization, tax and bank details, amount, counts, email, creation time, and status in
 * both raw and described form. Every setter stores its argument as given, so blank, null or
 * malformed values pass through unchanged, and any validation belongs to the code that fills or
 * reads the bean. Instances are serializable, which writes these fields, bank and tax numbers
 * included, into any stream they are serialized to.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 机构--获取发票详情
 */
public class Bean_organization_ajaxGetInvoiceDetail_action implements Serializable {

    /**
     * Held apart from status below; nothing here keeps the two consistent, so setting one leaves
     * the other as it was.
     */
    private String statusDescription;
    private String organizationName;
    private String taxNumber;
    /**
     * The amount is kept as text; convert it with BigDecimal rather than double when summing, so
     * decimal amounts stay exact.
     */
    private String invoiceDenomination;
    private String createTime;
    private String registerAddress;
    private String registerTel;
    private String bankAccount;
    private String bankCardNo;
    /**
     * Both counts are strings; parse each before comparing, since "10" sorts before "9" as text.
     */
    private String invoiceCount;
    private String orderCount;
    private String emailAddress;
    private String status;

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getInvoiceDenomination() {
        return invoiceDenomination;
    }

    public void setInvoiceDenomination(String invoiceDenomination) {
        this.invoiceDenomination = invoiceDenomination;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRegisterTel() {
        return registerTel;
    }

    public void setRegisterTel(String registerTel) {
        this.registerTel = registerTel;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getInvoiceCount() {
        return invoiceCount;
    }

    public void setInvoiceCount(String invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
