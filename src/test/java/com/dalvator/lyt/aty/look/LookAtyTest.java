/*
 * Drives the live room activity against the in-process TestServer and uses the logged-in user set
 * up before each test. The first test writes reward orders straight into the shared Store, opens
 * the room, and checks the top-payer strip, the share chooser and the reward-rank screen. The
 * second test logs a second TIM client into the room's group. It checks that a typed question
 * reaches that client and that a reward sent from it shows in the gift area and the message list.
 * Every direct Store access is wrapped in a synchronized block on the Store, because the server
 * side works with the same object.
 */
package com.dalvator.lyt.aty.look;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.rewardrank.RewardRankAty;
import com.dalvator.lyt.bean.BeanMessage;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.utils.ImUtil;
import com.google.gson.JsonObject;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMGroupManager;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMUser;
import com.tencent.TIMValueCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live room, started as CourseDetailAty.liveReady starts it (partId, id) on the
 * live course 4, whose chat room is "live_4".
 */
@RunWith(RobolectricTestRunner.class)
public class LookAtyTest {

    /**
     * The TestServer's backing store. Tests write orders into it to shape what the activity later
     * fetches.
     */
    private Store store;

    @Before
    public void setUp() {
        // Login runs before every test, so the room opens for a logged-in member and chat lines
        // carry that user's name.
        store = TestServer.get().store();
        TestServer.login("13800000001");
    }

    /**
     * Builds the intent the way the course detail screen does: part 41 of course 4. setup() runs
     * create through resume, so loading has already begun when this returns.
     */
    private LookAty start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookAty.class)
                .putExtra("partId", "41").putExtra("id", "4");
        return Robolectric.buildActivity(LookAty.class, intent).setup().get();
    }

    /**
     * Inserts one reward order for course 4 directly into the orders table. System.nanoTime() is
     * appended to the order number to keep it distinct between calls. An unpaid row is one the
     * expected payer count must ignore.
     */
    private void reward(String userId, String money, boolean paid) {
        JsonObject row = new JsonObject();
        row.addProperty("orderNo", "G1" + System.nanoTime());
        row.addProperty("userId", userId);
        row.addProperty("kind", "reward");
        row.addProperty("targetId", "4");
        row.addProperty("count", 1);
        row.addProperty("money", money);
        row.addProperty("payType", "wx");
        row.addProperty("paid", paid);
        row.addProperty("createTime", "2026-12-17 10:00");
        synchronized (store) {
            store.insert("orders", row);
        }
    }

    // the text of each row of the room's message list
    private static String messages(LookAty aty) {
        // Builds every row's view through the adapter instead of reading visible children, so rows
        // outside the visible area still count. Each text ends with a newline, which the last
        // assertion of the second test relies on to check the start of a line.
        ListView list = aty.findViewById(R.id.lvmessage);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvcontent)).getText()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void watchesTheStreamWithTopPayersShareAndReward() {
        // Two paid rewards and one unpaid reward. User 1's unpaid reward must not make them a
        // payer.
        reward("2", "50.00", true);
        reward("3", "5.00", true);
        reward("1", "100.00", false);
        // Recomputes the expected payers from the store, so rewards left by earlier tests in the
        // same run count too. Only paid rewards for course 4 count, and a user who paid twice is
        // counted once because of the Set.
        Set<String> payers = new HashSet<>();
        synchronized (store) {
            for (JsonObject o : store.rows("orders", "kind", "reward")) {
                if (o.get("targetId").getAsString().equals("4") && o.get("paid").getAsBoolean()) {
                    payers.add(o.get("userId").getAsString());
                }
            }
        }
        LookAty aty = start();
        // The player and the audience strip load separately, so the test waits for both.
        TestServer.await(() -> aty.mLivePlayer.isPlaying() && aty.hlvaudience.getAdapter().getCount() > 0);

        // The strip shows at most five payers. With three distinct payers the expected count is 3;
        // with seven it is 5.
        assertEquals(Math.min(5, payers.size()), aty.hlvaudience.getAdapter().getCount());

        aty.findViewById(R.id.img_share).performClick();
        // The share intent is read from the application shadow rather than the activity's, since
        // that is where the chooser start is recorded.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        // Runs the main looper's queued work, so the reward click lands in a later frame than the
        // share click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        aty.findViewById(R.id.img_reward).performClick();
        Intent rank = shadowOf(aty).getNextStartedActivity();
        // The rank screen receives the course id and the room's group id, built as "live_" plus
        // the course id.
        assertEquals(RewardRankAty.class.getName(), rank.getComponent().getClassName());
        assertEquals("4", rank.getStringExtra("id"));
        assertEquals("live_4", rank.getStringExtra("groupId"));
        // back from a paid reward (GiveRewardAty has sent it to the room): the room stays open
        shadowOf(aty).receiveResult(rank, 99, new Intent().putExtra("price", "10"));
        assertTrue(!aty.isFinishing());
    }

    @Test
    public void questionReachesAnotherMemberAndTheirRewardShows() {
        // another member of the room, on another device
        TIMManager other = new TIMManager();
        // CopyOnWriteArrayList lets the listener add messages while the test thread streams over
        // the list in its await conditions.
        List<BeanMessage> received = new CopyOnWriteArrayList<>();
        other.addMessageListener(msgs -> {
            for (TIMMessage m : msgs) {
                // Decodes each incoming custom element's bytes with ImUtil.doSomething into a
                // BeanMessage. The cast assumes the first element is a custom element.
                received.add(ImUtil.doSomething(new String(((TIMCustomElem) m.getElement(0)).getData())));
            }
            return false;
        });
        TIMUser user = new TIMUser();
        user.setIdentifier("2");
        // The group join is issued only from the login success callback, so it runs after the
        // client is logged in. Errors are ignored, so a failure shows up only as a later await not
        // being met.
        other.login(0, user, "sig", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                new TIMGroupManager(other).applyJoinGroup("live_4", "", new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            }
        });
        LookAty aty = start();
        // The room posts its own entry line. The other member must then see the in-room message
        // type before the question is sent, so the question cannot arrive ahead of the join.
        TestServer.await(() -> messages(aty).contains("林晓:进入了直播间"));
        TestServer.await(() -> received.stream().anyMatch(m -> ImUtil.IM_IN_ROOM.equals(m.getType())));

        ((TextView) aty.findViewById(R.id.etInput)).setText("老师，气息怎么练？");
        aty.findViewById(R.id.sendInput).performClick();
        // The question reaches the other client as the ask-question type, carrying the text and
        // the sender's display name.
        TestServer.await(() -> received.stream().anyMatch(m -> ImUtil.IM_ASK_QUESTION.equals(m.getType())));
        BeanMessage ask = received.stream().filter(m -> ImUtil.IM_ASK_QUESTION.equals(m.getType())).findFirst().get();
        assertEquals("老师，气息怎么练？", ask.getContent());
        assertEquals("林晓", ask.getName());
        // The input box is cleared after a send.
        assertEquals("", ((TextView) aty.findViewById(R.id.etInput)).getText().toString());
        // The room also shows the question locally as the name, a colon and the text.
        TestServer.await(() -> messages(aty).contains("林晓:老师，气息怎么练？"));

        TIMCustomElem elem = new TIMCustomElem();
        // A reward payload from ImUtil.makeReward with an empty first argument, a sender name and
        // amount 10. It is sent to the group from the other client, as a member's reward would be.
        elem.setData(ImUtil.makeReward("", "小王", "10").getBytes());
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        other.getConversation(TIMConversationType.Group, "live_4").sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
            }
        });
        // One reward yields exactly one gift view. Its state line reads "打赏" followed by the
        // amount, here "打赏10".
        TestServer.await(() -> aty.llgiftcontent.getChildCount() == 1);
        assertEquals("小王", ((TextView) aty.llgiftcontent.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("打赏10", ((TextView) aty.llgiftcontent.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        // The reward also adds a line to the message list.
        assertTrue(messages(aty).contains("小王 给主播打赏了"));
        // the reward line starts with the sender
        assertTrue(messages(aty).contains("\n小王 给主播打赏了"));
    }
}
