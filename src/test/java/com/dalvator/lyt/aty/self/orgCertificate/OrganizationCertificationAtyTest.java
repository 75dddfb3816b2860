/*
 * Checks the organization certification flow in two parts. The first part taps the self tab's
 * enterprise entry while the test rewrites the organization's isPass field, and checks which
 * screen and isReview extra each state yields. The second part submits the form with a picked
 * licence image, reopens the screen as rejected, edits and resubmits, and finally opens it as
 * passed and follows the dialog into the organization area. Each test logs in a new user from
 * setUp. The approval state is written straight into the store, not through any app call.
 */
package com.dalvator.lyt.aty.self.orgCertificate;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.main.MainAty;
import com.dalvator.lyt.aty.self.SelfTab;
import com.dalvator.lyt.aty.self.orgUser.OrganizationUserAty;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static com.dalvator.lyt.aty.Screens.answerPick;
import static com.dalvator.lyt.aty.Screens.armClicks;
import static com.dalvator.lyt.aty.Screens.click;
import static com.dalvator.lyt.aty.Screens.grantStorage;
import static com.dalvator.lyt.aty.Screens.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Self "企业用户" routes by the organization's review state; the certification screen submits
 * name, code and licence, shows the pending and rejected states, updates after a rejection, and
 * leads to the organization area once passed.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationCertificationAtyTest {

    /**
     * Bumped on each setUp so the phone number changes: next=1 gives the suffix 000001, next=2
     * gives 000002.
     */
    private static int next = 1;
    private Store store;
    private User user;

    @Before
    public void setUp() {
        store = TestServer.get().store();
        synchronized (store) {
            user = store.addUser("13936" + String.format("%06d", next++));
        }
        TestServer.login(user.tel);
    }

    /**
     * Returns the first orgs row this user administers, or null before any submission has created
     * one.
     */
    private JsonObject org() {
        List<JsonObject> orgs = store.rows("orgs", "adminUserId", user.id);
        return orgs.isEmpty() ? null : orgs.get(0);
    }

    /**
     * Acts as the approver: "0" means pending, "2" rejected and "1" passed, which the entry
     * routing below maps to notpass, reject and pass. The org row must already exist, or org()
     * returns null and this throws.
     */
    private void review(String isPass) {
        synchronized (store) {
            // The row from rows() is edited in place and the next tap sees the change, so the
            // store hands out its stored objects.
            org().addProperty("isPass", isPass);
        }
    }

    private static String shown(OrganizationCertificationAty aty, int id) {
        return ((TextView) aty.findViewById(id)).getText().toString();
    }

    /**
     * Starts the screen with the same isReview extra the self tab entry would pass, without
     * tapping the entry.
     */
    private static OrganizationCertificationAty certification(String isReview) {
        return SelfTab.start(new Intent(RuntimeEnvironment.getApplication(), OrganizationCertificationAty.class).putExtra("isReview", isReview));
    }

    @Test
    public void reviewStateRoutesTheEnterpriseEntry() {
        MainAty main = SelfTab.open();
        // With no org row yet, the entry starts certification with "none".
        Intent none = SelfTab.tapEntry(main, "企业用户");
        SelfTab.assertStarts(OrganizationCertificationAty.class, none);
        assertEquals("none", none.getStringExtra("isReview"));

        JsonObject org = new JsonObject();
        org.addProperty("name", "路由测试公司");
        org.addProperty("adminUserId", user.id);
        org.addProperty("isPass", "0");
        synchronized (store) {
            store.insert("orgs", org);
        }
        // An inserted row with isPass "0" maps to notpass.
        assertEquals("notpass", SelfTab.tapEntry(main, "企业用户").getStringExtra("isReview"));
        review("2");
        assertEquals("reject", SelfTab.tapEntry(main, "企业用户").getStringExtra("isReview"));
        review("1");
        Intent firstPass = SelfTab.tapEntry(main, "企业用户");//the first pass shows the certification once
        SelfTab.assertStarts(OrganizationCertificationAty.class, firstPass);
        assertEquals("pass", firstPass.getStringExtra("isReview"));
        // A second tap in the passed state goes straight to the organization area.
        SelfTab.assertStarts(OrganizationUserAty.class, SelfTab.tapEntry(main, "企业用户"));
    }

    @Test
    public void submittedThenRejectedThenUpdatedThenPassed() {
        // Storage permission is granted before the photo picker is used.
        grantStorage();
        OrganizationCertificationAty aty = certification("none");
        ((EditText) aty.findViewById(R.id.orgName_edt)).setText("晨光教育");
        ((EditText) aty.findViewById(R.id.orgCode_edt)).setText("91330100MA27XXXX1A");
        armClicks();
        click(aty.findViewById(R.id.add_business_container));
        // The add-licence area opens a popup; its select-photos item starts the picker, and
        // answerPick returns the picture as that pick's result.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_select_photos));
        answerPick(aty, picture("licence"));
        // imgFile is private and is only set after the picked image has been handled, so it is
        // read by reflection and awaited before submitting.
        TestServer.await(() -> ReflectionHelpers.getField(aty, "imgFile") != null);
        click(aty.findViewById(R.id.commit_btn));
        TestServer.await(() -> "已提交，等待审核中".equals(shown(aty, R.id.tv_showToast)));
        assertEquals(View.VISIBLE, aty.findViewById(R.id.tv_underreview).getVisibility());
        assertEquals("晨光教育", org().get("name").getAsString());
        assertEquals("0", org().get("isPass").getAsString());
        // The licence is stored as a data URL built from the image.
        assertTrue(org().get("businessLicenceUrl").getAsString().startsWith("data:image/"));

        review("2");
        OrganizationCertificationAty rejected = certification("reject");
        // The rejected screen reloads the stored data, shows the rejection text and fills in the
        // previous code.
        TestServer.await(() -> "审核未通过，请重新提交信息".equals(shown(rejected, R.id.tv_showToast)));
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.tv_confirmmodify).getVisibility());
        assertEquals("91330100MA27XXXX1A", shown(rejected, R.id.orgCode_edt));
        // The rejection also opens a dialog, which is closed before editing.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        ((EditText) rejected.findViewById(R.id.orgCode_edt)).setText("91330100MA27YYYY2B");
        armClicks();
        click(rejected.findViewById(R.id.commit_btn));
        TestServer.await(() -> "已提交，等待审核中".equals(shown(rejected, R.id.tv_showToast)));
        // The resubmission updates the same org row: the new code replaces the old one and isPass
        // goes back to "0".
        assertEquals("91330100MA27YYYY2B", org().get("organizationCode").getAsString());
        assertEquals("0", org().get("isPass").getAsString());

        review("1");
        OrganizationCertificationAty passed = certification("pass");
        // The passed screen shows a congratulation dialog; the await also requires it to be
        // showing and to carry that message, since the earlier rejection dialog was already
        // dismissed.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "恭喜您，企业认证已通过审核！".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText()));
        // Empties the queue of started intents, so the read after the dialog click returns the
        // intent that click starts.
        while (shadowOf(passed).getNextStartedActivity() != null) {
            // the gallery opened above
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        SelfTab.assertStarts(OrganizationUserAty.class, shadowOf(passed).getNextStartedActivity());
        // Confirming the pass dialog also finishes the certification screen.
        assertTrue(passed.isFinishing());
    }
}
