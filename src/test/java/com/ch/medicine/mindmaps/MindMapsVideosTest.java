/*
 * Robolectric tests for mind maps and course videos. The mind-map tests go from types to chapters
 * to the section catalogue, then search and the detail tree; the video tests go from categories to
 * a group and its player. Both also check VIP and login gates with the pay switch on and off.
 * MindMapCatalogueActivity.sections and MindMapDetailActivity.sections are static, pass a loaded
 * list from one screen to the next, and are reset before each test. Helpers find a MainActivity
 * fragment by class and read the class of the next started activity.
 */
package com.ch.medicine.mindmaps;

import static com.ch.medicine.AppDriver.click;
import static com.ch.medicine.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.home.CourseVideoFragment;
import app.home.HomeFragment2;

import com.ch.medicine.AppDriver;
import com.ch.medicine.BackendTest;
import com.ch.medicine.R;
import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.course_video.CourseVideoGroupActivity;
import com.ch.medicine.ui.activity.course_video.SearchCourseVideoActivity;
import com.ch.medicine.ui.activity.mind_map.MindMapCatalogueActivity;
import com.ch.medicine.ui.activity.mind_map.MindMapDetailActivity;
import com.ch.medicine.ui.activity.mind_map.MindMapSearchActivity;
import com.ch.medicine.ui.activity.mind_map.MindMapStartActivity;
import com.dalbelia.basemodule.utils.UserCache;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.kennyc.view.MultiStateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Mind maps and course videos. */
@RunWith(RobolectricTestRunner.class)
public class MindMapsVideosTest extends BackendTest {

    @Before
    public void resetStatics() {
        // Static lists would otherwise carry sections loaded in one test into the next, letting
        // screens skip requests that the test means to see.
        MindMapCatalogueActivity.sections = null;
        MindMapDetailActivity.sections = null;
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first fragment of the type among those the support fragment manager holds,
        // and fails with the type's name when there is none.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String startedClass(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void browseMindMapsByTypeChapterAndSection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 500 ms let the home page load its tiles before one is tapped.
        AppDriver.idleFor(500);
        click(main, "思维导图");
        MindMapStartActivity types = AppDriver.startNext(main, MindMapStartActivity.class);
        waitFor(types, "方剂的组成、功用与主治");
        click(types, "中医内科学");
        MindMapCatalogueActivity chapters = AppDriver.startNext(types, MindMapCatalogueActivity.class);
        waitFor(chapters, "心系病证");
        // Chapters are asked for by the id of the tapped type.
        assertEquals(1, server.last("getCourseMapList").params.optInt("typeId"));
        // 解表剂 is not shown, so only the tapped type's chapters are listed.
        assertFalse(AppDriver.screen(chapters).contains("解表剂"));

        int asked = server.received.size();
        click(chapters, "肺系病证");
        MindMapCatalogueActivity sections = AppDriver.startNext(chapters, MindMapCatalogueActivity.class);
        // The sections screen shows the chapter title and its three sections from the list already
        // loaded.
        assertEquals("肺系病证 | 感冒 | 咳嗽 | 哮病", AppDriver.screen(sections));
        // The unchanged request count shows the sections screen used the static list and asked the
        // server nothing.
        assertEquals(asked, server.received.size());
        // Turned, the sections screen keeps its sections and the chapters screen its chapters.
        MindMapCatalogueActivity turned = Robolectric.buildActivity(MindMapCatalogueActivity.class, sections.getIntent()).setup().recreate().get();
        assertEquals("肺系病证 | 感冒 | 咳嗽 | 哮病", AppDriver.screen(turned));
        // The chapters screen comes back with its chapters, whether kept or loaded again, within
        // the wait.
        waitFor(Robolectric.buildActivity(MindMapCatalogueActivity.class, chapters.getIntent()).setup().recreate().get(), "心系病证");

        // A guest opening a section with the pay switch on is sent to the WeChat login first.
        click(sections, "咳嗽");
        assertEquals(WxLoginActivity.class.getName(), startedClass(sections));
    }

    @Test
    public void searchMindMapSections() throws Exception {
        AppDriver.logInVipUser(server);
        MindMapStartActivity types = Robolectric.buildActivity(MindMapStartActivity.class).setup().get();
        types.binding.imageView.performClick();
        MindMapSearchActivity search = AppDriver.startNext(types, MindMapSearchActivity.class);
        EditText input = search.binding.searchView.binding.inputField;
        // Blank input shows the toast and sends no search request.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.please_input_search_content), ShadowToast.getTextOfLatestToast());
        assertNull(server.last("getSearchCourseMapPage"));

        // A word inside a map finds its section.
        input.setText("银翘散");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(search, "感冒");
        assertFalse(AppDriver.screen(search).contains("咳嗽"));
        // A new search starts from page 1.
        assertEquals(1, server.last("getSearchCourseMapPage").params.optInt("pageNum"));

        input.setText("桂枝");
        // The label starts a search as the IME action does, and the new results replace the old
        // ones.
        search.binding.searchView.binding.label.performClick();
        waitFor(search, "桂枝汤");
        assertTrue(AppDriver.screen(search).contains("麻黄汤"));
        assertFalse(AppDriver.screen(search).contains("感冒"));

        click(search, "桂枝汤");
        MindMapDetailActivity detail = AppDriver.startNext(search, MindMapDetailActivity.class);
        waitFor(detail, "解肌发表");
        // Opened without a section list, the detail asks for its chapter's sections too.
        assertTrue(server.last("getCourseMapDetails").params.optBoolean("needChapterList"));
        // The two sections of the found map's chapter fill the static list.
        assertEquals(2, MindMapDetailActivity.sections.size());
    }

    @Test
    public void viewAMindMapAsATreeAndMoveBetweenChapters() throws Exception {
        AppDriver.logInVipUser(server);
        // buildActivity fills in the component, so an intent with only extras is enough.
        Intent intent = new Intent().putExtra("sectionId", 1001).putExtra("title", "感冒");
        MindMapDetailActivity detail = Robolectric.buildActivity(MindMapDetailActivity.class, intent).setup().get();
        waitFor(detail, "荆防达表汤");
        // A VIP sees no lock over the map.
        assertEquals(View.GONE, detail.binding.vipLock.getVisibility());
        // Laid out to the right: each depth one column further right, children stacked downwards.
        View root = AppDriver.find(detail.binding.treeView, "感冒");
        View cause = AppDriver.find(detail.binding.treeView, "病因病机");
        View treat = AppDriver.find(detail.binding.treeView, "辨证论治");
        View cold = AppDriver.find(detail.binding.treeView, "风寒束表");
        // Trace: root ends before cause starts; cause and treat share a left edge, one column.
        assertTrue(root.getRight() < cause.getLeft() && cause.getLeft() == treat.getLeft());
        // Cause lies above treat, and cold, a child of treat, lies further right again.
        assertTrue(cause.getBottom() < treat.getTop() && treat.getRight() < cold.getLeft());
        // The root's top is below its first child's top and its bottom above its last child's
        // bottom, so it sits between its children.
        assertTrue(root.getTop() > cause.getTop() && root.getBottom() < treat.getBottom());

        // countText moves to the next section, which is fetched by its id.
        detail.binding.countText.performClick();
        waitFor(detail, "风燥伤肺");
        assertEquals(1002, server.last("getCourseMapDetails").params.optInt("courseMapChapterId"));
        assertFalse(AppDriver.screen(detail).contains("荆防达表汤"));
        // The catalogue lists the chapter's sections and opens the one picked.
        detail.binding.titleText.performClick();
        AppDriver.waitUntil("the catalogue", () -> AppDriver.dialog() != null);
        assertTrue(AppDriver.dialogText().contains("感冒 | 咳嗽 | 哮病"));
        click(AppDriver.dialog().getWindow().getDecorView(), "哮病");
        waitFor(detail, "肺肾两虚");
        assertEquals(1003, server.last("getCourseMapDetails").params.optInt("courseMapChapterId"));
        // The last section of the chapter has no next one.
        detail.binding.countText.performClick();
        assertEquals(detail.getString(R.string.mind_map_no_next_chapter), ShadowToast.getTextOfLatestToast());
        // Going back shows the cached section without asking again.
        int asked = server.received.size();
        detail.binding.priceText.performClick();
        waitFor(detail, "风燥伤肺");
        assertEquals(asked, server.received.size());
    }

    @Test
    public void aNonVipSeesTheLockOverAMindMap() throws Exception {
        AppDriver.logInWeChatUser(server, "openid-test", "张三");
        Intent intent = new Intent().putExtra("sectionId", 1011).putExtra("title", "心悸");
        MindMapDetailActivity detail = Robolectric.buildActivity(MindMapDetailActivity.class, intent).setup().get();
        AppDriver.waitUntil("the answer", () -> {
            AppDriver.idleFor(100);
            // Waiting on detailCache holding 1011 makes sure the answer has been handled, not only
            // received, before the lock is checked.
            return server.last("getCourseMapDetails") != null && detail.detailCache.containsKey(1011);
        });
        assertEquals(View.VISIBLE, detail.binding.vipLock.getVisibility());
        // The content is INVISIBLE, not GONE, so it keeps its space under the lock.
        assertEquals(View.INVISIBLE, detail.binding.contentLayout.getVisibility());
    }

    @Test
    public void browseCourseVideoGroupsByCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(main, "方剂学概要");
        // The home preview shows the first category's first four courses.
        assertFalse(AppDriver.screen(main).contains("经络腧穴入门"));
        // The title on the home preview switches to the course page.
        fragment(main, HomeFragment2.class).binding.titleText.performClick();
        AppDriver.idleFor(500);
        View page = fragment(main, CourseVideoFragment.class).getView();
        // One page per category, each listing its courses.
        AppDriver.waitUntil("the categories", () -> AppDriver.texts(page).contains("黄帝内经选读"));
        // Category tabs and the first category's courses are on one page.
        assertTrue(AppDriver.texts(page).containsAll(java.util.Arrays.asList("入门", "进阶", "经典研读", "伤寒论精讲")));
        // Choosing 进阶 shows that category's courses; the 500 ms let the page settle.
        AppDriver.click(page, "进阶");
        AppDriver.idleFor(500);
        click(page, "伤寒论精讲");
        // The course page is a fragment of MainActivity, so the group activity is started from
        // main.
        CourseVideoGroupActivity group = AppDriver.startNext(main, CourseVideoGroupActivity.class);
        waitFor(group, "太阳病中篇");
        // The video list is asked for by the tapped course's typeId.
        assertEquals(21, server.last("getVideoList").params.optInt("typeId"));
        assertEquals("太阳病上篇", group.adapter.getData().get(0).getTitle());
        // The total line is built from x_course_totals with the count of loaded videos, 2.
        assertTrue(AppDriver.screen(group).contains(group.getString(R.string.x_course_totals, 2)));
    }

    @Test
    public void watchAVideoGroupBehindItsVipGate() throws Exception {
        AppDriver.logInWeChatUser(server, "openid-test", "张三");
        Intent intent = new Intent().putExtra("courseTypeId", 11).putExtra("courseTypeTitle", "中医基础理论");
        CourseVideoGroupActivity group = Robolectric.buildActivity(CourseVideoGroupActivity.class, intent).setup().get();
        waitFor(group, "第二讲 五行学说");
        // The first video plays at once; the others need VIP while the pay switch is on.
        assertEquals("http://127.0.0.1/video/1101.mp4", group.binding.courseVideo.jzDataSource.getCurrentUrl());
        assertFalse(group.adapter.getData().get(0).isNeedVip());
        assertTrue(group.adapter.getData().get(1).isNeedVip() && group.adapter.getData().get(2).isNeedVip());
        assertTrue(AppDriver.texts(group.binding.recyclerView).contains("VIP"));
        click(group.binding.recyclerView, "第二讲 五行学说");
        // A non-VIP tapping a VIP video is sent to the VIP center, and the player keeps the first
        // video.
        assertEquals(VipCenterActivity.class.getName(), startedClass(group));
        assertEquals("http://127.0.0.1/video/1101.mp4", group.binding.courseVideo.jzDataSource.getCurrentUrl());

        // A guest must log in before anything plays.
        UserCache.clearLogin();
        click(group.binding.recyclerView, "第一讲 阴阳学说");
        assertEquals(WxLoginActivity.class.getName(), startedClass(group));

        // Without the pay switch every video plays.
        AppDriver.switchPayOff(server);
        // Main is started again after the switch, before a fresh group screen is built.
        AppDriver.startMain();
        CourseVideoGroupActivity free = Robolectric.buildActivity(CourseVideoGroupActivity.class, intent).setup().get();
        waitFor(free, "第二讲 五行学说");
        click(free.binding.recyclerView, "第二讲 五行学说");
        // With the pay switch off the tapped video loads at once, and firstText shows its title.
        assertEquals("http://127.0.0.1/video/1102.mp4", free.binding.courseVideo.jzDataSource.getCurrentUrl());
        assertEquals("第二讲 五行学说", free.binding.firstText.getText().toString());
    }

    @Test
    public void searchCourseVideos() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.click(main.getWindow().getDecorView(), "课程");
        AppDriver.idleFor(500);
        fragment(main, CourseVideoFragment.class).binding.imageView.performClick();
        SearchCourseVideoActivity search = AppDriver.startNext(main, SearchCourseVideoActivity.class);
        EditText input = search.binding.searchView.binding.inputField;
        // The label with nothing typed shows the enter-keyword toast and sends no request.
        search.binding.searchView.binding.label.performClick();
        assertEquals(search.getString(R.string.please_enter_search_keyword), ShadowToast.getTextOfLatestToast());
        assertNull(server.last("getSearchVideoTypePage"));

        // A video's title finds its course.
        input.setText("阴阳");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(search, "中医基础理论");
        assertEquals("阴阳", server.last("getSearchVideoTypePage").params.optString("keyword"));
        // A course with no matching video title is left out.
        assertFalse(AppDriver.screen(search).contains("伤寒论精讲"));
        click(search, "中医基础理论");
        CourseVideoGroupActivity group = AppDriver.startNext(search, CourseVideoGroupActivity.class);
        waitFor(group, "第一讲 阴阳学说");
    }

    @Test
    public void emptyAndFailedAnswersShowTheirStates() throws Exception {
        AppDriver.logInVipUser(server);
        // The three screens load together; the wait ends on the detail's error, and the other two
        // are expected to have settled by then.
        MindMapCatalogueActivity noChapters = Robolectric.buildActivity(MindMapCatalogueActivity.class,
                new Intent().putExtra("typeId", 3).putExtra("title", "针灸学")).setup().get();
        CourseVideoGroupActivity noVideos = Robolectric.buildActivity(CourseVideoGroupActivity.class,
                new Intent().putExtra("courseTypeId", 31)).setup().get();
        MindMapDetailActivity unknown = Robolectric.buildActivity(MindMapDetailActivity.class,
                new Intent().putExtra("sectionId", 999)).setup().get();
        AppDriver.waitUntil("the answers", () -> {
            AppDriver.idleFor(100);
            return unknown.binding.stateView.getViewState() == MultiStateView.ViewState.ERROR;
        });
        assertEquals(MultiStateView.ViewState.EMPTY, noChapters.binding.stateView.getViewState());
        assertEquals(MultiStateView.ViewState.EMPTY, noVideos.binding.stateView.getViewState());
        // The toast shows the message from the failed detail answer.
        assertEquals("导图不存在", ShadowToast.getTextOfLatestToast());

        // With the server stopped, the type list request fails and the screen shows its error
        // state.
        server.stop();
        MindMapStartActivity types = Robolectric.buildActivity(MindMapStartActivity.class).setup().get();
        AppDriver.waitUntil("the error", () -> types.binding.stateView.getViewState() == MultiStateView.ViewState.ERROR);
    }
}
