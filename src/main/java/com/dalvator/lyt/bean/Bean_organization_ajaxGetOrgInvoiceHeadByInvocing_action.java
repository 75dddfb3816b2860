/*
 * Stores nine String fields: the six organization header fields plus email address, invoice title
 * and total amount. No constructor is declared, so every field starts null and is set one by one
 * through setters that store values unchanged.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 开票时获取的机构发票信息
 */
public class Bean_organization_ajaxGetOrgInvoiceHeadByInvocing_action implements Serializable {
    /**
     * 机构名称
     */
    private String organizationName;
    /**
     * 注册电话
     */
    private String registerTel;
    /**
     * 银行账号
     */
    private String bankAccount;
    /**
     * 注册地址
     */
    private String registerAddress;
    /**
     * 开户行
     */
    private String bankCardNo;
    /**
     * 税号
     */
    private String taxNumber;
    /**
     * 邮箱
     *
     * @var String
     */
    private String emailAddress;

    /**
     * 发票抬头
     *
     * @var String
     */
    private String invoiceDenomination;

    /**
     * 总金额
     *
     * @var String
     */
    private String totalAmount;

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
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

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    /**
     * Email, invoice title and total amount are the extra fields beyond the header; like the rest,
     * they start null.
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getInvoiceDenomination() {
        return invoiceDenomination;
    }

    public void setInvoiceDenomination(String invoiceDenomination) {
        this.invoiceDenomination = invoiceDenomination;
    }

    /**
     * totalAmount is text, so summing or comparing amounts needs parsing first, and a non-numeric
     * value is stored without complaint.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * This class has no toString override, so printing an instance gives the default Object form
     * rather than the field values.
     */
    private static final long serialVersionUID = 7548582691681374701L;
}
