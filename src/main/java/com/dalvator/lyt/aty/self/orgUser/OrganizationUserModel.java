/*
 * Empty IOrganizationUserModel implementation created by OrganizationUserPresenter's constructor.
 */
package com.dalvator.lyt.aty.self.orgUser;

public class OrganizationUserModel implements IOrganizationUserModel{
}
