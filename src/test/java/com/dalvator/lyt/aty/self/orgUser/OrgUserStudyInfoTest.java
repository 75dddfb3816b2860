/*
 * Drives the organization admin's study screens as a user would: the month tab, the college tab
 * and a single member's records, with the OrgViews helpers reading the rows they show. Each test
 * logs in as the organization 1 admin and waits for the screen to load before acting. Export goes
 * through email(), which clicks send, fills the dialog, waits for the success toast, and then
 * reads the one mail row the server stored for that address. Each test sends to its own address,
 * so that lookup finds exactly one mail, and the sent rows are compared with what was ticked.
 */
package com.dalvator.lyt.aty.self.orgUser;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo.OrgUserStudyInfoAty;
import com.dalvator.lyt.aty.self.orgUser.orgUserStudyInfo.orgAllocateUser.OrgAllocateUserAty;
import com.dalvator.lyt.fragment.orgUserStudyCollegeInfo.OrgUserStudyInfoCollegeFragment;
import com.dalvator.lyt.fragment.orgUserStudyDateInfo.OrgUserStudyInfoDateFragment;
import com.dalvator.lyt.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Members' study by month, by college and by member, each emailed as an export; and the rule
 * that a partial selection by month gives valid JSON carrying exactly the ticked rows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgUserStudyInfoTest {

    /**
     * Opens the study screen once the drop-down menu shows a college name, which means the first
     * load has answered.
     */
    private OrgUserStudyInfoAty start() {
        TestServer.login("13800000001");
        OrgUserStudyInfoAty aty = Robolectric.buildActivity(OrgUserStudyInfoAty.class).setup().get();
        TestServer.await(() -> OrgViews.find(aty.findViewById(R.id.studyinfo_dropDownMenu), "语言表达学院") != null);
        // let the first loads of the current month answer before another month is asked for
        long end = System.currentTimeMillis() + 300;
        // Polls until the deadline passes, so a later month request is not overtaken by a late
        // answer for the current month.
        TestServer.await(() -> System.currentTimeMillis() > end);
        return aty;
    }

    /**
     * Returns the first attached fragment of the given type, and fails the test if none is
     * attached.
     */
    private static <T extends Fragment> T page(OrgUserStudyInfoAty aty, Class<T> type) {
        for (Fragment f : aty.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Picks a month on the wheel of the month tab, as the admin does. */
    private static RecyclerView month(OrgUserStudyInfoAty aty, int year, int month) {
        // Opens the month tab's picker by clicking the parent of the label showing the current
        // month.
        View menu = aty.findViewById(R.id.studyinfo_dropDownMenu);
        ((View) OrgViews.find(menu, "本月").getParent()).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(aty.findViewById(R.id.timewheel_container), wheels);
        // The first NumberPicker found depth-first is taken as the year wheel and the second as
        // the month wheel.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        aty.findViewById(R.id.seldate_commit_btn).performClick();
        // After commit, the list to read is the one inside the date fragment.
        return page(aty, OrgUserStudyInfoDateFragment.class).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Collects every NumberPicker under v, depth-first and in child order, which fixes which wheel
     * is year and which is month.
     */
    private static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pickers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Sends the export to address through SendEmailDialog and waits for the toast. */
    private static JsonArray email(View sendButton, String address) {
        // The click goes through OrgViews.click so the debounced send listener can take the next
        // click.
        OrgViews.click(sendButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.emailaddress_edt)).setText(address);
        dialog.findViewById(R.id.positive_btn).performClick();
        // The toast appears only after the server accepts the mail, so the store is read after
        // this wait.
        TestServer.await(() -> "已发送成功，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        Store store = TestServer.get().store();
        synchronized (store) {
            List<JsonObject> mails = store.rows("orgMails", "emailAddress", address);
            // Exactly one mail per address, so each test's address must differ from the others'.
            assertEquals(1, mails.size());
            return mails.get(0).getAsJsonArray("rows");
        }
    }

    /**
     * Joins the chosen fields of each row with a trailing "|", the same format OrgViews.texts
     * produces for shown rows.
     */
    private static List<String> names(JsonArray rows, String... fields) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            StringBuilder b = new StringBuilder();
            for (String f : fields) {
                b.append(rows.get(i).getAsJsonObject().get(f).getAsString()).append('|');
            }
            out.add(b.toString());
        }
        return out;
    }

    @Before
    public void setUp() {
        // Turns ButterKnife's shared debounce flag back on, in case a previous test left it off.
        OrgViews.clicksOn();
    }

    @Test
    public void monthTabListsTheMonthsStudyAndEmailsItAll() {
        OrgUserStudyInfoAty aty = start();
        RecyclerView rows = month(aty, 2026, 11);
        // The month has exactly four records, and the wait is for all four rows to be laid out.
        TestServer.await(() -> rows.getChildCount() == 4);
        assertEquals("2026-11-15 21:00|王小明|普通话入门|00:40:00|", OrgViews.texts(OrgViews.row(rows, "王小明|普通话入门")));
        // A member with no record in that month gets no row.
        assertNull(OrgViews.row(rows, "钱多多"));
        // The menu label now shows the chosen month instead of the current-month label.
        assertEquals("2026-11", ((TextView) OrgViews.find(aty.findViewById(R.id.studyinfo_dropDownMenu), "2026-11")).getText());

        View page = page(aty, OrgUserStudyInfoDateFragment.class).getView();
        // Ticks select-all, so the export must hold as many rows as the list shows.
        OrgViews.click(page.findViewById(R.id.allsel_check_container));
        JsonArray sent = email(page.findViewById(R.id.send_email_btn), "month-all@org1.test");
        assertEquals(4, sent.size());
        assertEquals(OrgViews.rows(rows).size(), sent.size());
    }

    @Test
    public void aPartialMonthSelectionSendsValidJsonWithOnlyTheTickedRows() {
        OrgUserStudyInfoAty aty = start();
        RecyclerView rows = month(aty, 2026, 11);
        TestServer.await(() -> rows.getChildCount() == 4);
        // Ticks two of the four rows, so the export must hold only those two.
        OrgViews.row(rows, "李华").findViewById(R.id.itemstatus_check_container).performClick();
        OrgViews.row(rows, "孙丽").findViewById(R.id.itemstatus_check_container).performClick();

        View page = page(aty, OrgUserStudyInfoDateFragment.class).getView();
        JsonArray sent = email(page.findViewById(R.id.send_email_btn), "month-some@org1.test");
        List<String> got = names(sent, "userName", "courseTitle");
        assertEquals(2, got.size());
        // The order of the rows in the mail is not fixed, so the rows are sorted before comparing.
        got.sort(null);
        assertEquals("[孙丽|演讲与口才|, 李华|普通话入门|]", got.toString());
    }

    @Test
    public void collegeTabListsTheCollegesMembersEmailsThemAndOpensOne() {
        OrgUserStudyInfoAty aty = start();
        View menu = aty.findViewById(R.id.studyinfo_dropDownMenu);
        ((View) OrgViews.find(menu, "语言表达学院").getParent()).performClick();
        // The college grid is found as a sibling of the commit button, since the fragment's own
        // list shares its id.
        RecyclerView grid = ((View) aty.findViewById(R.id.selcollege_commit_btn).getParent()).findViewById(R.id.recyclerView);
        TestServer.await(() -> OrgViews.row(grid, "演讲主持学院") != null);
        OrgViews.row(grid, "演讲主持学院").performClick();
        aty.findViewById(R.id.selcollege_commit_btn).performClick();

        View page = page(aty, OrgUserStudyInfoCollegeFragment.class).getView();
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        // Both member rows are waited for, so the rows cannot still be those of the first college.
        TestServer.await(() -> OrgViews.row(rows, "周杰") != null && rows.getChildCount() == 2);
        assertEquals("孙丽|2 /2|2026-11-12|", OrgViews.texts(OrgViews.row(rows, "孙丽")));
        assertEquals("周杰|1 /2|2026-12-02|", OrgViews.texts(OrgViews.row(rows, "周杰")));

        OrgViews.click(page.findViewById(R.id.allsel_check_container));
        // a blank address is refused by the server, and the refusal shows
        OrgViews.click(page.findViewById(R.id.send_email_btn));
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        TestServer.await(() -> "请输入邮箱地址".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, a normal send with an address still works, and the select-all ticked
        // above still holds.
        JsonArray sent = email(page.findViewById(R.id.send_email_btn), "college-all@org1.test");
        List<String> got = names(sent, "userName");
        got.sort(null);
        assertEquals("[周杰|, 孙丽|]", got.toString());

        OrgViews.row(rows, "孙丽").performClick();
        // Tapping a member opens its records screen, with the college and member ids passed as
        // extras.
        Intent open = shadowOf(aty).getNextStartedActivity();
        assertEquals(OrgAllocateUserAty.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("collegeId"));
        assertEquals("4", open.getStringExtra("userId"));
    }

    @Test
    public void memberRecordsShowByMonthAndCourseAndEmailTheTickedOnes() {
        TestServer.login("13800000001");
        OrgAllocateUserAty aty = Robolectric.buildActivity(OrgAllocateUserAty.class,
                new Intent().putExtra("collegeId", "1").putExtra("userId", "1")).setup().get();
        RecyclerView rows = aty.findViewById(R.id.recyclerview);
        // This member has three records, one per row.
        TestServer.await(() -> rows.getChildCount() == 3);
        assertEquals("王小明", ((TextView) aty.findViewById(R.id.allocateuser_name_tv)).getText().toString());
        assertEquals("2026-03-01 - 2027-03-01", ((TextView) aty.findViewById(R.id.allocateuser_date_tv)).getText().toString());
        // Rows are matched by month text; the row shows time, course and duration joined by "|".
        assertEquals("2026-10-08 19:30|普通话入门|00:40:00|", OrgViews.texts(OrgViews.row(rows, "2026-10")));

        OrgViews.row(rows, "2026-10").findViewById(R.id.item_allocateuser_check_container).performClick();
        JsonArray sent = email(aty.findViewById(R.id.send_email_btn), "member@org1.test");
        // Only the one ticked row is sent, and its dateCondition carries the month rather than the
        // full time.
        assertEquals("[2026-10|普通话入门|]", names(sent, "dateCondition", "courseTitle").toString());
    }
}
