/*
 * Checks the organization invoice rules through the app's real request service against the test
 * server, and through the history and detail screens. Each test logs in, which changes the key the
 * calls carry, then sends requests through call() or issue() and compares the answers with rows
 * read straight from the shared Store. The first test covers who may see and act; the second
 * covers what an invoice request may hold; the third covers when an invoice may be emailed.
 */
package com.dalvator.lyt.aty.self.orgUser;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.orgUser.invoice.inovicehistory.OrgInvoiceHistoryAty;
import com.dalvator.lyt.aty.self.orgUser.invoice.invoiceDetail.OrgInvoiceDetailAty;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetIssuedInvoiceList_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgOrderList_action;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.http.HttpResult;
import com.dalvator.lyt.http.RequestService;
import com.dalvator.lyt.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import okhttp3.MultipartBody;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the organization invoice jobs rest on: only the admin of an organization sees and changes its orders and
 * invoices; an invoice request holds exactly the ticked orders of the organization and their sum;
 * only an issued invoice is sent by email.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgInvoiceRulesTest {

    /**
     * The test server's backing data, read directly to check what a request did or did not change.
     */
    private Store store;
    private RequestService service;

    @Before
    public void setUp() {
        store = TestServer.get().store();
        // The same Retrofit service the app uses, so requests go through the app's own HTTP stack
        // to the test server.
        service = HttpHelper.getInstance().getmService();
    }

    @Test
    public void noOneButOrg1sAdminSeesOrg1sOrdersOrInvoices() {
        // An empty or unknown login key is refused with the not-logged-in message on each of the
        // three endpoints.
        assertEquals("尚未登陆", call(service.organization_ajaxGetOrgOrderList_action("")).getMsg());
        assertEquals("尚未登陆", call(service.organization_ajaxGetIssuedInvoiceList_action("nokey")).getMsg());
        assertEquals("尚未登陆", call(service.organization_ajaxGetInvoiceHead_action("")).getMsg());
        String member = TestServer.login("13800000002");
        // This login belongs to a member who is not an organization admin, so the call fails with
        // status 0 and the not-an-admin message.
        HttpResult<?> notAdmin = call(service.organization_ajaxGetOrgOrderList_action(member));
        assertEquals(0, notAdmin.getStatus());
        assertEquals("您还不是企业管理员", notAdmin.getMsg());

        String org2 = TestServer.login("13800000003");
        // The activity gets no extras, so the invoices it loads depend on the login made just
        // before.
        OrgInvoiceHistoryAty history = Robolectric.buildActivity(OrgInvoiceHistoryAty.class, new Intent()).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) history.findViewById(R.id.recyclerview)).getAdapter();
        // The list fills in asynchronously, so wait for at least one row before checking them all.
        TestServer.await(() -> !adapter.getData().isEmpty());
        for (Object o : adapter.getData()) {
            // Each shown invoice id is looked up in the store, and its row must belong to
            // organization 2.
            assertEquals("2", store.row("invoices", ((Bean_organization_ajaxGetIssuedInvoiceList_action.ArrBean) o).getId()).get("orgId").getAsString());
        }
        for (Bean_organization_ajaxGetOrgOrderList_action.ArrBean order : call(service.organization_ajaxGetOrgOrderList_action(org2)).getData().getArr()) {
            assertEquals("2", store.row("orgOrders", order.getId()).get("orgId").getAsString());
        }
        assertEquals("91310000MA1FL2EF3Y", call(service.organization_ajaxGetInvoiceHead_action(org2)).getData().getTaxNumber());
        // Invoice 1 belongs to another organization, so organization 2 is told it does not exist
        // rather than being shown it.
        assertEquals("发票不存在", call(service.organization_ajaxGetInvoiceDetail_action(org2, "1")).getMsg());
        // The send count is read first so the refused send below can be shown to change nothing.
        int sent = store.row("invoices", "1").get("sentCount").getAsInt();
        assertEquals("发票不存在", call(service.organization_ajaxSendInvoiceToOrgByEmail_action(org2, "1")).getMsg());
        assertEquals(sent, store.row("invoices", "1").get("sentCount").getAsInt());
        // The amount given plays no part here: order 5 is not organization 2's, so the request is
        // refused and the order stays uninvoiced.
        assertEquals("订单不存在", issue(org2, "[\"5\"]", "29900").getMsg());
        assertFalse(store.row("orgOrders", "5").get("invoiced").getAsBoolean());
    }

    @Test
    public void invoiceRequestHoldsExactlyItsOrdersAndTheirSum() {
        String key = TestServer.login("13800000001");
        // Two fresh uninvoiced orders, so the test never depends on whether other tests have
        // already invoiced the seeded ones.
        String a = order("100.50");
        String b = order("20.25");
        String ids = "[\"" + a + "\",\"" + b + "\"]";
        // The table size before any request, used to show that refused requests add no row and to
        // locate the new row afterwards.
        int invoices = store.table("invoices").size();

        // Amounts are in hundredths: 100.50 + 20.25 = 120.75, which is 12075, so 12074 is one
        // short and is refused.
        assertEquals("开票金额与订单金额不符", issue(key, ids, "12074").getMsg());
        // Order "1" is already invoiced, so the whole request fails even though order a is still
        // free.
        assertEquals("订单已开过发票", issue(key, "[\"" + a + "\",\"1\"]", "160050").getMsg());
        assertEquals(invoices, store.table("invoices").size());
        // Order a must stay uninvoiced, which shows the refused request was not partly applied.
        assertFalse(store.row("orgOrders", a).get("invoiced").getAsBoolean());

        assertEquals("success", issue(key, ids, "12075").getData().getStatus());
        // The new invoice is appended, so its index equals the size the table had before.
        JsonObject invoice = store.table("invoices").get(invoices);
        assertEquals(new HashSet<>(Arrays.asList(a, b)), OrgInvoiceJobsTest.ids(invoice));
        assertEquals("12075", invoice.get("totalAmount").getAsString());
        // The detail endpoint shows the stored 12075 hundredths as 120.75 with the currency
        // suffix.
        assertEquals("120.75元", call(service.organization_ajaxGetInvoiceDetail_action(key, invoice.get("id").getAsString())).getData().getInvoiceDenomination());
        for (Bean_organization_ajaxGetOrgOrderList_action.ArrBean order : call(service.organization_ajaxGetOrgOrderList_action(key)).getData().getArr()) {
            // Once invoiced, the orders drop out of the list of orders that can still be invoiced.
            assertFalse(order.getId().equals(a) || order.getId().equals(b));
        }
        // Sending the same request again fails, because both orders are now invoiced.
        assertEquals("订单已开过发票", issue(key, ids, "12075").getMsg());
    }

    @Test
    public void onlyAnIssuedInvoiceIsSent() {
        String key = TestServer.login("13800000001");
        // Invoice 2 is one that has not been issued yet, and the screen reads its id from the "id"
        // extra.
        OrgInvoiceDetailAty detail = Robolectric.buildActivity(OrgInvoiceDetailAty.class, new Intent().putExtra("id", "2")).setup().get();
        // The status is set after the detail request answers, so wait until it shows the pending
        // text.
        TestServer.await(() -> "待开票".equals(((TextView) detail.findViewById(R.id.invoice_status_tv)).getText().toString()));
        // The send button is swapped for its greyed-out version while the invoice is not issued.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_confirmmodify_gray).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_confirmmodify).getVisibility());

        // Calling the endpoint directly, without the screen, is refused as well, and the send
        // count stays 0.
        assertEquals("发票尚未开具", call(service.organization_ajaxSendInvoiceToOrgByEmail_action(key, "2")).getMsg());
        assertEquals(0, store.row("invoices", "2").get("sentCount").getAsInt());
    }

    // 本测试自己的一条 org 1 未开票订单
    private String order(String buyMoney) {
        // Builds an uninvoiced order row for organization 1 with the given amount, and returns the
        // id the store assigns to it.
        JsonObject row = new JsonObject();
        row.addProperty("orgId", "1");
        row.addProperty("orderTime", "2026-12-15 10:00");
        row.addProperty("collegeId", "1");
        row.addProperty("collegeName", "语言表达学院");
        row.addProperty("collegeCount", "1");
        row.addProperty("buyMoney", buyMoney);
        row.addProperty("invoiced", false);
        // The insert runs under the store's lock, which is also taken by reads of the store in
        // these tests.
        synchronized (store) {
            return store.insert("orgOrders", row).get("id").getAsString();
        }
    }

    /**
     * Sends an invoice request as a multipart form: needInvoiceId is a JSON array of order ids,
     * and totalAmount is in hundredths as a string.
     */
    private HttpResult<Bean_common_status_info> issue(String key, String ids, String totalAmount) {
        JsonObject info = new JsonObject();
        info.addProperty("organizationName", "临语堂培训中心");
        info.addProperty("taxNumber", "91110105MA01ABCD1X");
        info.addProperty("emailAddress", "piao@linyutang.cn");
        info.addProperty("totalAmount", totalAmount);
        return call(service.organization_ajaxIssueInvoice_acion(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("loginKey", key)
                .addFormDataPart("needInvoiceId", ids)
                .addFormDataPart("invoicedInfo", info.toString())
                .build()));
    }

    private static <T> HttpResult<T> call(Observable<HttpResult<T>> request) {
        // Blocks until the first emitted result, so each call returns only once the server has
        // answered.
        return request.toBlocking().first();
    }
}
