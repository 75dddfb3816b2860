/*
 * Empty interface used as the type of OrgInvoicePresenter's model field.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice;

public interface IOrgInvoiceModel {
}
