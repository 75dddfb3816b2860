/*
 * Holds an organization's invoice header as six String fields: name, registered phone and address,
 * bank account, bank card number and tax number. No constructor is declared, so every field starts
 * null and is filled through setters. The setters store values unchanged with no format checks.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

public class Bean_organization_ajaxGetInvoiceHead_action implements Serializable {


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

    /**
     * bankCardNo is a separate field from bankAccount; keep the two apart when mapping data in or
     * out.
     */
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

    @Override
    public String toString() {
        // Values are quoted even when null, so an unset tax number shows as taxNumber='null'.
        return "Bean_organization_ajaxGetInvoiceHead_action{" +
                "organizationName='" + organizationName + '\'' +
                ", registerTel='" + registerTel + '\'' +
                ", bankAccount='" + bankAccount + '\'' +
                ", registerAddress='" + registerAddress + '\'' +
                ", bankCardNo='" + bankCardNo + '\'' +
                ", taxNumber='" + taxNumber + '\'' +
                '}';
    }

    private static final long serialVersionUID = 4039346118580368396L;
}
