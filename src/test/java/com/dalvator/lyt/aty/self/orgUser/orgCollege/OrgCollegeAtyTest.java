/*
 * Opens the college grid as organization 1's admin and checks that the first cell's name wraps to
 * at most two lines, then that tapping the cell opens the college detail with that name as its
 * "collegeName" extra.
 */
package com.dalvator.lyt.aty.self.orgUser.orgCollege;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.courseCollegeDetail.CourseCollegeDetailAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The colleges an organization can buy, in a two-column grid whose cells can be read; a cell
 * opens the college's detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)//real text widths
public class OrgCollegeAtyTest {

    /**
     * NATIVE graphics mode makes getLineCount reflect real text measurement, so the two-line limit
     * is meaningful.
     */
    @Test
    public void gridCellsShowTheirNamesAndOpenTheCollege() {
        TestServer.login("13800000001");
        OrgCollegeAty aty = Robolectric.buildActivity(OrgCollegeAty.class).setup().get();
        RecyclerView grid = aty.findViewById(R.id.recyclerView);
        TestServer.await(() -> grid.getChildCount() > 0);
        TextView name = grid.getChildAt(0).findViewById(R.id.college_title_tv);
        assertTrue(name.getText() + " on " + name.getLineCount() + " lines", name.getLineCount() <= 2);

        grid.getChildAt(0).performClick();
        // The started activity is captured by the shadow rather than launched, so its intent can
        // be checked.
        Intent detail = shadowOf(aty).getNextStartedActivity();
        assertEquals(CourseCollegeDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals(name.getText().toString(), detail.getStringExtra("collegeName"));
    }
}
