/*
 * Checks the withdrawal screen's refusals and one list's need for a login. open waits until the
 * available cash from the server is shown, and submit types amount and account, taps confirm and
 * drains the main looper, so each toast can be read right after. A refused withdrawal must leave
 * the store user's cashMoney unchanged and add no money record for that account.
 */
package com.dalvator.lyt.aty.self.withdrawNew;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.myMsg.MyMsgAty;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the self-area jobs rest on: a withdrawal above the available money is refused by the
 * server, empty required fields are refused by the screen, and the user's lists need a login.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRulesTest {

    /**
     * Starts the screen and waits for the available amount, so a submit never runs before the
     * limit is known.
     */
    private static WithdrawAtyNew open(String cash) {
        WithdrawAtyNew aty = FirstFrame.start(WithdrawAtyNew.class, new Intent()).get();
        TextView can = aty.findViewById(R.id.tv_can_withdraw);
        TestServer.await(() -> cash.equals(can.getText().toString()));
        return aty;
    }

    /**
     * Idling after the click lets a refusal the screen makes itself show its toast before the
     * caller reads it.
     */
    private static void submit(WithdrawAtyNew aty, String amount, String account) {
        ((EditText) aty.findViewById(R.id.withdraw_amount_edt)).setText(amount);
        ((EditText) aty.findViewById(R.id.payee_account_edt)).setText(account);
        aty.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void moreThanAvailableIsRefused() {
        TestServer.login("13800000001");
        Store store = TestServer.get().store();
        User user = store.userById("1");
        String cash;
        synchronized (store) {
            // Read under the store's lock, as other code holding the lock may write the same
            // field.
            cash = user.cashMoney;
        }
        WithdrawAtyNew aty = open(cash);
        // One more than available, for example "10.50" becomes "11.50"; toPlainString keeps it out
        // of exponent form.
        submit(aty, new BigDecimal(cash).add(BigDecimal.ONE).toPlainString(), "too@example.com");
        // This refusal comes from the server, so the test waits for the toast instead of reading
        // it at once.
        TestServer.await(() -> "提现金额超过可提现金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(aty.isFinishing());
        synchronized (store) {
            assertEquals(cash, user.cashMoney);
        }
        // No money record titled with this account means nothing was withdrawn.
        assertTrue(store.rows("moneyRecords", "title", "提现到支付宝 too@example.com").isEmpty());
    }

    @Test
    public void emptyFieldsAreRefused() {
        TestServer.login("13800000001");
        Store store = TestServer.get().store();
        User user = store.userById("1");
        String cash;
        synchronized (store) {
            cash = user.cashMoney;
        }
        WithdrawAtyNew aty = open(cash);
        // Both refusals here come from the screen itself, so the toast is read straight after
        // submit.
        submit(aty, "", "empty@example.com");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // An account of one space counts as empty.
        submit(aty, "1", " ");
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
        synchronized (store) {
            assertEquals(cash, user.cashMoney);
        }
    }

    @Test
    public void listsNeedLogin() {
        // Starts the test server with no login, so the message list is opened logged out.
        TestServer.get();
        FirstFrame.start(MyMsgAty.class, new Intent()).get();
        TestServer.await(() -> "尚未登陆".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLoneDotIsRefused() {
        TestServer.login("13800000001");
        Store store = TestServer.get().store();
        WithdrawAtyNew aty = open(store.userById("1").cashMoney);
        // A lone "." is refused with the same toast as an empty amount, and no money record is
        // written.
        submit(aty, ".", "dot@example.com");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(store.rows("moneyRecords", "title", "提现到支付宝 dot@example.com").isEmpty());
    }
}
