/*
 * Exercises MainAty's Home tab against the TestServer. It covers banner clicks, the college list
 * with its header row, paging by scrolling to the end, the login gate on row taps, the switch to
 * the Study tab, and the exam entry that first demands a real name and card number.
 * MainTabs.pagingColleges adds eleven extra colleges so the list has a second page. The expected
 * paged total is taken as the size of the whole colleges table.
 */
package com.dalvator.lyt.aty.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvator.lyt.R;
import com.dalvator.lyt.TestServer;
import com.dalvator.lyt.aty.Screens;
import com.dalvator.lyt.aty.courseCollegeDetail.CourseCollegeDetailAty;
import com.dalvator.lyt.aty.cousedetail1.CourseDetailAty;
import com.dalvator.lyt.aty.exam.ExamAty;
import com.dalvator.lyt.aty.imgshow.ImgShowAty;
import com.dalvator.lyt.aty.lgoin.LoginAty;
import com.dalvator.lyt.aty.self.setting.SettingAty;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.Types;
import com.dalvator.lyt.bean.Bean_index_ajaxGetIndexCollege_action;
import com.dalvator.lyt.server.Store;
import com.dalvator.lyt.server.User;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Home tab: banner and paged college list (taps need login), "more", the exam entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void bannerTagsOpenTheirScreensAndTheCollegeListPages() {
        // Adding the paging colleges first guarantees more rows than the ten that fit on one page.
        MainTabs.pagingColleges();
        TestServer.login("13800000001");
        int colleges = TestServer.get().store().table("colleges").size();
        MainAty aty = MainTabs.start().get();
        RecyclerView rv = aty.homeFragment.getView().findViewById(R.id.recyclerView);
        // Waits until a full first page of ten rows and the banner header are both present.
        TestServer.await(() -> MainTabs.rows(rv).size() == 10 && rv.findViewById(R.id.banner) != null);

        // 三张轮播图：课程、学院、广告
        ViewPager pages = (ViewPager) ((Banner) rv.findViewById(R.id.banner)).getChildAt(0);
        // Selecting page 1 without animation, then waiting, gives the pager three attached
        // children to click, one per banner.
        pages.setCurrentItem(1, false);
        TestServer.await(() -> pages.getChildCount() == 3);
        // Started intents are keyed by target class, so the checks do not depend on the order of
        // pages in the pager.
        Map<String, Intent> opened = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            pages.getChildAt(i).performClick();
            Intent next = shadowOf(aty).getNextStartedActivity();
            opened.put(next.getComponent().getClassName(), next);
        }
        assertEquals("2", opened.get(CourseDetailAty.class.getName()).getStringExtra("id"));
        Intent college = opened.get(CourseCollegeDetailAty.class.getName());
        assertEquals("1", college.getStringExtra("collegeId"));
        assertEquals("语言表达学院", college.getStringExtra("collegeName"));
        // The ad banner opens the image viewer on an upload URL built from the server base and ad
        // id 3.
        assertEquals(TestServer.get().baseUrl() + "upload/adImg?id=3", opened.get(ImgShowAty.class.getName()).getStringExtra("showImgUrl"));

        // 学院行（第 0 行是列表头）
        List<Bean_index_ajaxGetIndexCollege_action.ArrBean> list = MainTabs.rows(rv);
        // Data index 0 is the first college, but adapter position 0 is the header. Adapter
        // position 2 therefore maps to data index 1, the college with id 2.
        assertEquals("语言表达学院", list.get(0).getCollegeName());
        MainTabs.tapRow(rv, 2);
        Intent row = shadowOf(aty).getNextStartedActivity();
        assertEquals(CourseCollegeDetailAty.class.getName(), row.getComponent().getClassName());
        assertEquals("2", row.getStringExtra("collegeId"));
        assertEquals("演讲主持学院", row.getStringExtra("collegeName"));

        // 滑到底加载第二页
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // Scrolling to the last adapter position triggers load-more. The row count then equals
        // every college in the table.
        TestServer.await(() -> MainTabs.rows(rv).size() == colleges);

        // 退出登录后，点击去登录
        BaseApplication.getInstance().setLoginType(Types.LoginType.UNLOGIN);
        // With the login type set to UNLOGIN, a row tap opens LoginAty instead of the college.
        MainTabs.tapRow(rv, 1);
        assertEquals(LoginAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromTheStudyTabTheCollegeListStillPages() {
        MainTabs.pagingColleges();
        int colleges = TestServer.get().store().table("colleges").size();
        MainAty aty = MainTabs.start().get();
        RecyclerView rv = aty.homeFragment.getView().findViewById(R.id.recyclerView);
        TestServer.await(() -> MainTabs.rows(rv).size() == 10);

        // 首页 → 学习 → 首页：重新读第一页，再滑到底加载第二页
        aty.rbStudy.performClick();
        aty.rbHome.performClick();
        // Returning to Home reloads page one. settle lets that reload finish before the scroll, so
        // load-more appends page two to the fresh list.
        TestServer.settle();
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestServer.await(() -> MainTabs.rows(rv).size() == colleges);
    }

    @Test
    public void moreAndTheStudyMenuSwitchToTheStudyTab() {
        MainAty aty = MainTabs.start().get();
        View header = aty.homeFragment.getView();
        // The header with its menu is only in place after the data has loaded.
        TestServer.await(() -> header.findViewById(R.id.ll_more) != null);
        // Both the "more" link and the rb_1 menu entry move the pager to index 1, the Study tab,
        // and check its radio button.
        Screens.click(header.findViewById(R.id.ll_more));
        assertEquals(1, aty.mViewPager.getCurrentItem());
        assertTrue(aty.rbStudy.isChecked());

        aty.rbHome.performClick();
        assertEquals(0, aty.mViewPager.getCurrentItem());
        Screens.click(header.findViewById(R.id.rb_1));
        assertEquals(1, aty.mViewPager.getCurrentItem());
        assertTrue(aty.rbStudy.isChecked());
    }

    @Test
    public void examNeedsRealNameAndCardNumber() {
        Store store = TestServer.get().store();
        // A newly added user has no real name or card number, so the exam entry sends them to
        // SettingAty with from=exam.
        User user = store.addUser("13800000301");
        TestServer.login(user.tel);
        ActivityController<MainAty> controller = MainTabs.start();
        MainAty aty = controller.get();
        View home = aty.homeFragment.getView();
        TestServer.await(() -> home.findViewById(R.id.rb_3) != null);
        home.findViewById(R.id.rb_3).performClick();
        Intent setting = shadowOf(aty).getNextStartedActivity();
        assertEquals(SettingAty.class.getName(), setting.getComponent().getClassName());
        assertEquals("exam", setting.getStringExtra("from"));

        // 在设置里填好后回到首页：重新取用户信息
        synchronized (store) {
            // Editing the user object in the store under its lock imitates filling in the settings
            // screen.
            user.realName = "赵一";
            user.subCardNo = "5678";
        }
        // Pause then resume makes the home fragment fetch the user again. The test waits until its
        // subCardNo field holds the new value before tapping again.
        controller.pause().resume();
        TestServer.await(() -> "5678".equals(ReflectionHelpers.getField(aty.homeFragment, "subCardNo")));
        home.findViewById(R.id.rb_3).performClick();
        Intent exam = shadowOf(aty).getNextStartedActivity();
        assertEquals(ExamAty.class.getName(), exam.getComponent().getClassName());
        // With both fields filled, the same entry opens ExamAty with from=userExam.
        assertEquals("userExam", exam.getStringExtra("from"));
    }
}
