/*
 * Holds an organization's id, name, code, licence image URL and a review state as an int. Because
 * isReview is a primitive, an unset value reads as 0 and cannot be told apart from an explicit 0.
 * The admin-check bean holds the same state as a string, so convert the value when moving it
 * between the two.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 机构--获取机构信息
 */
public class Bean_organization_ajaxGetOrganizationInfo implements Serializable {

    private String id;
    private String name;
    private String organizationCode;
    private String businessLicenceUrl;
    private int isReview;//审核状态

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

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getBusinessLicenceUrl() {
        return businessLicenceUrl;
    }

    public void setBusinessLicenceUrl(String businessLicenceUrl) {
        this.businessLicenceUrl = businessLicenceUrl;
    }

    public int getIsReview() {
        return isReview;
    }

    public void setIsReview(int isReview) {
        this.isReview = isReview;
    }
}
