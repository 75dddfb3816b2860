/*
 * Seeds one money record in the current month and one in the previous month, then checks that the
 * newer income screen shows the user's totals and only the current month's records. It then picks
 * the previous month through the year-month picker dialog, withdraws 5 to Alipay on the newer
 * withdrawal screen, and checks that the store's available amount dropped by 5. Finally it cycles
 * the income screen's lifecycle so the screen shows the new amount. The helpers feed this flow:
 * record writes rows into the store, titles reads the adapter, and collect finds the picker's
 * wheels.
 */
package com.dalvator.lyt.aty.self.incomeNew;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalvator.lyt.FirstFrame;
import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.self.withdrawNew.WithdrawAtyNew;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyMoneyRecordNew_action;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.google.gson.JsonObject;
import com.jzxiang.pickerview.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The income screen shows the totals and the records of the chosen month; "提现" opens the
 * Alipay withdrawal, which moves the amount from available to frozen, and the income screen then
 * shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class InComeAtyNewTest {

    /**
     * Lists the titles of the records the adapter holds at the moment of the call, in adapter
     * order, so tests can check which month is shown.
     */
    private static List<String> titles(InComeAtyNew aty) {
        List<String> out = new ArrayList<>();
        for (Bean_user_ajaxGetMyMoneyRecordNew_action.ArrBean bean : aty.mAdapter.getList()) {
            out.add(bean.getTitle());
        }
        return out;
    }

    /**
     * Inserts a 1.5 money record of type 1 for user 1. Its createTime is the given month's
     * "yyyy-MM" followed by "-01 08:00", so every record it makes falls on the first day of that
     * month.
     */
    private static void record(Store store, Calendar month, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", "1");
        row.addProperty("type", 1);
        row.addProperty("money", 1.5);
        row.addProperty("title", title);
        row.addProperty("awardName", "测试");
        row.addProperty("awardImgUrl", "");
        row.addProperty("createTime", new SimpleDateFormat("yyyy-MM").format(month.getTime()) + "-01 08:00");
        row.addProperty("canCashTime", "");
        synchronized (store) {
            store.insert("moneyRecords", row);
        }
    }

    /**
     * Adds the view and then each child, depth first, so wheels come out in layout order and the
     * first two NumberPickers found are taken as year and month.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void incomeByMonthAndWithdraw() {
        TestServer.login("13800000001");
        Store store = TestServer.get().store();
        User user = store.userById("1");
        Calendar now = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        // Calendar.add rolls the year back as well, so in January "last" is December of the year
        // before.
        last.add(Calendar.MONTH, -1);
        record(store, now, "J21本月奖励");
        record(store, last, "J21上月奖励");

        ActivityController<InComeAtyNew> controller = FirstFrame.start(InComeAtyNew.class, new Intent());
        InComeAtyNew aty = controller.get();
        // The wait needs both the available amount and this month's record, so the month filter is
        // checked on a list that has already loaded.
        TestServer.await(() -> aty.availableAmountTv.getText().length() > 0 && titles(aty).contains("J21本月奖励"));
        String cash;
        synchronized (store) {
            // cash is copied while the lock is held and used after it is released: it is the
            // expected available text here, on the withdrawal screen, and in the subtraction
            // below.
            cash = user.cashMoney;
            assertEquals("¥" + user.totalMoney, aty.tvAll.getText().toString());
            assertEquals("¥" + user.frozenMoney, aty.frozenAmountTv.getText().toString());
            assertEquals("¥" + user.withDrawMoney, aty.cumulativeWithdrawAmountTv.getText().toString());
        }
        assertEquals("¥" + cash, aty.availableAmountTv.getText().toString());
        // Neither the previous month's record nor the listed purchase title may appear while the
        // current month is selected.
        assertFalse(titles(aty).contains("J21上月奖励"));
        assertFalse(titles(aty).contains("购买讲义《朗诵技巧》"));

        // 选上个月
        aty.selDateContainer.performClick();
        aty.getSupportFragmentManager().executePendingTransactions();
        // The picker is a dialog fragment registered under the tag "yearMonth". The pending
        // transactions are run first so that lookup finds it.
        TimePickerDialog picker = (TimePickerDialog) aty.getSupportFragmentManager().findFragmentByTag("yearMonth");
        List<View> views = new ArrayList<>();
        collect(picker.getDialog().getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : views) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            }
        }
        // Calendar.MONTH counts from 0, so one is added: a Calendar.MONTH of 0 becomes wheel value
        // 1.
        int[] values = {last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1};
        for (int i = 0; i < 2; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // NumberPicker.setValue does not notify the change listener, so the listener kept by
            // the shadow is called with the old and new values.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
        }
        for (View v : views) {
            // Every TextView whose text is "确认" is clicked, which presses the dialog's confirm
            // button without knowing its id.
            if (v instanceof TextView && "确认".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        TestServer.await(() -> titles(aty).contains("J21上月奖励"));
        assertFalse(titles(aty).contains("J21本月奖励"));
        // The date label uses the "yyyy.MM" form of the chosen month.
        assertEquals(new SimpleDateFormat("yyyy.MM").format(last.getTime()), aty.selDateTv.getText().toString());

        // 提现 5 元到支付宝
        aty.tvSure.performClick();
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(WithdrawAtyNew.class.getName(), next.getComponent().getClassName());
        WithdrawAtyNew withdraw = FirstFrame.start(WithdrawAtyNew.class, next).get();
        TextView canWithdraw = withdraw.findViewById(R.id.tv_can_withdraw);
        // The withdrawal screen shows the bare amount with no "¥", so it is compared with cash
        // directly.
        TestServer.await(() -> cash.equals(canWithdraw.getText().toString()));
        ((EditText) withdraw.findViewById(R.id.withdraw_amount_edt)).setText("5");
        ((EditText) withdraw.findViewById(R.id.payee_account_edt)).setText("lin@example.com");
        ((EditText) withdraw.findViewById(R.id.payee_realname_edt)).setText("林晓");
        withdraw.findViewById(R.id.tv_sure).performClick();
        TestServer.await(withdraw::isFinishing);
        assertEquals("申请提现成功", ShadowToast.getTextOfLatestToast());
        // Expected balance after the withdrawal, kept to two decimals: a cash of "20.00" gives
        // "15.00".
        String left = new BigDecimal(cash).subtract(new BigDecimal("5")).setScale(2).toPlainString();
        synchronized (store) {
            assertEquals(left, user.cashMoney);
        }

        // 回到收入界面：重新读取
        controller.pause().stop().restart().start().resume();
        TestServer.await(() -> ("¥" + left).equals(aty.availableAmountTv.getText().toString()));
        // The withdrawal also writes exactly one money record whose title names the payee account.
        assertTrue(store.rows("moneyRecords", "title", "提现到支付宝 lin@example.com").size() == 1);
    }
}
