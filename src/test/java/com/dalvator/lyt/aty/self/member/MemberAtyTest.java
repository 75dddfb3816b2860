/*
 * Logs in user 1, opens the member centre from the Self page's first status icon, and checks the
 * VIP end date it shows. It then presses the renew button and follows the intent to the
 * study-guide payment screen, where the renewal type extra makes the screen show the renewal title
 * and the membership hint.
 */
package com.dalvator.lyt.aty.self.member;

import android.content.Intent;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.SelfPage;
import com.dalvator.lyt.aty.studyguide.StudyGuideAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dalvator.lyt.aty.Screens.click;
import static com.dalvator.lyt.aty.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "会员中心" shows the VIP end date; "续费" opens the VIP payment in its renewal mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberAtyTest {

    @Test
    public void showsTheEndDateAndRenewOpensTheRenewalPayment() {
        TestServer.login("13800000001");
        // tap returns the intent that the icon's click started, so the member screen is built from
        // it instead of being launched.
        Intent intent = SelfPage.open().tap(R.id.img_state0);
        assertEquals(MemberAty.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its views are filled
        // before the date is read.
        MemberAty aty = Robolectric.buildActivity(MemberAty.class, intent).setup().get();
        assertEquals("会员到期:2030-12-31 23:59:59", ((TextView) aty.findViewById(R.id.tv_member_time)).getText().toString());

        click(aty.findViewById(R.id.tv_btn));
        Intent renew = shadowOf(aty).getNextStartedActivity();
        assertEquals(StudyGuideAty.class.getName(), renew.getComponent().getClassName());
        // The default of -1 makes a missing "type" extra fail the check instead of matching some
        // other mode.
        assertEquals(StudyGuideAty.MEMBER_RENEW, renew.getIntExtra("type", -1));
        StudyGuideAty pay = Robolectric.buildActivity(StudyGuideAty.class, renew).setup().get();
        assertTrue(shows(pay.findViewById(R.id.topbar), "会员续费"));
        assertTrue(shows(pay.findViewById(R.id.tv_hint), "会员资格说明"));
    }
}
