/*
 * Plays course parts inside the detail screen opened by CourseDetailAtyTest.open and checks what
 * playback writes to the store. A free course gets watch history, study records and organization
 * study records; a paid course watched only as a trial gets none. Time is moved on with the main
 * looper's idleFor, so the three-minute trial and a 30-second stretch of play pass without real
 * waiting. The live test first joins a second IM client to the course's group, then checks that
 * the detail logs the test user into the IM and that group and that full screen opens LookAty.
 */
package com.dalvator.lyt.aty.cousedetail1;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.coursepay.CoursePayAty;
import com.dalvator.lyt.aty.look.IMInstance;
import com.dalvator.lyt.aty.look.LookAty;
import com.dalvator.lyt.bean.BeanMessage;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.utils.ImUtil;
import com.dalvator.lyt.wxapi.PayResults;
import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.TIMCallBack;
import com.tencent.TIMCustomElem;
import com.tencent.TIMGroupManager;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.dalvator.lyt.aty.cousedetail1.CourseDetailAtyTest.buy;
import static com.dalvator.lyt.aty.cousedetail1.CourseDetailAtyTest.open;
import static com.dalvator.lyt.aty.cousedetail1.CourseDetailAtyTest.partButton;
import static com.dalvator.lyt.aty.cousedetail1.CourseDetailAtyTest.store;
import static com.dalvator.lyt.aty.cousedetail1.CourseDetailAtyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Watching recorded parts (resume, study records, trial limit, part switch) and a live
 * lesson in the detail with its chat room, then full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailWatchTest {

    /**
     * Returns the user's last-inserted row of a table, or null when there is none; the lock keeps
     * the read in step with the server writing the same store.
     */
    private static JsonObject row(String table, String userId) {
        synchronized (store) {
            List<JsonObject> rows = store.rows(table, "userId", userId);
            return rows.isEmpty() ? null : rows.get(rows.size() - 1);
        }
    }

    @Test
    public void freeCourseResumesAndReportsHistoryAndStudyRecords() {
        String userId = PayResults.loginOwnUser("13900000705", "吴桐");
        JsonObject member = new JsonObject();//a member of an organization's college 1, which holds course 61
        member.addProperty("orgId", "99");
        member.addProperty("collegeId", "1");
        member.addProperty("userName", "吴桐");
        member.addProperty("userTel", "13900000705");
        member.addProperty("startDate", "2026-12-01");
        member.addProperty("expiredDate", "2027-12-01");
        JsonObject last = new JsonObject();//watched part 2 up to 100 s before
        last.addProperty("userId", userId);
        last.addProperty("courseId", "61");
        last.addProperty("partId", "612");
        last.addProperty("partNum", "2");
        // 100 seconds, matching the 100000 ms position awaited once play starts.
        last.addProperty("partPlayDuration", 100);
        last.addProperty("isCompleted", "NO");
        last.addProperty("watchVideoDuration", 100);
        last.addProperty("updateTime", "2026-12-16 20:00:00");
        synchronized (store) {
            store.insert("orgMembers", member);
            store.insert("watchHistory", last);
        }
        CourseDetailAty aty = open("61");
        TestServer.await(() -> aty.detailPlayer.isShown());
        View start = aty.detailPlayer.findViewById(R.id.start);
        start.performClick();
        // Resuming at 100 s makes the position reach 100000 ms; studyRecordId is private, so it is
        // read by reflection.
        TestServer.await(() -> GSYVideoManager.instance().getCurrentPosition() >= 100000
                && ReflectionHelpers.getField(aty, "studyRecordId") != null);

        // 30 s of play from the 100 s resume point is why the history row is expected at 130 after
        // the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        start.performClick();//pause
        // The awaited row is the object inserted above, so the server's update shows on it
        // directly.
        TestServer.await(() -> last.get("partPlayDuration").getAsInt() == 130);
        JsonObject study = row("studyRecords", userId);
        assertEquals("绕口令练习（免费）", study.get("courseTitle").getAsString());
        assertEquals("NO", study.get("studyStatus").getAsString());
        // The member row got its id from insert(), and the organization study records refer to it.
        TestServer.await(() -> !store.rows("orgStudyRecords", "memberId", member.get("id").getAsString()).isEmpty());

        start.performClick();//resume
        // Called directly to end the part without playing it through; the history row and the
        // study record then both switch to YES.
        aty.detailPlayer.onAutoCompletion();
        TestServer.await(() -> "YES".equals(last.get("isCompleted").getAsString()));
        TestServer.await(() -> "YES".equals(study.get("studyStatus").getAsString()));

        // part 1 is fetched and set up in the player
        partButton(aty, "1").performClick();
        TestServer.await(() -> "http://127.0.0.1/video/611.mp4".equals(ReflectionHelpers.getField(aty, "playUrl")));
    }

    @Test
    public void trialOfAPaidCourseEndsAtThreeMinutesWithTheBuyOverlayAndNoRecords() {
        String userId = PayResults.loginOwnUser("13900000706", "郑直");
        CourseDetailAty aty = open("62");
        // Waits for the part's play URL before tapping the trial, so the tap has something to
        // play.
        TestServer.await(() -> ReflectionHelpers.getField(aty, "playUrl") != null);
        aty.findViewById(R.id.img_try_watch_btn).performClick();
        TestServer.await(() -> aty.detailPlayer.isShown() && aty.detailPlayer.isInPlayingState());

        // Three minutes on the looper's clock reach the trial limit; after them the player is
        // hidden and the buy overlay is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertFalse(aty.detailPlayer.isShown());
        assertTrue(aty.findViewById(R.id.img_video_btn).isShown());
        assertEquals("购买该课程即可观看\n¥60", text(aty, R.id.tv_video_price));
        PayResults.click(aty.findViewById(R.id.img_video_btn));
        assertEquals(CoursePayAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        // nothing is recorded for a course not bought
        assertEquals(null, row("watchHistory", userId));
        assertEquals(null, row("studyRecords", userId));
    }

    @Test
    public void liveCoursePlaysJoinsTheChatRoomAndGoesFullScreen() {
        String userId = PayResults.loginOwnUser("13900000707", "冯佳");
        // Bought first, so the detail treats the live course as one the user may watch.
        buy(userId, "4");
        // another member of the room
        TIMManager other = new TIMManager();
        // Thread-safe list, because the IM listener and the await check may run on different
        // threads.
        List<BeanMessage> received = new CopyOnWriteArrayList<>();
        other.addMessageListener(msgs -> {
            for (TIMMessage m : msgs) {
                // Each message's first element is custom data, parsed by ImUtil.doSomething into a
                // BeanMessage.
                received.add(ImUtil.doSomething(new String(((TIMCustomElem) m.getElement(0)).getData())));
            }
            return false;
        });
        // Login and join results are ignored; the idle below gives them time to run.
        TIMCallBack none = new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        };
        TIMUser user = new TIMUser();
        user.setIdentifier("r1-other");//not a member left in the room by another test
        other.login(0, user, "sig", none);
        shadowOf(Looper.getMainLooper()).idle();
        new TIMGroupManager(other).applyJoinGroup("live_4", "", none);

        CourseDetailAty aty = open("4");
        TestServer.await(() -> aty.findViewById(R.id.img_full).isShown());
        aty.findViewById(R.id.img_video_btn).performClick();
        TestServer.await(() -> aty.mLivePlayer != null && aty.mLivePlayer.isPlaying());
        // Either the other member sees the in-room message, or the detail has already logged in
        // and joined live_4; the asserts below check the login and the group in both cases.
        TestServer.await(() -> received.stream().anyMatch(m -> ImUtil.IM_IN_ROOM.equals(m.getType()))
                || userId.equals(TIMManager.getInstance().getLoginUser()) && "live_4".equals(IMInstance.getInstance().getGroupId()));
        assertEquals(userId, TIMManager.getInstance().getLoginUser());
        assertEquals("live_4", IMInstance.getInstance().getGroupId());

        // full screen: the live is asked for its state, then LookAty opens on the part
        PayResults.click(aty.findViewById(R.id.img_full));
        // Lets the state query that the full-screen tap starts finish before LookAty's intent is
        // read.
        TestServer.settle();
        Intent look = shadowOf(aty).getNextStartedActivity();
        assertEquals(LookAty.class.getName(), look.getComponent().getClassName());
        assertEquals("41", look.getStringExtra("partId"));
    }
}
