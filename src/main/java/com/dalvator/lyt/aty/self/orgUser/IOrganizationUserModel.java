/*
 * Empty interface used as the type of OrganizationUserPresenter's model field.
 */
package com.dalvator.lyt.aty.self.orgUser;

public interface IOrganizationUserModel {
}
