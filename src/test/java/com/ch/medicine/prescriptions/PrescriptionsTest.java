/*
 * Drives the prescription screens under Robolectric and checks both what they show and which
 * requests reach the local test backend held in `server`. Helpers open the prescription start
 * screen from the home page, switch it to the classical list and submit search text. Each test
 * then waits for screen text or a MultiStateView state and asserts on the parameters of the latest
 * matching request through `server.last`, or on request counts. Two tests point the app at a port
 * where nothing listens to force the error state, and one of them points it back at
 * `server.baseUrl()` before retrying. Tests that open a detail log a user in first.
 */
package com.ch.medicine.prescriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.prescription.PrescriptionEfficacyFragment;
import app.prescription.PrescriptionListFragment;

import com.ch.medicine.AppDriver;
import com.ch.medicine.BackendTest;
import com.ch.medicine.R;
import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.prescription.PrescriptionDetailActivity;
import com.ch.medicine.ui.activity.prescription.PrescriptionStartActivity;
import com.ch.medicine.ui.activity.prescription.SearchPrescriptionActivity;
import com.kb.login.WxLoginActivity;
import com.kennyc.view.MultiStateView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Prescriptions: efficacy categories, the classical list, search and the detail page. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionsTest extends BackendTest {
    /**
     * Counts recorded requests whose path ends with the suffix. A test takes this count before a
     * step and compares it afterwards to prove the step sent nothing.
     */
    private int count(String path) {
        return (int) server.received.stream().filter(r -> r.path.endsWith(path)).count();
    }

    /**
     * Idles for the home page to finish loading before tapping `thumb_image`. It then returns the
     * activity that tap started, as resolved by `AppDriver.startNext`.
     */
    private static PrescriptionStartActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idleFor(500);
        main.findViewById(R.id.thumb_image).performClick();
        return AppDriver.startNext(main, PrescriptionStartActivity.class);
    }

    /** The classical list page of the prescription screen, loaded. */
    private static PrescriptionListFragment openClassicalList(PrescriptionStartActivity start) {
        // The "分类" tab shows the page at index 1 of `start.fragments`. Its data arrives
        // asynchronously, so the helper waits until the adapter exists and holds rows before
        // returning it.
        AppDriver.click(start.binding.magicIndicator, "分类");
        PrescriptionListFragment list = (PrescriptionListFragment) start.fragments.get(1);
        AppDriver.waitUntil("the classical list", () -> list.adapter != null && !list.adapter.getData().isEmpty());
        return list;
    }

    /**
     * Firing IME_ACTION_SEARCH on the input reproduces the keyboard's search key, so the
     * activity's own editor-action handling decides whether a request is sent. The short idle lets
     * that request leave before the caller checks anything.
     */
    private static SearchPrescriptionActivity search(SearchPrescriptionActivity activity, String text) {
        activity.binding.searchInput.setText(text);
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idleFor(100);
        return activity;
    }

    @Test
    public void browseByEfficacyTypeThenOpenAnEfficacysPrescriptions() {
        PrescriptionStartActivity start = openFromHome();
        AppDriver.click(start.binding.magicIndicator, "功效");
        // Tapping "功效" must leave the pager on page 0, the efficacy page.
        assertEquals(0, start.binding.viewPager.getCurrentItem());
        AppDriver.waitUntil("the efficacies of the first type", () -> AppDriver.screen(start).contains("发汗解表"));
        String screen = AppDriver.screen(start);
        assertTrue(screen, screen.contains("解表剂") && screen.contains("清热剂") && screen.contains("辛凉宣肺"));
        PrescriptionEfficacyFragment page = (PrescriptionEfficacyFragment) start.fragments.get(0);
        // Index 3 is the fourth efficacy of the first type. This checks adapter order, not only
        // that the text appears on screen.
        assertEquals("辛凉解表", page.efficacyAdapter.getItem(3).getPatentName());

        AppDriver.click(start, "清热剂");
        AppDriver.waitUntil("the efficacies of 清热剂", () -> AppDriver.screen(start).contains("清肝泻火"));
        // Selecting "清热剂" asks for that type's children with id 2.
        assertEquals(2, server.last("getEffectTypeChildrenList").params.optInt("id"));
        // The previous type's efficacies must be replaced, not appended.
        assertFalse(AppDriver.screen(start).contains("发汗解表"));

        AppDriver.click(start, "清肝泻火");
        SearchPrescriptionActivity search = AppDriver.startNext(start, SearchPrescriptionActivity.class);
        AppDriver.waitUntil("the prescriptions of 清肝泻火", () -> AppDriver.screen(search).contains("龙胆泻肝汤"));
        // Opening an efficacy starts a search whose keyword is the efficacy's name.
        assertEquals("清肝泻火", server.last("getSearchPrescriptionPage").params.optString("keyword"));
    }

    @Test
    public void aTypeKeepsItsEfficaciesAndATypeWithoutAnyShowsEmpty() {
        PrescriptionStartActivity start = openFromHome();
        AppDriver.waitUntil("the first type's efficacies", () -> AppDriver.screen(start).contains("发汗解表"));
        PrescriptionEfficacyFragment page = (PrescriptionEfficacyFragment) start.fragments.get(0);

        // A RecyclerView only lays out views for positions near the visible range. Scrolling first
        // brings the later rows into that range before the click looks for "祛湿剂" by its text.
        page.binding.secondList.scrollToPosition(6);
        AppDriver.idleFor(100);
        AppDriver.click(start, "祛湿剂");
        // The type with id 7 has no children, so the second pane shows EMPTY rather than content.
        AppDriver.waitUntil("the empty pane", () -> page.binding.secondStateView.getViewState() == MultiStateView.ViewState.EMPTY);
        assertEquals(7, server.last("getEffectTypeChildrenList").params.optInt("id"));

        // Snapshot of the request count. Returning to "解表剂" must show its efficacies at once, with
        // no wait and no new request, because the page keeps each type's efficacies after loading
        // them.
        int requests = count("getEffectTypeChildrenList");
        page.binding.secondList.scrollToPosition(0);
        AppDriver.idleFor(100);
        AppDriver.click(start, "解表剂");
        assertTrue(AppDriver.screen(start).contains("发汗解表"));
        assertEquals(requests, count("getEffectTypeChildrenList"));
    }

    @Test
    public void classicalListLoadsPageByPageWithProvenanceInBookMarks() {
        PrescriptionListFragment list = openClassicalList(openFromHome());
        // The first page holds 20 rows, the default `pageSize` of BackendData.page.
        assertEquals(20, list.adapter.getData().size());
        assertEquals("麻黄汤", list.adapter.getItem(0).getTitle());
        assertEquals("《伤寒论》", list.adapter.getItem(1).getProvenance());
        assertTrue(AppDriver.texts(list.binding.recyclerView).contains("出处：《伤寒论》"));

        list.binding.refreshLayout.autoLoadMore();
        // Idling inside the condition lets the main looper deliver the response between checks.
        // For page 2 with size 20, `from` is 20, rows 20 to 23 are returned and hasNextPage is
        // false because 40 < 24 fails, giving 24 rows in total.
        AppDriver.waitUntil("the second page", () -> {
            AppDriver.idleFor(100);
            return list.adapter.getData().size() == 24;
        });
        assertEquals(2, server.last("getClassicalPrescription").params.optInt("pageNum"));
        assertEquals("《伤寒论》", list.adapter.getItem(17).getProvenance());
        assertEquals("四逆汤", list.adapter.getItem(23).getTitle());
    }

    @Test
    public void classicalListShowsErrorWhenOfflineAndRetryLoadsIt() throws Exception {
        // The activity is built directly rather than from the home page, and the app points at a
        // free port where nothing listens, so the list request fails.
        AppDriver.pointAt("http://127.0.0.1:" + AppDriver.freePort() + "/module/");
        PrescriptionStartActivity start = Robolectric.buildActivity(PrescriptionStartActivity.class).setup().get();
        AppDriver.click(start.binding.magicIndicator, "分类");
        PrescriptionListFragment list = (PrescriptionListFragment) start.fragments.get(1);
        // The fragment's binding can still be null while its view is being created, so the
        // condition checks it before reading the state.
        AppDriver.waitUntil("the error state", () -> list.binding != null
                && list.binding.stateView.getViewState() == MultiStateView.ViewState.ERROR);

        // Points back at the working backend before tapping "重新加载" in the error view, so the retry
        // succeeds and the state switches to CONTENT.
        AppDriver.pointAt(server.baseUrl());
        AppDriver.click(list.binding.stateView, "重新加载");
        AppDriver.waitUntil("the list after retry", () -> list.adapter.getData().size() == 20);
        assertEquals(MultiStateView.ViewState.CONTENT, list.binding.stateView.getViewState());
    }

    @Test
    public void searchByKeywordAndEmptyOrUnmatchedKeywords() {
        // An Intent without extras opens search with no initial keyword, so nothing is requested
        // until `search` runs.
        SearchPrescriptionActivity activity = Robolectric.buildActivity(SearchPrescriptionActivity.class,
                new Intent()).setup().get();
        search(activity, "桂枝");
        AppDriver.waitUntil("results for 桂枝", () -> AppDriver.screen(activity).contains("桂枝汤"));
        String screen = AppDriver.screen(activity);
        // The row text shows the title, the provenance prefixed "出处：" and the indications prefixed
        // "主治：".
        assertTrue(screen, screen.contains("麻黄汤 | 出处：《伤寒论》 | 主治：外感风寒表实证"));
        assertFalse(screen, screen.contains("白虎汤"));
        assertEquals(20, server.last("getSearchPrescriptionPage").params.optInt("pageSize"));

        int requests = count("getSearchPrescriptionPage");
        // Whitespace-only input must show a toast and send no request. The unchanged count proves
        // that no request was sent.
        search(activity, "  ");
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, count("getSearchPrescriptionPage"));

        // A keyword that matches nothing is still sent, and the list then shows EMPTY.
        search(activity, "不存在的方剂");
        AppDriver.waitUntil("no results", () -> activity.f.binding.multiStateView.getViewState() == MultiStateView.ViewState.EMPTY);
        assertEquals("不存在的方剂", server.last("getSearchPrescriptionPage").params.optString("keyword"));
    }

    @Test
    public void viewAPrescriptionFromTheClassicalList() throws Exception {
        // Passing the user object as the headers works because `collect` reads only its `userId`.
        // Prescription 101 is therefore already collected when the detail opens.
        JSONObject user = AppDriver.logInVipUser(server);
        server.data.collect("prescription", user, 101, true);

        PrescriptionStartActivity start = openFromHome();
        PrescriptionListFragment list = openClassicalList(start);
        AppDriver.click(list.binding.recyclerView, "麻黄汤");
        PrescriptionDetailActivity detail = AppDriver.startNext(start, PrescriptionDetailActivity.class);
        AppDriver.waitUntil("the detail", () -> AppDriver.screen(detail).contains("麻黄9克"));
        String screen = AppDriver.screen(detail);
        assertTrue(screen, screen.contains("麻黄汤") && screen.contains("组成"));
        // The detail shows five content items, and the item at index 2 carries the efficacy text.
        assertEquals(5, detail.contentAdapter.getData().size());
        assertEquals("发汗解表，宣肺平喘", detail.prescription.getPrescription().get(2).getTempValue());
        assertEquals(101, server.last("getPrescriptionDetails").params.optInt("prescriptionId"));
        assertTrue(detail.prescription.isCollectState());

        // Tapping the image reveals the in-page search bar. Tapping its label applies the typed
        // keyword to the content adapter.
        detail.binding.imageView.performClick();
        assertEquals(View.VISIBLE, detail.binding.searchView.getVisibility());
        detail.binding.searchView.binding.inputField.setText("桂枝");
        detail.binding.searchView.binding.label.performClick();
        assertEquals("桂枝", detail.contentAdapter.getKeyword());
        // A keyword that appears nowhere in the content shows a toast and clears the adapter's
        // keyword back to null.
        detail.binding.searchView.binding.inputField.setText("人参");
        detail.binding.searchView.binding.label.performClick();
        assertEquals("未找到相关内容", ShadowToast.getTextOfLatestToast());
        assertNull(detail.contentAdapter.getKeyword());
    }

    @Test
    public void aGuestOpeningAResultIsSentToWeChatLoginFirst() {
        // The "keyword" extra makes the activity search as soon as it opens.
        SearchPrescriptionActivity activity = Robolectric.buildActivity(SearchPrescriptionActivity.class,
                new Intent().putExtra("keyword", "白虎")).setup().get();
        AppDriver.waitUntil("the result", () -> AppDriver.screen(activity).contains("白虎汤"));
        // A guest who taps a result is sent to WxLoginActivity, and no detail request is made.
        AppDriver.click(activity, "白虎汤");
        AppDriver.startNext(activity, WxLoginActivity.class);
        assertEquals(0, count("getPrescriptionDetails"));
    }

    @Test
    public void anUnknownPrescriptionShowsTheErrorState() throws Exception {
        AppDriver.logInVipUser(server);
        // Prescription id 9999 is not in the backend's data. The detail still requests it, then
        // shows the error state.
        PrescriptionDetailActivity detail = Robolectric.buildActivity(PrescriptionDetailActivity.class,
                new Intent().putExtra("dataId", 9999).putExtra("title", "无此方")).setup().get();
        AppDriver.waitUntil("the error state", () -> detail.binding.stateView.getViewState() == MultiStateView.ViewState.ERROR);
        assertEquals(9999, server.last("getPrescriptionDetails").params.optInt("prescriptionId"));
    }
}
