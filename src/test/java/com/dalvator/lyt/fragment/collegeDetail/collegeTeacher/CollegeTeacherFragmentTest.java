/*
 * Checks that the teacher tab shows the college's teacher intro as text, using the arguments the
 * college detail screen passes. It hosts CollegeTeacherFragment in a bare activity and compares
 * its text with the seeded HTML once the tags are removed.
 */
package com.dalvator.lyt.fragment.collegeDetail.collegeTeacher;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Teacher tab: the college's teacher intro HTML, handed over by the college detail, shows as
 * text.
 */
@RunWith(RobolectricTestRunner.class)
public class CollegeTeacherFragmentTest {

    @Test
    public void showsTheCollegesTeacherIntro() {
        TestServer.login("13800000001");
        JsonObject college = TestServer.get().store().row("colleges", "1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as CourseCollegeDetailAty adds its third tab
        Bundle bundle = new Bundle();
        bundle.putString("collegeId", "1");
        // The intro comes from the seeded college row, so the expected text follows the seed data.
        bundle.putString("teacherIntro", college.get("teacherIntro").getAsString());
        CollegeTeacherFragment frg = new CollegeTeacherFragment();
        frg.setArguments(bundle);
        // commitNow creates the fragment's view at once, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frg).commitNow();

        TextView intro = frg.getView().findViewById(R.id.teacher_intro_tv);
        // The regex removes every tag, so "<p>Hi</p>" becomes "Hi". trim ignores any blank lines
        // the rendered HTML leaves at either end.
        assertEquals(college.get("teacherIntro").getAsString().replaceAll("<[^>]+>", ""), intro.getText().toString().trim());
    }
}
