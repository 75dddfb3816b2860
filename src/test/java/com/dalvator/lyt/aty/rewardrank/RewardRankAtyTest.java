/*
 * Tests the reward ranking screen and the reward screen it opens, using TestServer's store and the
 * PayResults helpers that log users in and settle orders. One test reads a course's seeded
 * ranking. One inserts 25 paid reward orders and binds the footer twice to check paging. One
 * follows a reward from choosing an amount, through an unpaid order and its payment, back to a
 * reloaded ranking. One checks that the reward screen does nothing until an amount is chosen. The
 * lists are measured and laid out by hand so that view holders exist to read.
 */
package com.dalvator.lyt.aty.rewardrank;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.givereward.GiveRewardAty;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.wxapi.PayResults;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ranking shows the teacher and the paid rewards; "打赏" opens the reward screen, whose
 * WeChat order stays unpaid until paid; a paid reward closes it with the amount and counts in the
 * ranking; a footer bound twice before the answer loads the next page once. And the rule that an
 * amount must be chosen first.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardRankAtyTest {

    /**
     * A RecyclerView binds no rows until it is laid out. measure(0, 0) passes unspecified specs,
     * and layout then gives a 480 by 1600 box, enough for the rows read here.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // pass a list through layout first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void seededRewardsRankByAmount() {
        PayResults.loginOwnUser("13900000048", "冯雪");
        // LookAty 的打赏按钮：直播课 4
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardRankAty.class).putExtra("id", "4").putExtra("groupId", "live_4");
        RewardRankAty rank = Robolectric.buildActivity(RewardRankAty.class, intent).setup().get();
        // Both the header text and the list come from the server, so the await checks each of
        // them.
        TestServer.await(() -> ((TextView) rank.findViewById(R.id.tv_name)).getText().length() > 0 && rank.mAdapter.getList().size() >= 2);
        assertEquals("讲师: 张老师\n直播：主持人训练", ((TextView) rank.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView list = layout((RecyclerView) rank.findViewById(R.id.recyclerview));
        // The first row is the highest reward: 20.00 ranks above 5.00.
        assertEquals("#1", rowText(list, 0, R.id.tv_rank));
        assertEquals("林晓", rowText(list, 0, R.id.tv_name));
        assertEquals("¥20.00", rowText(list, 0, R.id.tv_price));
        assertEquals("¥5.00", rowText(list, 1, R.id.tv_price));
    }

    @Test
    public void aFooterBoundTwiceBeforeTheAnswerLoadsTheNextPageOnce() {
        // 25 paid rewards for course 2: three pages of 10
        Store store = TestServer.get().store();
        synchronized (store) {
            for (int i = 1; i <= 25; i++) {
                JsonObject order = new JsonObject();
                // Each order number is unique to its loop step.
                order.addProperty("orderNo", "RANKPAGE" + i);
                // Each order has its own payer; for example i=1 gives 13900000301.
                order.addProperty("userId", store.addUser(String.format("139000003%02d", i)).id);
                order.addProperty("kind", "reward");
                order.addProperty("targetId", "2");
                order.addProperty("count", 1);
                // The money falls from 99.00 at i=1 to 75.00 at i=25, so the ranking order matches
                // the insertion order.
                order.addProperty("money", (100 - i) + ".00");
                order.addProperty("payType", "wx");
                order.addProperty("paid", true);
                order.addProperty("createTime", String.format("2026-12-01 10:%02d", i));
                store.insert("orders", order);
            }
        }
        PayResults.loginOwnUser("13900000300", "卫东");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardRankAty.class).putExtra("id", "2");
        RewardRankAty rank = Robolectric.buildActivity(RewardRankAty.class, intent).setup().get();
        // The first page brings 10 rows.
        TestServer.await(() -> rank.mAdapter.getList().size() == 10);
        // settle lets pending work finish, so no request is in flight when the footer is bound.
        TestServer.settle();

        RecyclerView list = (RecyclerView) rank.findViewById(R.id.recyclerview);
        // A view holder of type 2 is made directly, rather than by scrolling.
        RecyclerView.ViewHolder foot = rank.mAdapter.onCreateViewHolder(list, 2);
        rank.mAdapter.onBindViewHolder(foot, 10);
        // The second bind at position 10, just past the loaded rows, comes before the first page
        // request has answered.
        rank.mAdapter.onBindViewHolder(foot, 10);
        TestServer.settle();
        // 20 rows, not 30, show that only one more page was fetched.
        assertEquals(20, rank.mAdapter.getList().size());
        // Ranks carry on across pages, so the last row of page two is number 20.
        assertEquals("20", rank.mAdapter.getList().get(19).getRank());
        assertEquals(3, (int) ReflectionHelpers.getField(rank, "firstIndex"));
    }

    @Test
    public void paidRewardClosesWithTheAmountAndCountsInTheRanking() {
        // The returned id is used to look up this user's reward order.
        String userId = PayResults.loginOwnUser("13900000049", "陈晨");
        // 课程详情的打赏入口：只带 id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardRankAty.class).putExtra("id", "1");
        ActivityController<RewardRankAty> controller = Robolectric.buildActivity(RewardRankAty.class, intent).setup();
        RewardRankAty rank = controller.get();
        PayResults.click(rank.findViewById(R.id.tv_btn));
        // Robolectric records the started intent without launching it. The test builds the reward
        // screen from that intent itself.
        Intent started = shadowOf(rank).getNextStartedActivity();
        assertEquals(GiveRewardAty.class.getName(), started.getComponent().getClassName());

        GiveRewardAty give = Robolectric.buildActivity(GiveRewardAty.class, started).setup().get();
        TestServer.await(() -> ((TextView) give.findViewById(R.id.tv_name)).getText().length() > 0);
        assertEquals("讲师: 李老师", ((TextView) give.findViewById(R.id.tv_name)).getText().toString());
        // The order created below carries 20.00 for this choice.
        give.findViewById(R.id.radio3).performClick();
        PayResults.click(give.findViewById(R.id.tv_sure));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PayResults.click(popup.getContentView().findViewById(R.id.tv_login));
        // The order is written after a request, so the test polls the store for it.
        TestServer.await(() -> PayResults.lastOrder(userId, "reward") != null);
        JsonObject order = PayResults.lastOrder(userId, "reward");
        assertEquals("1", order.get("targetId").getAsString());
        assertEquals("20.00", order.get("money").getAsString());
        // The order stays unpaid until PayResults.pay settles it.
        assertFalse(order.get("paid").getAsBoolean());

        PayResults.pay(order);
        TestServer.await(give::isFinishing);
        // The reward screen returns result code 99 with the amount in its price extra.
        assertEquals(99, shadowOf(give).getResultCode());
        assertEquals("20", shadowOf(give).getResultIntent().getStringExtra("price"));

        // 回到排行页：onStart 从第 1 页重新加载
        controller.pause().stop().restart().start().resume();
        // The reloaded ranking holds exactly one row, this user's paid reward.
        TestServer.await(() -> rank.mAdapter.getList().size() == 1);
        RecyclerView list = layout((RecyclerView) rank.findViewById(R.id.recyclerview));
        assertEquals("陈晨", rowText(list, 0, R.id.tv_name));
        assertEquals("¥20.00", rowText(list, 0, R.id.tv_price));
    }

    @Test
    public void noAmountChosenIsRefused() {
        String userId = PayResults.loginOwnUser("13900000047", "褚岩");
        // The cast picks the putExtra(String, String) overload, which a bare null would leave
        // ambiguous.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiveRewardAty.class).putExtra("id", "1").putExtra("groupId", (String) null);
        GiveRewardAty give = Robolectric.buildActivity(GiveRewardAty.class, intent).setup().get();
        PayResults.click(give.findViewById(R.id.tv_sure));
        assertEquals("请先选择打赏金额", ShadowToast.getTextOfLatestToast());
        // No payment popup, no order and a screen still open show that the refusal happens before
        // any request.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertNull(PayResults.lastOrder(userId, "reward"));
        assertTrue(!give.isFinishing());
    }
}
