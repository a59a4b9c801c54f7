/*
 * Robolectric tests of MainActivity's home tab (fragment 0) and study tab (fragment 3) against the
 * test backend, without a login. They check the home grid entries, the search bars and the
 * dataType each passes, the course preview, the banner, the retry after a failed load, and the
 * study page's tabs and VIP icon. Results are read from the next started intent and from the outer
 * and inner pager positions.
 */
package com.ch.medicine.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.home.HomeFragment;
import app.home.HomeFragment2;

import com.ch.medicine.AppDriver;
import com.ch.medicine.BackendTest;
import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.ch_patent_drug.ChPatentDrugStartActivity;
import com.ch.medicine.ui.activity.course_video.CourseVideoGroupActivity;
import com.ch.medicine.ui.activity.search.SearchStartActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home page (tab 0) and the study page (tab 3) with its four sub-pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends BackendTest {

    /**
     * Takes the next started intent off the activity's shadow queue; each call consumes one start.
     */
    private static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeGridOpensSectionsAndSwitchesPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) main.fragments.get(0);
        View page = home.binding.getRoot();
        String screen = String.join(" | ", AppDriver.texts(page));
        for (String name : new String[] {"中药", "中成药", "食疗", "中医理论", "医案心得", "诊法"}) {
            assertTrue(name + " in " + screen, screen.contains(name));
        }
        // The grid holds 15 entries in all, more than the six names checked above.
        assertEquals(15, home.binding.gridView.getAdapter().getItemCount());

        AppDriver.click(page, "中成药");
        assertEquals(ChPatentDrugStartActivity.class.getName(), next(main).getComponent().getClassName());

        // function 2 shows the study page's video sub-page
        AppDriver.click(page, "视频课程");
        HomeFragment study = (HomeFragment) main.fragments.get(3);
        assertEquals(3, main.binding.pager.getCurrentItem());
        assertEquals(1, study.binding.pager.getCurrentItem());

        // the first banner (of three while the pay switch is on) switches to the case tab
        assertEquals(3, home.binding.banner.getRealCount());
        AppDriver.idleFor(100);
        View banner = home.binding.banner.getViewPager2();
        // Walks down through first children until it reaches the view that carries the banner's
        // click listener.
        while (!banner.hasOnClickListeners()) {
            banner = ((ViewGroup) banner).getChildAt(0);
        }
        banner.performClick();
        // The first banner moves the outer pager to tab 1.
        assertEquals(1, main.binding.pager.getCurrentItem());
    }

    @Test
    public void homeSearchBarOpensTheGlobalSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) main.fragments.get(0);
        home.binding.actionButton.performClick();
        Intent search = next(main);
        assertEquals(SearchStartActivity.class.getName(), search.getComponent().getClassName());
        // The home bar passes 2020 as the dataType; the study bar passes 10101.
        assertEquals(2020, search.getIntExtra("dataType", 0));
    }

    @Test
    public void homeShowsAtMostFourCoursesOfTheFirstLevel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) main.fragments.get(0);
        // The preview title becomes clickable once the course preview has loaded, so it marks the
        // end of the load.
        AppDriver.waitUntil("the course preview", () -> home.binding.titleText.isClickable());
        androidx.recyclerview.widget.RecyclerView list = home.binding.listView;
        int shown = list.getAdapter().getItemCount();
        // At least one and at most four courses are shown.
        assertTrue("shown " + shown, shown >= 1 && shown <= 4);
        AppDriver.idleFor(100);
        // The short idle lets the list lay out its rows before the first one is tapped.
        list.getChildAt(0).performClick();
        assertEquals(CourseVideoGroupActivity.class.getName(), next(main).getComponent().getClassName());
        // The preview title moves the outer pager to tab 2.
        home.binding.titleText.performClick();
        assertEquals(2, main.binding.pager.getCurrentItem());
    }

    @Test
    public void homePreviewFailureShowsRetryThatLoadsAgain() throws Exception {
        // The server is stopped and the app pointed at a free port, so the preview load fails.
        server.stop();
        AppDriver.pointAt("http://127.0.0.1:" + AppDriver.freePort() + "/module/");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) main.fragments.get(0);
        AppDriver.waitUntil("the error view", () -> AppDriver.find(home.binding.stateView, "加载失败") != null);

        // A fresh backend is started before the retry, which then loads the preview.
        server = AppDriver.startBackend();
        AppDriver.click(home.binding.stateView, "重新加载");
        AppDriver.waitUntil("the course preview", () -> home.binding.titleText.isClickable());
    }

    @Test
    public void studyPageTabsVipIconAndSearchBar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab label is clicked in MainActivity's window, moving the outer pager to tab 3.
        AppDriver.click(main.getWindow().getDecorView(), "学习");
        assertEquals(3, main.binding.pager.getCurrentItem());
        HomeFragment study = (HomeFragment) main.fragments.get(3);
        View page = study.binding.getRoot();
        String screen = String.join(" | ", AppDriver.texts(page));
        for (String tab : new String[] {"推荐", "视频", "题库", "我的"}) {
            assertTrue(tab + " in " + screen, screen.contains(tab));
        }
        AppDriver.click(page, "题库");
        // The question-bank tab is the inner pager's page 2.
        assertEquals(2, study.binding.pager.getCurrentItem());

        study.binding.textView.performClick();
        Intent search = next(main);
        assertEquals(SearchStartActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(10101, search.getIntExtra("dataType", 0));

        // The VIP icon on the study page opens the VIP centre.
        study.binding.imageView.performClick();
        assertEquals(VipCenterActivity.class.getName(), next(main).getComponent().getClassName());
    }
}
