/*
 * Holds only a review state, as a string, unlike the int field of the same name in the info beans.
 */
package com.dalvator.lyt.bean;

import java.io.Serializable;

/**
 * 机构--是否机构管理员
 */
public class Bean_organization_ajaxIsOrganizationAdmin implements Serializable {

    private String isReview;//审核状态

    public String getIsReview() {
        return isReview;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }
}
