/*
 * Empty interface that OrgInvoiceAty implements and its presenter stores.
 */
package com.dalvator.lyt.aty.self.orgUser.invoice;

public interface IOrgInvoiceView {
}
