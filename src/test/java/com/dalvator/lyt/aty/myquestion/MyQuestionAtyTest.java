/*
 * Covers two question screens against the TestServer. MyQuestionAty must list only the logged-in
 * user's questions and open the question's course with its Q&A. QuestionFrg must post a new
 * question and reject a blank one. Expected counts and the stored question are read straight from
 * the Store.
 */
package com.dalvator.lyt.aty.myquestion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.myquestiondetail.MyQuestionDetailAty;
import com.dalvator.lyt.fragment.coursedetail.Question.QuestionFrg;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My questions, the question's course with its Q&A, and asking in the Q&A fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class MyQuestionAtyTest {

    /** The texts of view id in the list's rows. */
    private static List<String> texts(RecyclerView rv, int id) {
        // Only laid-out children are read, so rows outside the visible area are missing. Children
        // without the given view are skipped.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(id);
            if (tv != null) {
                out.add(tv.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void listsMyQuestionsAndOpensTheCourseQuestions() {
        TestServer.login("13800000001");
        // Self list tag 4 starts it with no extras
        MyQuestionAty activity;
        // Holding the store's lock while setup runs keeps the server's reply waiting until setup
        // returns.
        synchronized (TestServer.get().store()) {//the answer comes after the first frame, as over a network
            activity = Robolectric.buildActivity(MyQuestionAty.class).setup().get();
        }
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Expects exactly two of this user's questions.
        TestServer.await(() -> texts(rv, R.id.tv_ask_content).size() == 2);
        List<String> asked = texts(rv, R.id.tv_ask_content);
        assertTrue(asked.toString(), asked.contains("翘舌音和平舌音怎么区分？"));
        assertFalse(asked.contains("前鼻音后鼻音有练习材料吗？"));//user 2's

        // The index in the text list is used as the child index, which holds while every child has
        // the content view.
        int row = asked.indexOf("翘舌音和平舌音怎么区分？");
        rv.getChildAt(row).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyQuestionDetailAty.class.getName(), next.getComponent().getClassName());

        MyQuestionDetailAty detail = Robolectric.buildActivity(MyQuestionDetailAty.class, next).setup().get();
        TestServer.await(() -> "普通话入门".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("李老师", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView questions = detail.findViewById(R.id.frame_layout).findViewById(R.id.recyclerView);
        // The expected count covers every question on course 1, whoever asked it.
        int count = TestServer.get().store().rows("questions", "courseId", "1").size();
        TestServer.await(() -> texts(questions, R.id.tv_content).size() == count);
        assertTrue(texts(questions, R.id.tv_content).contains("前鼻音后鼻音有练习材料吗？"));
    }

    @Test
    public void askedQuestionIsStoredAndListed() {
        TestServer.login("13800000001");
        // the bundle the course detail gives its Q&A page: course 2, part 21
        Bundle args = new Bundle();
        args.putString("id", "2");
        args.putString("partId", "21");
        args.putString("from", "");
        args.putString("courseDetail", "0");
        QuestionFrg frg = new QuestionFrg();
        frg.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView() is non-null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frg).commitNow();

        View root = frg.getView();
        // tv_btn opens the input area before the text is typed.
        root.findViewById(R.id.tv_btn).performClick();
        String text = "B: 停连的位置怎么确定？";
        ((EditText) root.findViewById(R.id.edit)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();//ButterKnife takes one click a frame
        root.findViewById(R.id.tv_send).performClick();

        RecyclerView rv = root.findViewById(R.id.recyclerView);
        TestServer.await(() -> texts(rv, R.id.tv_content).contains(text));
        // Keeps the last row whose content equals the text.
        JsonObject stored = null;
        for (JsonObject q : TestServer.get().store().rows("questions", "content", text)) {
            stored = q;
        }
        assertEquals("2", stored.get("courseId").getAsString());
        assertEquals("1", stored.get("userId").getAsString());

        // a box of spaces sends nothing, not the last question again
        ((EditText) root.findViewById(R.id.edit)).setText("   ");
        shadowOf(Looper.getMainLooper()).idle();
        // A box of only spaces shows a toast. The count of rows with the earlier text must stay at
        // one, so nothing was resent.
        root.findViewById(R.id.tv_send).performClick();
        TestServer.settle();
        assertEquals(1, TestServer.get().store().rows("questions", "content", text).size());
        assertTrue(ShadowToast.showedToast("请输入发送内容"));
    }
}
