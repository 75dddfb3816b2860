/*
 * Covers how an organization admin sees the seats bought for each college, lists a college's
 * members and assigns a seat to a new member, plus the server rules around this. Seat and member
 * counts are read from the store before and after each UI step. The UI is checked against those
 * numbers rather than fixed values, except for a college known to have no seat left. Activities
 * are built one by one from the intents the previous screen recorded, and results are handed back
 * by hand. The last case calls the HTTP service directly with no login.
 */
package com.dalvator.lyt.aty.self.orgUser;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.orgUser.orgCollegeAddUser.OrgCollegeAddUserAty;
import com.dalvator.lyt.aty.self.orgUser.orgCollegeMng.OrgCollegeMngAty;
import com.dalvator.lyt.aty.self.orgUser.orgCollegeUserInfo.OrgCollegeUserInfoAty;
import com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo.orgAllocateUser.OrgAllocateUserAty;
import com.dalvator.lyt.http.HttpHelper;
import com.dalvator.lyt.http.HttpResult;
import com.dalvator.lyt.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The organization's bought seats per college, its members, and assigning a seat; the rules
 * behind it (no seat left, one organization never sees another's data, a login key is needed).
 */
@RunWith(RobolectricTestRunner.class)
public class OrgCollegeSeatsTest {

    /**
     * Finds one organization's orgColleges row for a college and returns a deep copy, so a
     * snapshot taken before an assignment keeps its old remainCount after the store row changes. A
     * missing row fails with an AssertionError.
     */
    private static JsonObject seats(Store store, String orgId, String collegeId) {
        synchronized (store) {
            for (JsonObject row : store.rows("orgColleges", "orgId", orgId)) {
                if (row.get("collegeId").getAsString().equals(collegeId)) {
                    return row.deepCopy();
                }
            }
        }
        throw new AssertionError("no seats row");
    }

    /**
     * Counts this organization's orgMembers rows in the given college, under the store lock.
     */
    private static int members(Store store, String orgId, String collegeId) {
        synchronized (store) {
            int n = 0;
            for (JsonObject m : store.rows("orgMembers", "orgId", orgId)) {
                n += m.get("collegeId").getAsString().equals(collegeId) ? 1 : 0;
            }
            return n;
        }
    }

    @Before
    public void setUp() {
        OrgViews.clicksOn();
    }

    @Test
    public void assigningASeatAddsTheMemberAndCountsOneSeatLess() {
        // This login is the admin of organization 1, since every lookup below uses orgId "1".
        TestServer.login("13800000001");
        Store store = TestServer.get().store();
        JsonObject before = seats(store, "1", "1");
        int remain = before.get("remainCount").getAsInt();

        OrgCollegeMngAty mng = Robolectric.buildActivity(OrgCollegeMngAty.class).setup().get();
        RecyclerView colleges = mng.findViewById(R.id.recyclerView);
        // The row for the second college appearing means the college list has loaded and been
        // bound.
        TestServer.await(() -> OrgViews.row(colleges, "演讲主持学院") != null);
        String row = OrgViews.texts(OrgViews.row(colleges, "语言表达学院"));
        // A college row reads name|total套|remain套|; with total 10 and remain 7 it reads
        // 语言表达学院|10套|7套|.
        assertEquals("语言表达学院|" + before.get("totalCount").getAsString() + "套|" + remain + "套|", row);
        // College 2 of organization 1 has no seat left, which the refusal case relies on.
        assertTrue(OrgViews.texts(OrgViews.row(colleges, "演讲主持学院")).endsWith("|0套|"));

        OrgViews.row(colleges, "语言表达学院").performClick();
        Intent open = shadowOf(mng).getNextStartedActivity();
        assertEquals(OrgCollegeUserInfoAty.class.getName(), open.getComponent().getClassName());
        OrgCollegeUserInfoAty info = Robolectric.buildActivity(OrgCollegeUserInfoAty.class, open).setup().get();
        TextView count = info.findViewById(R.id.about_collegecount_tv);
        RecyclerView users = info.findViewById(R.id.recyclerView);
        // The member list is ready when its child count equals the stored member count for college
        // 1.
        TestServer.await(() -> users.getChildCount() == members(store, "1", "1"));
        // The header shows remain/total, for example 剩余：7/10.
        assertEquals("剩余：" + remain + "/" + before.get("totalCount").getAsString(), count.getText().toString());
        assertEquals("语言表达学院", ((TextView) info.findViewById(R.id.collegename_tv)).getText().toString());
        assertEquals("王小明|13900000011|2027-03-01|", OrgViews.texts(OrgViews.row(users, "王小明")));

        OrgViews.click(info.findViewById(R.id.adduser_btn));
        Intent add = shadowOf(info).getNextStartedActivity();
        // The add button passes the college id on to the form.
        assertEquals("1", add.getStringExtra("collegeId"));
        OrgCollegeAddUserAty form = Robolectric.buildActivity(OrgCollegeAddUserAty.class, add).setup().get();
        ((EditText) form.findViewById(R.id.username_edt)).setText("陈新");
        ((EditText) form.findViewById(R.id.usertel_edt)).setText("13900000041");
        OrgViews.click(form.findViewById(R.id.add_commit_btn));
        TestServer.await(form::isFinishing);
        // A successful assignment closes the form with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Robolectric does not deliver results by itself, so the form's result is handed to the
        // member screen, which then reloads.
        shadowOf(info).receiveResult(add, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        TestServer.await(() -> OrgViews.row(users, "陈新") != null);
        // One seat fewer: remain 7 becomes 剩余：6/10, and the stored remainCount drops by the same
        // one.
        assertEquals("剩余：" + (remain - 1) + "/" + before.get("totalCount").getAsString(), count.getText().toString());
        assertEquals(String.valueOf(remain - 1), seats(store, "1", "1").get("remainCount").getAsString());
        List<JsonObject> added = store.rows("orgMembers", "userTel", "13900000041");
        // Exactly one member row exists for the new phone, in organization 1 and college 1.
        assertEquals(1, added.size());
        assertEquals("1", added.get(0).get("orgId").getAsString());
        assertEquals("1", added.get(0).get("collegeId").getAsString());
    }

    @Test
    public void noSeatLeftRefusesTheAssignment() {
        TestServer.login("13800000001");
        Store store = TestServer.get().store();
        // Members are counted first, to show that no row is added.
        int before = members(store, "1", "2");

        // The form is opened directly for college 2, which has no seat left.
        OrgCollegeAddUserAty form = Robolectric.buildActivity(OrgCollegeAddUserAty.class,
                new Intent().putExtra("collegeId", "2")).setup().get();
        ((EditText) form.findViewById(R.id.username_edt)).setText("吴满");
        ((EditText) form.findViewById(R.id.usertel_edt)).setText("13900000042");
        OrgViews.click(form.findViewById(R.id.add_commit_btn));
        TestServer.await(() -> "该课程已没有剩余名额".equals(ShadowToast.getTextOfLatestToast()));

        // The refusal keeps the form open, leaves remainCount at "0" and adds no member.
        assertFalse(form.isFinishing());
        assertEquals("0", seats(store, "1", "2").get("remainCount").getAsString());
        assertEquals(before, members(store, "1", "2"));
    }

    @Test
    public void anotherOrganizationsAdminSeesOnlyItsOwn() {
        // This login administers organization 2, so only organization 2's orgColleges rows may
        // show.
        TestServer.login("13800000003");
        Store store = TestServer.get().store();

        OrgCollegeMngAty mng = Robolectric.buildActivity(OrgCollegeMngAty.class).setup().get();
        RecyclerView colleges = mng.findViewById(R.id.recyclerView);
        TestServer.await(() -> colleges.getChildCount() == store.rows("orgColleges", "orgId", "2").size());
        // The remaining count shown is organization 2's own figure for college 1.
        assertTrue(OrgViews.texts(OrgViews.row(colleges, "语言表达学院")).endsWith(
                "|" + seats(store, "2", "1").get("remainCount").getAsString() + "套|"));
        // A college this organization never bought has no row at all.
        assertEquals(null, OrgViews.row(colleges, "演讲主持学院"));

        // member 1 is organization 1's
        OrgAllocateUserAty other = Robolectric.buildActivity(OrgAllocateUserAty.class,
                new Intent().putExtra("collegeId", "1").putExtra("userId", "1")).setup().get();
        // Allocating organization 1's member from organization 2 is refused with a toast, and the
        // name stays empty.
        TestServer.await(() -> "没有该成员".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) other.findViewById(R.id.allocateuser_name_tv)).getText().toString());
    }

    @Test
    public void everyOrganizationEndpointNeedsALogin() {
        // Starts the server without logging in.
        TestServer.get();
        // The key arguments are empty or an unknown value; toBlocking().first() waits for each
        // answer synchronously.
        HttpResult<?>[] answers = {
                HttpHelper.getInstance().getmService().organization_ajaxGetOrgCollegeInfoList_action("").toBlocking().first(),
                HttpHelper.getInstance().getmService().organization_ajaxAllocationUser_action("", "1", "13900000043", "无名").toBlocking().first(),
                HttpHelper.getInstance().getmService().organization_ajaxGetOrgUserCourseStudyList_action("nokey", "2026-11").toBlocking().first(),
        };
        for (HttpResult<?> answer : answers) {
            // Each call must answer status 0 with the not-logged-in message.
            assertEquals(0, answer.getStatus());
            assertEquals("尚未登陆", answer.getMsg());
        }
        // The refused allocation must not have created the member.
        assertTrue(TestServer.get().store().rows("orgMembers", "userTel", "13900000043").isEmpty());
    }
}
