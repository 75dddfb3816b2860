/*
 * Empty interface that OrganizationUserAty implements and the presenter stores.
 */
package com.dalvator.lyt.aty.self.orgUser;

public interface IOrganizationUserView {
}
