/*
 * Robolectric tests for screens and course tabs opened directly with the extras or bundle they
 * read, against TestServer. Each test logs in first; activities are built with their intent
 * extras, and each fragment goes into its own host activity through add. Rows are inserted into
 * the server's Store before the screens load, and TestServer.await polls until server or IM
 * results reach the views before asserting.
 */
package com.dalvator.lyt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvator.lyt.aty.askquestion.AskQuestionAty;
import com.dalvator.lyt.aty.coureseintro.CoureseIntroAty;
import com.dalvator.lyt.aty.push.PushAty;
import com.dalvator.lyt.bean.BeanMessage;
import com.dalvator.lyt.bean.CourseDetailEvent;
import com.dalvator.lyt.fragment.social.SocialFragment;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.dalvator.lyt.utils.ImUtil;
import com.google.gson.JsonObject;
import com.tencent.TIMCallBack;
import com.tencent.TIMCustomElem;
import com.tencent.TIMGroupManager;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Orphan screens and course tabs that nothing starts: each opens with what its orphan starter
 * gives, and the tabs that call the server show what it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class OrphanCourseScreensTest {

    @Test
    public void orphanActivitiesOpen() {
        TestServer.login("13800000001");
        // Opening PushAty is checked only by its video view existing after setup.
        assertNotNull(Robolectric.buildActivity(PushAty.class).setup().get().findViewById(R.id.video_view));

        AskQuestionAty ask = Robolectric.buildActivity(AskQuestionAty.class, new Intent(RuntimeEnvironment.getApplication(), AskQuestionAty.class)
                .putExtra("id", "1")).setup().get();
        ((EditText) ask.findViewById(R.id.edit)).setText("声调怎么练");
        // The counter shows typed length over 500: the five-character question gives 5/500.
        assertEquals("5/500", ((TextView) ask.findViewById(R.id.tv_count)).getText().toString());

        CoureseIntroAty intro = Robolectric.buildActivity(CoureseIntroAty.class, new Intent(RuntimeEnvironment.getApplication(), CoureseIntroAty.class)
                .putExtra("title", "普通话入门").putExtra("detail", "从声母韵母学起")).setup().get();
        // The detail extra becomes the intro text unchanged.
        assertEquals("从声母韵母学起", ((TextView) intro.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void orphanCourseTabsOpenAndShowTheCourse() {
        TestServer.login("13800000001");
        Store store = TestServer.get().store();
        JsonObject question = new JsonObject();
        question.addProperty("courseId", "1");
        question.addProperty("partId", "11");
        question.addProperty("userId", "1");
        question.addProperty("nickName", "小林");
        question.addProperty("imgUrl", "");
        question.addProperty("content", "翘舌音总发不准怎么办");
        question.addProperty("createTime", "2026-12-02 09:00");
        question.addProperty("answer", "");
        question.addProperty("answerTime", "");
        // The question and the comment both point at course 1, the id in the bundle below.
        store.insert("questions", question);
        JsonObject comment = new JsonObject();
        comment.addProperty("kind", "course");
        comment.addProperty("targetId", "1");
        comment.addProperty("userId", "1");
        comment.addProperty("nickName", "小林");
        comment.addProperty("imgUrl", "");
        comment.addProperty("score", "5");
        comment.addProperty("content", "绕口令练得很顺");
        comment.addProperty("createTime", "2099-12-02 09:00");
        store.insert("comments", comment);
        // the bundle the old course detail and LiveDetailAty give their tabs
        Bundle bundle = new Bundle();
        bundle.putString("id", "1");
        bundle.putString("partId", "11");
        // courseDetail is empty here; the group-mode test below passes "1" instead.
        bundle.putString("courseDetail", "");
        bundle.putString("from", "LiveDetailAty");

        // These three tabs are only added, so the test checks that they open without throwing.
        add(new com.dalvator.lyt.fragment.coursedetail.HandOuts.HandOutsFrg(), bundle);
        add(new SocialFragment(), bundle);
        Fragment courseReward = add(new com.dalvator.lyt.fragment.coursedetail.Reward.RewardFrg(), bundle);
        Fragment myReward = add(new com.dalvator.lyt.fragment.mycouresedetail.Reward.RewardFrg(), bundle);
        Fragment referral = add(new com.dalvator.lyt.fragment.mycouresedetail.Referral.CourseReferralFrg(), bundle);
        add(new com.dalvator.lyt.fragment.mycouresedetail.Evaluate.EvaluateFrg(), bundle);

        Fragment handOuts = add(new com.dalvator.lyt.fragment.mycouresedetail.HandOuts.HandOutsFrg(), bundle);
        TextView handout = handOuts.getView().findViewById(R.id.tv);
        RecyclerView ppt = handOuts.getView().findViewById(R.id.recyclerView);
        // Waits until both the handout text and the slide list have content before comparing.
        TestServer.await(() -> handout.getText().length() > 0 && ppt.getAdapter().getItemCount() > 0);
        // The shown handout is the stored HTML with tags removed and ends trimmed, e.g.
        // <p>Tones</p> becomes Tones.
        assertEquals(store.row("courses", "1").get("handout").getAsString().replaceAll("<[^>]+>", ""), handout.getText().toString().trim());
        // One slide row per coursePpts row of course 1.
        assertEquals(store.rows("coursePpts", "courseId", "1").size(), ppt.getAdapter().getItemCount());

        RecyclerView episodes = referral.getView().findViewById(R.id.recyclerView);
        TestServer.await(() -> episodes.getAdapter().getItemCount() > 0);
        // The episode strip has one item per entry in the course's parts array.
        assertEquals(store.row("courses", "1").getAsJsonArray("parts").size(), episodes.getAdapter().getItemCount());
        // under the episode strip: the comment rows, all laid out, not only those that fit the screen
        RecyclerView talks = referral.getView().findViewById(R.id.talk_recyclerView);
        // More than one child means rows have been laid out; row 0 should hold the inserted
        // comment.
        TestServer.await(() -> talks.getChildCount() > 1);
        assertEquals("绕口令练得很顺", ((TextView) talks.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        Fragment questions = add(new com.dalvator.lyt.fragment.mycouresedetail.Question.QuestionFrg(), bundle);
        RecyclerView list = questions.getView().findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getChildCount() > 1);
        // Row 0 of the question list should be the question inserted above.
        assertEquals("翘舌音总发不准怎么办", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        // the Reward tabs take the id from the detail screen's event: four payers rank, the fourth in the list
        for (int i = 1; i <= 4; i++) {
            JsonObject award = new JsonObject();
            User payer = store.addUser("1390000008" + i);
            payer.realName = "打赏者" + i;
            award.addProperty("userId", payer.id);
            award.addProperty("kind", "reward");
            award.addProperty("targetId", "3");
            // Payer i pays (50 - i).00, so the first pays 49.00 and the fourth 46.00, all marked
            // paid for target 3.
            award.addProperty("money", (50 - i) + ".00");
            award.addProperty("paid", true);
            store.insert("orders", award);
        }
        // Posting the event is what gives both Reward tabs target id 3, instead of the bundle's id
        // 1.
        EventBus.getDefault().post(new CourseDetailEvent("3", ""));
        for (Fragment reward : new Fragment[]{courseReward, myReward}) {
            RecyclerView rest = reward.getView().findViewById(R.id.recyclerView);
            TestServer.await(() -> rest.getChildCount() > 1);
            // Both tabs must show the fourth payer's name in their first row.
            assertEquals("打赏者4", ((TextView) rest.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        }
    }

    private static Fragment add(Fragment frg, Bundle bundle) {
        // A fresh host activity per fragment; commitNow creates the fragment view before
        // returning, so callers can read getView at once.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        frg.setArguments(bundle);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frg).commitNow();
        return frg;
    }

    @Test
    public void groupModeQuestionReachesTheImGroup() {
        TestServer.login("13800000001");
        // another member of live course 4's chat room "live_4", on another device
        TIMManager other = new TIMManager();
        // A copy-on-write list lets the IM listener append while await's condition iterates over
        // it.
        List<BeanMessage> received = new CopyOnWriteArrayList<>();
        other.addMessageListener(msgs -> {
            for (TIMMessage m : msgs) {
                // Each message's first element is a custom element whose bytes ImUtil.doSomething
                // turns into a BeanMessage.
                received.add(ImUtil.doSomething(new String(((TIMCustomElem) m.getElement(0)).getData())));
            }
            return false;
        });
        TIMCallBack ignore = new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        };
        TIMUser user = new TIMUser();
        user.setIdentifier("q-other");//not a member that another test keeps in the room
        // Logs in as a second user and joins live_4 so it receives what the question tab sends to
        // that group.
        other.login(0, user, "sig", ignore);
        new TIMGroupManager(other).applyJoinGroup("live_4", "", ignore);
        // the bundle the old course detail gives its question tab in group mode
        Bundle bundle = new Bundle();
        bundle.putString("id", "4");
        bundle.putString("partId", "41");
        bundle.putString("courseDetail", "1");
        Fragment frg = add(new com.dalvator.lyt.fragment.coursedetail.Question.QuestionFrg(), bundle);
        // Sending waits until the tab has announced itself with an IM_IN_ROOM message, which shows
        // it is in the group.
        TestServer.await(() -> received.stream().anyMatch(m -> ImUtil.IM_IN_ROOM.equals(m.getType())));

        ((EditText) frg.getView().findViewById(R.id.edit)).setText("老师，气息怎么练？");
        frg.getView().findViewById(R.id.tv_send).performClick();
        // Passes once a question-type message with the typed text reaches the other member.
        TestServer.await(() -> received.stream().anyMatch(m -> ImUtil.IM_ASK_QUESTION.equals(m.getType())
                && "老师，气息怎么练？".equals(m.getContent())));
    }
}
