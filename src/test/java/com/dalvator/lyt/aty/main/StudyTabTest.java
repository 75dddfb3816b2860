/*
 * Drives the Study tab's search list. It covers free-text search through the IME search action,
 * the condition and type drop-down menus, paging by scrolling, and tapping rows that open either a
 * college or a course. The study field holds the tab's root view, which the search and pick
 * helpers look views up under. names reads display names from the adapter data rather than from
 * views, so rows that are not laid out still count.
 */
package com.dalvator.lyt.aty.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.courseCollegeDetail.CourseCollegeDetailAty;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.bean.Bean_index_ajaxQueryCollege_action.ArrBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Study tab searches colleges and courses by text, type and condition, pages, and a row
 * opens the college or the course.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {

    /**
     * Each test assigns this before calling search or pick.
     */
    private View study;

    @Test
    public void searchFilterPageAndOpenRows() {
        MainTabs.pagingColleges();
        TestServer.login("13800000001");
        MainAty aty = MainTabs.start().get();
        aty.rbStudy.performClick();
        study = aty.studyFragment.getView();
        RecyclerView rv = study.findViewById(R.id.recyclerView);
        // 打开时的类别、条件和第一页都到了再操作
        TestServer.await(() -> names(rv).contains("语言表达学院"));
        TestServer.settle();

        // 搜索：第一页 10 条，滑到底加载其余
        search(MainTabs.PAGING);
        // The paging colleges are named PAGING followed by 1 to 11, so searching the prefix
        // matches all eleven: ten on the first page and the eleventh after scrolling.
        TestServer.await(() -> names(rv).size() >= 10 && names(rv).get(0).equals(MainTabs.PAGING + 1));
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestServer.await(() -> names(rv).size() == 11);

        // 类别“普通话”：有这类课程的学院和这类课程
        search("");
        // An empty search returns to the unfiltered list, headed by the first college.
        TestServer.await(() -> names(rv).get(0).equals("语言表达学院"));
        TestServer.settle();
        // Menu index 1 is the type menu. The result mixes colleges that have courses of that type
        // with the matching courses themselves.
        pick(1, "普通话");
        TestServer.await(() -> names(rv).contains("普通话入门") && !names(rv).contains("演讲主持学院"));
        List<String> names = names(rv);
        assertEquals("语言表达学院", names.get(0));
        assertFalse(names.contains("演讲与口才"));
        MainTabs.tapRow(rv, 0);
        Intent college = shadowOf(aty).getNextStartedActivity();
        assertEquals(CourseCollegeDetailAty.class.getName(), college.getComponent().getClassName());
        assertEquals("1", college.getStringExtra("collegeId"));
        assertEquals("语言表达学院", college.getStringExtra("collegeName"));

        // 条件“单门课程”加搜索“朗诵”
        pick(0, "单门课程");
        // The single-course condition removes colleges, so only courses remain before the text
        // filter is applied.
        TestServer.await(() -> !names(rv).contains("语言表达学院"));
        search("朗诵");
        TestServer.await(() -> !names(rv).contains("普通话入门"));
        List<ArrBean> rows = MainTabs.rows(rv);
        // Every remaining row must be a course whose name contains the search text.
        for (ArrBean row : rows) {
            assertEquals("course", row.getFlag());
            assertTrue(row.getName(), row.getName().contains("朗诵"));
        }
        // The row is found by name because its position depends on the store's contents. The
        // earlier tap on position 0 opening the first college shows that data index equals adapter
        // position here.
        int pos = names(rv).indexOf("朗诵技巧");
        MainTabs.tapRow(rv, pos);
        Intent course = shadowOf(aty).getNextStartedActivity();
        assertEquals(CourseDetailAty.class.getName(), course.getComponent().getClassName());
        assertEquals("2", course.getStringExtra("id"));
    }

    @Test
    public void scrollingToTheEndShowsEveryCollege() {
        MainTabs.pagingColleges();
        int colleges = TestServer.get().store().table("colleges").size();
        MainAty aty = MainTabs.start().get();
        aty.rbStudy.performClick();
        study = aty.studyFragment.getView();
        RecyclerView rv = study.findViewById(R.id.recyclerView);
        TestServer.await(() -> names(rv).contains("语言表达学院"));
        TestServer.settle();

        // 不搜索，一直滑到底：第二页的学院也在
        TestServer.await(() -> {
            // Scrolling happens inside the await condition, so each poll can trigger another
            // load-more until the college rows number the whole colleges table.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return MainTabs.<ArrBean>rows(rv).stream().filter(r -> r.getFlag().equals("college")).count() == colleges;
        });
    }

    // 输入框里输入后按搜索键
    private void search(String text) {
        // Setting the text and then sending IME_ACTION_SEARCH imitates pressing the keyboard's
        // search key.
        EditText edit = study.findViewById(R.id.edit);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    // 打开第 menu 个下拉菜单（0 条件，1 类别），点显示 text 的那一行
    private void pick(int menu, String text) {
        // Collects the ListViews in tree order. pick treats the first as the condition menu and
        // the second as the type menu.
        List<ListView> menus = new ArrayList<>();
        listViews(study.findViewById(R.id.dropDownMenu), menus);
        ListView list = menus.get(menu);
        // Menu entries come from the server, so the test waits until the entry exists before
        // clicking.
        TestServer.await(() -> position(list, text) >= 0);
        int pos = position(list, text);
        // performItemClick with a null view still fires the item click listener for that position.
        list.performItemClick(null, pos, pos);
    }

    /**
     * Compares each adapter item to text with equals, so a match needs the items to be the strings
     * themselves. Returns -1 when no item matches.
     */
    private static int position(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A depth-first walk that does not descend into a ListView's own children.
     */
    private static void listViews(View view, List<ListView> out) {
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                listViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Casts each row to ArrBean and collects getName, keeping adapter order.
     */
    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (Object row : MainTabs.rows(rv)) {
            names.add(((ArrBean) row).getName());
        }
        return names;
    }
}
