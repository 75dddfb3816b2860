/*
 * Hosts the course intro fragment alone in a plain FragmentActivity and follows its links. The
 * comment button leads to the comments screen, and "more" leads to the list of colleges holding
 * the course. That list's first row then opens the college detail. The expected row count is
 * counted from the store's colleges table, so the list check follows the seed data instead of a
 * fixed number.
 */
package com.dalvator.lyt.aty.cousedetail1.college;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.courseCollegeDetail.CourseCollegeDetailAty;
import com.dalvator.lyt.aty.writeevaluate.WriteEvaluateNewAty;
import com.dalvator.lyt.fragment.coursedetail.Referral.CourseReferralFrg;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the course detail's intro tab (given the bundle CourseDetailAty gives its tabs):
 * the comment button opens the course comments, "more" opens the colleges holding the course, whose
 * rows open the college detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailCollegesTest {

    @Test
    public void commentButtonOpensCourseCommentsAndMoreListsTheCollegesHoldingTheCourse() {
        TestServer.login("13800000002");
        Bundle bundle = new Bundle();
        bundle.putString("id", "3");
        bundle.putString("partId", "31");
        // from and collegeId are put as null rather than left out, so both keys are present
        // without a value.
        bundle.putString("from", null);
        bundle.putString("partNum", "1");
        bundle.putString("collegeId", null);
        CourseReferralFrg frg = new CourseReferralFrg();
        frg.setArguments(bundle);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frg).commitNow();

        frg.getView().findViewById(R.id.img_comment).performClick();
        Intent comments = shadowOf(host).getNextStartedActivity();
        assertEquals(WriteEvaluateNewAty.class.getName(), comments.getComponent().getClassName());
        assertEquals("course", comments.getStringExtra("from"));
        assertEquals("3", comments.getStringExtra("id"));

        com.dalvator.lyt.wxapi.PayResults.click(frg.getView().findViewById(R.id.college_more_tv));
        Intent more = shadowOf(host).getNextStartedActivity();
        assertEquals(CombineCollegeAty.class.getName(), more.getComponent().getClassName());
        assertEquals("3", more.getStringExtra("id"));

        // 课程 3 所在的学院：种子里只有学院 2
        int holding = 0;
        for (JsonObject c : TestServer.get().store().table("colleges")) {
            // Matches the id as a quoted JSON string in the serialized array, so course 3 does not
            // match an id such as 13 or 30.
            if (c.getAsJsonArray("courseIds").toString().contains("\"3\"")) {
                holding++;
            }
        }
        CombineCollegeAty aty = Robolectric.buildActivity(CombineCollegeAty.class, more).setup().get();
        RecyclerView list = aty.findViewById(R.id.recyclerView);
        // holding changes inside the loop and so cannot be used in the lambda; this final copy
        // can.
        int expected = holding;
        // The list fills only after the server answers, so the test waits for the child count
        // instead of checking once.
        TestServer.await(() -> list.getChildCount() == expected);
        View row = list.getChildAt(0);
        assertEquals("演讲主持学院", ((TextView) row.findViewById(R.id.college_title_tv)).getText().toString());
        assertEquals("包含：2节课", ((TextView) row.findViewById(R.id.course_count_tv)).getText().toString());
        assertEquals("¥199", ((TextView) row.findViewById(R.id.college_fee_tv)).getText().toString());
        assertEquals("¥259", ((TextView) row.findViewById(R.id.college_original_fee_tv)).getText().toString());

        // The row click is expected to carry the college's id and name as extras to its detail
        // screen.
        row.performClick();
        Intent college = shadowOf(aty).getNextStartedActivity();
        assertEquals(CourseCollegeDetailAty.class.getName(), college.getComponent().getClassName());
        assertEquals("2", college.getStringExtra("collegeId"));
        assertEquals("演讲主持学院", college.getStringExtra("collegeName"));
    }
}
