/*
 * Hosts PartTestFrg in a bare activity with the arguments the course detail screen gives its tabs,
 * then waits for three exam rows from the server. It finds rows by title and checks the three
 * states: a score in red with the plain button hidden, a redo label, and a not-done row that shows
 * only the plain button. It then rebinds the score row's holder to the redo exam to check that
 * binding resets the label. Finally, tapping redo must start ExamAty for the part exam with the
 * exam and college ids.
 */
package com.dalvator.lyt.fragment.coursedetail.partTest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.exam.ExamAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The part-test tab of course 1 in college 1 for seeded user 1, whose first exam has a shown
 * score, second was done without a shown score and third is not done; redo opens the part exam.
 */
@RunWith(RobolectricTestRunner.class)
public class PartTestFrgTest {

    @Test
    public void rowsShowScoreRedoAndNotDoneAndRedoOpensThePartExam() {
        TestServer.login("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the bundle CourseDetailAty gives its tabs
        Bundle bundle = new Bundle();
        bundle.putString("id", "1");
        bundle.putString("partId", "11");
        // A null from matches a course opened outside My Course, as this course detail passes it.
        bundle.putString("from", null);
        bundle.putString("partNum", "1");
        bundle.putString("collegeId", "1");
        PartTestFrg frg = new PartTestFrg();
        frg.setArguments(bundle);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frg).commitNow();

        RecyclerView list = frg.getView().findViewById(R.id.recyclerView);
        // The rows are bound after the server answers, so the test waits for all three children
        // before looking them up.
        TestServer.await(() -> list.getChildCount() == 3);
        // Rows are looked up by title, so the test does not depend on the order the server returns
        // them in.
        View score = row(list, "声母测试");
        View redo = row(list, "韵母测试");
        View notDone = row(list, "声调测试");
        assertEquals("85分", ((TextView) score.findViewById(R.id.part_tst_red_btn)).getText().toString());
        assertEquals(View.GONE, score.findViewById(R.id.part_tst_btn).getVisibility());
        assertEquals("重做", ((TextView) redo.findViewById(R.id.part_tst_red_btn)).getText().toString());
        assertEquals(View.VISIBLE, redo.findViewById(R.id.part_tst_red_btn).getVisibility());
        assertEquals(View.VISIBLE, notDone.findViewById(R.id.part_tst_btn).getVisibility());
        assertEquals(View.GONE, notDone.findViewById(R.id.part_tst_red_btn).getVisibility());

        // a row that showed a score, bound again to the exam without one, shows redo
        TextView scoreBtn = score.findViewById(R.id.part_tst_red_btn);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(score), list.getChildAdapterPosition(redo));
        assertEquals("重做", scoreBtn.getText().toString());
        assertEquals(((TextView) redo.findViewById(R.id.part_tst_red_btn)).getCurrentTextColor(), scoreBtn.getCurrentTextColor());

        redo.findViewById(R.id.part_tst_red_btn).performClick();
        Intent exam = shadowOf(host).getNextStartedActivity();
        assertEquals(ExamAty.class.getName(), exam.getComponent().getClassName());
        assertEquals("collegePartExam", exam.getStringExtra("from"));
        // The redo row's exam, the second of the three seeded exams, goes to ExamAty by id.
        assertEquals("2", exam.getStringExtra("examId"));
        assertEquals("1", exam.getStringExtra("collegeId"));
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.part_tst_title)).getText().toString())) {
                return row;
            }
        }
        // assertNotNull with null always fails, with a message naming the title that is missing.
        // The return after it is there only for the compiler.
        assertNotNull("no row " + title, null);
        return null;
    }
}
