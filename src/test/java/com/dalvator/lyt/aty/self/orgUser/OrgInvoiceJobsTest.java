/*
 * Runs the organization invoice work for the admin of organization 1. It ticks unbilled orders on
 * the buy-record list and requests one invoice for them, reads and saves the invoice head, and
 * opens an issued invoice's details and emails it. Each case builds the activities in turn from
 * the intents the previous screen recorded and waits on TestServer.await for server loads. After
 * the UI steps, the orgOrders, invoices and invoiceHeads rows are read back to check what the
 * server saved. The click, position and row helpers drive lists that hold either order or invoice
 * beans.
 */
package com.dalvator.lyt.aty.self.orgUser;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.orgUser.invoice.OrgInvoiceAty;
import com.dalvator.lyt.aty.self.orgUser.invoice.inovicehistory.OrgInvoiceHistoryAty;
import com.dalvator.lyt.aty.self.orgUser.invoice.invoiceDetail.OrgInvoiceDetailAty;
import com.dalvator.lyt.aty.self.orgUser.invoice.invoiceHead.OrgInvoiceHeadAty;
import com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord.OrgCollegeBuyRecordAty;
import com.dalvator.lyt.aty.self.orgUser.orgCollegeBuyRecord.issueInvoice.OrgIssueInvoiceAty;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetIssuedInvoiceList_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgOrderList_action;
import com.dalvator.lyt.server.Store;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The organization admin of org 1 (user 1) asks for an invoice for ticked orders, sets the
 * invoice head, and reads and emails an issued invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgInvoiceJobsTest {

    private Store store;

    @Before
    public void setUp() {
        // The store is kept for direct reads, and the login makes each case start as user 1.
        store = TestServer.get().store();
        TestServer.login("13800000001");
    }

    @Test
    public void ticksOrdersAndAsksForAnInvoiceForThem() {
        OrgCollegeBuyRecordAty records = Robolectric.buildActivity(OrgCollegeBuyRecordAty.class, new Intent()).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits until order 6 is in the adapter data and rows are laid out, since rows are reached
        // only through bound view holders.
        TestServer.await(() -> position(adapter, "6") >= 0 && list.getChildCount() > 0);
        assertEquals(-1, position(adapter, "1"));//已开过发票
        assertEquals(-1, position(adapter, "7"));//别的企业
        TextView count = records.findViewById(R.id.selordercount_tv);

        click(records.findViewById(R.id.allsel_check_container));
        // payFee is in cents, so the total is summed as a long and divided by 100 for display:
        // 278600 shows as 2786.00.
        long all = 0;
        for (Object o : adapter.getData()) {
            all += Long.parseLong(((Bean_organization_ajaxGetOrgOrderList_action.ArrBean) o).getPayFee());
        }
        // With every order ticked, the label reads N个订单,共X元 for the whole list.
        assertEquals(adapter.getData().size() + "个订单,共" + String.format("%.2f", all / 100.0) + "元", count.getText().toString());
        // A second tap on select-all clears every tick.
        click(records.findViewById(R.id.allsel_check_container));
        assertEquals("0个订单,共0.00元", count.getText().toString());

        click(row(list, adapter, "4").findViewById(R.id.item_order_check_container));
        click(row(list, adapter, "6").findViewById(R.id.item_order_check_container));
        // Orders 4 and 6 add up to 278600 cents, shown as 2786.00.
        assertEquals("2个订单,共2786.00元", count.getText().toString());

        click(records.findViewById(R.id.issue_invoice_container));
        // The invoice form is started for a result, which is handed back further down.
        ShadowActivity.IntentForResult started = shadowOf(records).getNextStartedActivityForResult();
        assertEquals(OrgIssueInvoiceAty.class.getName(), started.intent.getComponent().getClassName());
        OrgIssueInvoiceAty issue = Robolectric.buildActivity(OrgIssueInvoiceAty.class, started.intent).setup().get();
        TextView amount = issue.findViewById(R.id.invoice_amount_tv);
        TestServer.await(() -> amount.getText().length() > 0);
        assertEquals("2786.00元", amount.getText().toString());
        // The tax number is prefilled from organization 1's invoice head.
        assertEquals(head("1").get("taxNumber").getAsString(), ((EditText) issue.findViewById(R.id.taxno_edt)).getText().toString());
        ((EditText) issue.findViewById(R.id.emailaddress_edt)).setText("piao@linyutang.cn");
        click(issue.findViewById(R.id.commit_btn));
        // The form closes once the server accepts the request.
        TestServer.await(issue::isFinishing);
        assertEquals("发票申请成功，请耐心等待", ShadowToast.getTextOfLatestToast());

        // The new invoice is the last invoices row of organization 1; it covers exactly the ticked
        // orders and stores the total in cents.
        JsonObject invoice = newestInvoice("1");
        assertEquals(new HashSet<>(Arrays.asList("4", "6")), ids(invoice));
        assertEquals("278600", invoice.get("totalAmount").getAsString());
        assertEquals("piao@linyutang.cn", invoice.get("emailAddress").getAsString());
        // Only the ticked orders become invoiced; order 5 stays open for a later invoice.
        assertTrue(store.row("orgOrders", "4").get("invoiced").getAsBoolean());
        assertFalse(store.row("orgOrders", "5").get("invoiced").getAsBoolean());

        // The form's result is delivered to the record list by hand, which makes the list reload.
        shadowOf(records).receiveResult(started.intent, shadowOf(issue).getResultCode(), shadowOf(issue).getResultIntent());
        // Invoiced orders 4 and 6 drop out, order 5 stays, and the selection count resets.
        TestServer.await(() -> position(adapter, "4") < 0);
        assertEquals(-1, position(adapter, "6"));
        assertTrue(position(adapter, "5") >= 0);
        assertEquals("0个订单,共0.00元", count.getText().toString());
    }

    @Test
    public void invoiceHeadIsReadEditedAndSaved() {
        OrgInvoiceAty menu = Robolectric.buildActivity(OrgInvoiceAty.class, new Intent()).setup().get();
        // The invoice menu's head entry opens the head editor.
        click(menu.findViewById(R.id.invoiceHead_container));
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(OrgInvoiceHeadAty.class.getName(), started.getComponent().getClassName());
        OrgInvoiceHeadAty head = Robolectric.buildActivity(OrgInvoiceHeadAty.class, started).setup().get();
        EditText taxNo = head.findViewById(R.id.org_taxno_edt);
        // A filled tax number shows that the stored head has loaded.
        TestServer.await(() -> taxNo.getText().length() > 0);
        assertEquals("临语堂培训中心", ((TextView) head.findViewById(R.id.orgName_tv)).getText().toString());

        taxNo.setText("91110105MA01NEW99Z");
        ((EditText) head.findViewById(R.id.org_register_tel_edt)).setText("010-88886666");
        click(head.findViewById(R.id.commit_btn));
        TestServer.await(head::isFinishing);
        assertEquals("发票抬头创建成功", ShadowToast.getTextOfLatestToast());
        // Both edits reach the stored head of organization 1.
        assertEquals("91110105MA01NEW99Z", head("1").get("taxNumber").getAsString());
        assertEquals("010-88886666", head("1").get("registerTel").getAsString());

        // Building the editor again from the same intent shows that it reads the saved head from
        // the server, not from the closed screen.
        OrgInvoiceHeadAty again = Robolectric.buildActivity(OrgInvoiceHeadAty.class, started).setup().get();
        EditText tel = again.findViewById(R.id.org_register_tel_edt);
        TestServer.await(() -> tel.getText().length() > 0);
        assertEquals("010-88886666", tel.getText().toString());
        assertEquals("91110105MA01NEW99Z", ((EditText) again.findViewById(R.id.org_taxno_edt)).getText().toString());
    }

    @Test
    public void issuedInvoiceOpensWithDetailsAndIsSentByEmail() {
        OrgInvoiceAty menu = Robolectric.buildActivity(OrgInvoiceAty.class, new Intent()).setup().get();
        click(menu.findViewById(R.id.invoicehistory_container));
        // The history screen is built from the intent the menu recorded.
        OrgInvoiceHistoryAty history = Robolectric.buildActivity(OrgInvoiceHistoryAty.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestServer.await(() -> position(adapter, "1") >= 0 && list.getChildCount() > 0);
        assertEquals(-1, position(adapter, "4"));//别的企业的发票
        View row = row(list, adapter, "1");
        // Invoice 1 shows its amount in yuan and its issued state.
        assertEquals("2092.00元", ((TextView) row.findViewById(R.id.invoice_denomination_tv)).getText().toString());
        assertEquals("已开票", ((TextView) row.findViewById(R.id.invoice_status_tv)).getText().toString());

        click(row);
        Intent started = shadowOf(history).getNextStartedActivity();
        // The row click passes the invoice id to the detail screen.
        assertEquals("1", started.getStringExtra("id"));
        OrgInvoiceDetailAty detail = Robolectric.buildActivity(OrgInvoiceDetailAty.class, started).setup().get();
        TextView orders = detail.findViewById(R.id.invoice_orderInfo_tv);
        TestServer.await(() -> orders.getText().length() > 0);
        assertEquals("1张发票，2个订单", orders.getText().toString());
        assertEquals("finance@linyutang.cn", ((TextView) detail.findViewById(R.id.send_emailaddress_tv)).getText().toString());
        View more = detail.findViewById(R.id.invoice_attachinfo_container);
        // The attachment info stays hidden until the expand area is tapped.
        assertFalse(more.isShown());
        click(detail.findViewById(R.id.expandmoreinfo_container));
        assertTrue(more.isShown());
        assertEquals("110912345610201", ((TextView) detail.findViewById(R.id.org_bankcardno_tv)).getText().toString());

        // sentCount is read before sending, to check that the email request adds exactly one.
        int sent = store.row("invoices", "1").get("sentCount").getAsInt();
        View send = detail.findViewById(R.id.tv_confirmmodify);
        assertEquals(View.VISIBLE, send.getVisibility());
        // The send button reuses the tv_confirmmodify id.
        click(send);
        TestServer.await(() -> "发送成功，请查收".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent + 1, store.row("invoices", "1").get("sentCount").getAsInt());
    }

    /**
     * Clicks, then runs every task queued on the main looper, so posted updates are finished
     * before the next assertion.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // adapter 里 id 为 id 的行的位置，没有时 -1
    static int position(BaseQuickAdapter<?, ?> adapter, String id) {
        List<?> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Object o = data.get(i);
            String rowId = o instanceof Bean_organization_ajaxGetOrgOrderList_action.ArrBean
                    ? ((Bean_organization_ajaxGetOrgOrderList_action.ArrBean) o).getId()
                    : ((Bean_organization_ajaxGetIssuedInvoiceList_action.ArrBean) o).getId();
            if (id.equals(rowId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Scrolls the position into view and idles so its view holder is bound before it is fetched;
     * the id must be in the adapter.
     */
    private static View row(RecyclerView list, BaseQuickAdapter<?, ?> adapter, String id) {
        int pos = position(adapter, id);
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Returns the first invoiceHeads row of the organization; a missing head throws.
     */
    private JsonObject head(String orgId) {
        synchronized (store) {
            return store.rows("invoiceHeads", "orgId", orgId).get(0);
        }
    }

    /**
     * Collects orderIds into a set, so the comparison ignores their order.
     */
    static Set<String> ids(JsonObject invoice) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : invoice.getAsJsonArray("orderIds")) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    /**
     * Treats the last invoices row of the organization as the newest one added; the list must not
     * be empty.
     */
    private JsonObject newestInvoice(String orgId) {
        synchronized (store) {
            List<JsonObject> rows = store.rows("invoices", "orgId", orgId);
            return rows.get(rows.size() - 1);
        }
    }
}
