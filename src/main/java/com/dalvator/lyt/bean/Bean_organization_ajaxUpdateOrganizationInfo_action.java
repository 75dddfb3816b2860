/*
 * Carries the editable organization fields and the review state, matching the info bean without
 * its id. With no id field, the caller must track which organization the values belong to, and
 * isReview reads 0 when never set.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 机构--更新机构信息
 */
public class Bean_organization_ajaxUpdateOrganizationInfo_action implements Serializable {

    private String name;
    private String organizationCode;
    private String businessLicenceUrl;
    private int isReview;//审核状态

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
