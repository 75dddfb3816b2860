/*
 * Robolectric tests for two of the app's widgets, each test using its own Activity. The radio test
 * nests two buttons inside a LinearLayout within MyRadioGroup. It expects a click and a call to
 * check() to each leave just one button checked, and the listener to hear the click once. The
 * pager test measures and lays out a NoScrollViewPager of two blank pages at 480×800 and drives it
 * with a synthetic leftward swipe. With no-scroll on the swipe must not change the page, with it
 * off it must turn to page 1, and setCurrentItem must work either way.
 */
package com.dalvator.lyt.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the app's own widgets carry: the tab group that picks one button among nested ones, and
 * the main pager that refuses swipes while no-scroll is set.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh activity;
     * setup() takes it through create, start, resume and visible before any view is made.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void myRadioGroupKeepsOneNestedButtonCheckedAndReportsIt() {
        MyRadioGroup group = new MyRadioGroup(activity);
        RadioButton first = new RadioButton(activity);
        RadioButton second = new RadioButton(activity);
        // The first button is checked before it joins the group, so the first assertion below
        // needs the group to pick up an already-checked button nested one level down.
        first.setChecked(true);
        LinearLayout row = new LinearLayout(activity);
        row.addView(first);
        row.addView(second);
        group.addView(row);
        // The listener is set after the views are added, so any change made while adding is never
        // recorded; the list gets one id per callback.
        final List<Integer> reported = new ArrayList<>();
        group.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup g, int checkedId) {
                reported.add(checkedId);
            }
        });
        assertEquals(first.getId(), group.getCheckedRadioButtonId());

        // Clicking an unchecked RadioButton checks it; the group must then uncheck the first one.
        second.performClick();

        assertEquals(second.getId(), group.getCheckedRadioButtonId());
        assertFalse(first.isChecked());
        // Exactly one report for the switch: unchecking the first button must not produce a second
        // callback.
        assertEquals(1, reported.size());
        assertEquals(second.getId(), (int) reported.get(0));

        // Selecting by id in code must also clear the other button, just as a click does.
        group.check(first.getId());
        assertTrue(first.isChecked());
        assertFalse(second.isChecked());
    }

    @Test
    public void noScrollPagerIgnoresSwipesButStillMovesByCode() {
        NoScrollViewPager pager = pagerOfTwoPages();
        pager.setNoScroll(true);
        // This 400 px drag to the left turns to page 1 once no-scroll is off, so keeping page 0
        // here shows the swipe was refused.
        swipeLeft(pager);
        assertEquals(0, pager.getCurrentItem());

        // Turning the page in code is still allowed while no-scroll is set.
        pager.setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());

        // Passing false jumps back without animating, so the next swipe starts from page 0 with no
        // settle scroll still running.
        pager.setCurrentItem(0, false);
        pager.setNoScroll(false);
        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
    }

    private NoScrollViewPager pagerOfTwoPages() {
        NoScrollViewPager pager = new NoScrollViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager);
        // The pager is given an exact 480×800 size and laid out so that its pages have a width for
        // the drag to be measured against.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        return pager;
    }

    private void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        // The gesture goes down at x=440, then moves 50 px every 10 ms (390, 340 … 40), then goes
        // up at x=40 at t+100: 400 px to the left in 100 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 440, 400, 0));
        for (int i = 1; i <= 8; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 440 - i * 50, 400, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 40, 400, 0));
        // computeScroll lets the pager step the settle scroll that the release starts.
        view.computeScroll();
    }
}
