/*
 * Empty IOrgInvoiceModel implementation that OrgInvoicePresenter creates.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice;

public class OrgInvoiceModel implements IOrgInvoiceModel{
}
