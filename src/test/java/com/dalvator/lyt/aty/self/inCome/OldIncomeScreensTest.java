/*
 * Logs in seeded user 1, opens the older income screen, and checks its balance, withdrawn total
 * and first page of money records against the test server's store. It then presses the withdraw
 * button and follows the started intent to the older withdrawal screen, where it checks the
 * withdrawable amount. User fields are read while holding the store's lock, the same lock the
 * tests take whenever they touch the store.
 */
package com.dalvator.lyt.aty.self.inCome;

import android.content.Intent;
import android.widget.TextView;

import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.withdraw.WithdrawAty;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The old income and bank-card withdrawal screens (orphans) open with the old endpoints: the
 * balance, the records and the withdrawable amount.
 */
@RunWith(RobolectricTestRunner.class)
public class OldIncomeScreensTest {

    @Test
    public void oldIncomeAndWithdrawOpen() {
        TestServer.login("13800000001");
        Store store = TestServer.get().store();
        User user = store.userById("1");
        // The income list holds at most one page of 10 records, so the expected count is capped:
        // 14 stored rows for user 1 give 10, 3 rows give 3.
        int records = Math.min(10, store.rows("moneyRecords", "userId", "1").size());
        InComeAty aty = FirstFrame.start(InComeAty.class, new Intent()).get();
        // The condition covers both the withdrawn total and the record list, so neither assertion
        // below runs before its view has been filled.
        TestServer.await(() -> aty.tvWithdrawAll.getText().length() > 0 && aty.mAdapter.getList().size() == records);
        // Holding the store's lock keeps the user's money fields from changing while both
        // comparisons run.
        synchronized (store) {
            assertEquals("¥" + user.cashMoney, aty.tvAll.getText().toString());
            assertEquals("¥" + user.withDrawMoney, aty.tvWithdrawAll.getText().toString());
        }

        aty.tvSure.performClick();
        // The click only records the started intent, so the withdrawal screen is built from that
        // intent by hand.
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(WithdrawAty.class.getName(), next.getComponent().getClassName());
        WithdrawAty withdraw = FirstFrame.start(WithdrawAty.class, next).get();
        TextView can = withdraw.findViewById(R.id.tv_can_withdraw);
        TestServer.await(() -> can.getText().length() > 0);
        synchronized (store) {
            // This screen shows cashMoney, not withDrawMoney, after a label and "¥ " with a space.
            assertEquals("可提现金额¥ " + user.cashMoney, can.getText().toString());
        }
    }
}
