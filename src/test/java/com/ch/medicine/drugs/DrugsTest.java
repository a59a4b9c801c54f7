/*
 * Robolectric tests of the crude-drug and patent-drug screens against the test backend: category
 * browsing from the home grid, search, details and collecting, paging and caching per sub-type,
 * and the error view with its retry. Screens are reached by clicking through from MainActivity
 * with AppDriver.startNext, or built directly from an intent with the extras each one reads. The
 * local waitFor polls the screen text and, on timeout, fails with both the screen text and every
 * request path the server received, to show which load went missing.
 */
package com.ch.medicine.drugs;

import static com.ch.medicine.AppDriver.click;
import static com.ch.medicine.AppDriver.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.prinetra.ui.PrineTraFragment;

import com.ch.medicine.AppDriver;
import com.ch.medicine.BackendTest;
import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.ch_crude_drug.ChPrineTraActivity;
import com.ch.medicine.ui.activity.ch_crude_drug.ChPrineTraDetailActivity;
import com.ch.medicine.ui.activity.ch_crude_drug.SearchChPrineTraActivity;
import com.ch.medicine.ui.activity.ch_patent_drug.ChPatentDrugDetailActivity;
import com.ch.medicine.ui.activity.ch_patent_drug.ChPatentDrugSeeMoreActivity;
import com.ch.medicine.ui.activity.ch_patent_drug.ChPatentDrugStartActivity;
import com.ch.medicine.ui.activity.ch_patent_drug.SearchChPatentDrugActivity;
import com.ch.medicine.entity.ch_patent_drug.EasyChPatentDrug;
import com.kb.login.WxLoginActivity;
import com.kennyc.view.MultiStateView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Crude drugs and patent drugs, from the home grid against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DrugsTest extends BackendTest {

    /**
     * Polls until the text appears; on failure the rethrown error lists the screen text and the
     * request paths in arrival order.
     */
    private void waitFor(Activity activity, String text) {
        try {
            AppDriver.waitUntil(text, () -> AppDriver.screen(activity).contains(text));
        } catch (AssertionError e) {
            StringBuilder paths = new StringBuilder();
            server.received.forEach(r -> paths.append(r.path).append(' '));
            throw new AssertionError(text + " not in " + AppDriver.screen(activity) + "; server got " + paths);
        }
    }

    @Test
    public void browseCrudeDrugsByCategoryFromHome() {
        MainActivity main = startMain();
        click(main, "中药");
        ChPrineTraActivity drugs = AppDriver.startNext(main, ChPrineTraActivity.class);
        // The default sub-type's drugs load first, and only those: the page request names that
        // sub-type, so drugs of other sub-types are absent.
        waitFor(drugs, "麻黄");
        String screen = AppDriver.screen(drugs);
        assertTrue(screen, screen.contains("解表药") && screen.contains("补虚药") && screen.contains("发散风热药"));
        assertFalse(screen, screen.contains("薄荷"));
        assertEquals("发散风寒药", server.last("getListPage").params.optString("title"));

        // Choosing another sub-type replaces the list rather than adding to it.
        click(drugs, "发散风热药");
        waitFor(drugs, "薄荷");
        assertFalse(AppDriver.screen(drugs).contains("麻黄"));

        // A guest opening a drug is sent to the WeChat login first.
        click(drugs, "薄荷");
        AppDriver.startNext(drugs, WxLoginActivity.class);
    }

    @Test
    public void viewCrudeDrugAndCollectIt() throws Exception {
        // With the pay switch off the start logs a guest in, so details open without a gate.
        AppDriver.switchPayOff(server);
        MainActivity main = startMain();
        click(main, "中药");
        ChPrineTraActivity drugs = AppDriver.startNext(main, ChPrineTraActivity.class);
        waitFor(drugs, "麻黄");
        click(drugs, "麻黄");
        ChPrineTraDetailActivity detail = AppDriver.startNext(drugs, ChPrineTraDetailActivity.class);
        waitFor(detail, "辛、微苦，温。归肺、膀胱经。");
        // The detail is requested with the tapped drug's id, 101.
        assertEquals(101, server.last("getDataDetails").params.getInt("drugId"));

        ((View) AppDriver.find(detail.binding.bottomNav, "收藏").getParent()).performClick();
        waitFor(detail, "已收藏");
        // Type 1 marks the request as a collect.
        assertEquals(1, server.last("chineseMedicinalMaterials/addCollection").params.getInt("type"));

        // The collection is the user's: the detail opened again shows it collected.
        Intent again = new Intent().putExtra("dataId", 101).putExtra("title", "麻黄");
        waitFor(Robolectric.buildActivity(ChPrineTraDetailActivity.class, again).setup().get(), "已收藏");
    }

    @Test
    public void searchCrudeDrugs() {
        // Started with a null keyword, so the screen opens without a search.
        SearchChPrineTraActivity search = Robolectric.buildActivity(SearchChPrineTraActivity.class,
                new Intent().putExtra("keyword", (String) null)).setup().get();
        search.binding.searchView.binding.label.performClick();
        AppDriver.idleFor(100);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // An empty query shows a toast and sends no request.
        assertNull(server.last("getSearchListPage"));

        search.binding.searchView.binding.inputField.setText("黄");
        search.binding.searchView.binding.label.performClick();
        // A one-character query matches every drug whose name contains it.
        waitFor(search, "黄连");
        String screen = AppDriver.screen(search);
        assertTrue(screen, screen.contains("麻黄") && screen.contains("黄芩") && screen.contains("黄芪"));
        assertFalse(screen, screen.contains("桂枝"));
    }

    @Test
    public void browsePatentDrugsByCategoryFromHome() {
        MainActivity main = startMain();
        click(main, "中成药");
        ChPatentDrugStartActivity start = AppDriver.startNext(main, ChPatentDrugStartActivity.class);
        waitFor(start, "感冒清热颗粒");
        String screen = AppDriver.screen(start);
        assertTrue(screen, screen.contains("按功能主治-补益剂") && screen.contains("辛凉解表"));
        // The category tree shows at most 6 drugs of a sub-type; the rest are behind "更多".
        assertTrue(start.drugAdapter.getData().stream().noneMatch(o -> o instanceof EasyChPatentDrug && "感冒退热颗粒".equals(((EasyChPatentDrug) o).getTitle())));

        View more = AppDriver.find(start.getWindow().getDecorView(), "辛凉解表");
        ((View) more.getParent()).findViewById(com.ch.medicine.R.id.tv_name).performClick();
        ChPatentDrugSeeMoreActivity seeMore = AppDriver.startNext(start, ChPatentDrugSeeMoreActivity.class);
        waitFor(seeMore, "感冒退热颗粒");

        // A type in the side list moves the grid to it and names it above the grid.
        click(start.binding.recyclerSecond, "按功能主治-补益剂");
        // The side list moves the grid and names the chosen type above it.
        assertEquals("按功能主治-补益剂", start.binding.nameText.getText().toString());
    }

    @Test
    public void seeAllPatentDrugsOfSubCategory() {
        // Both level titles are passed, so the screen lists only that sub-type's drugs.
        Intent intent = new Intent().putExtra("type01Title", "按功能主治-解表剂").putExtra("type02Title", "辛凉解表");
        ChPatentDrugSeeMoreActivity seeMore = Robolectric.buildActivity(ChPatentDrugSeeMoreActivity.class, intent).setup().get();
        waitFor(seeMore, "感冒退热颗粒");
        String screen = AppDriver.screen(seeMore);
        assertTrue(screen, screen.contains("银翘解毒丸") && screen.contains("维C银翘片"));
        assertFalse(screen, screen.contains("感冒清热颗粒"));
    }

    @Test
    public void searchPatentDrugsWithinSubType() {
        SearchChPatentDrugActivity search = Robolectric.buildActivity(SearchChPatentDrugActivity.class,
                new Intent().putExtra("type02Name", "滋阴")).setup().get();
        search.binding.searchView.binding.label.performClick();
        // As with crude drugs, an empty query is refused and no request is sent.
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("getSearchPage"));
        search.binding.searchView.binding.inputField.setText("丸");
        search.binding.searchView.binding.label.performClick();
        waitFor(search, "六味地黄丸");
        String screen = AppDriver.screen(search);
        assertTrue(screen, screen.contains("杞菊地黄丸"));
        assertFalse(screen, screen.contains("补中益气丸"));
        // The sub-type title is sent along with the keyword.
        assertEquals("滋阴", server.last("getSearchPage").params.optString("type02Title"));
    }

    @Test
    public void viewPatentDrug() throws Exception {
        AppDriver.switchPayOff(server);
        MainActivity main = startMain();
        click(main, "中成药");
        ChPatentDrugStartActivity start = AppDriver.startNext(main, ChPatentDrugStartActivity.class);
        waitFor(start, "感冒清热颗粒");
        click(start, "感冒清热颗粒");
        ChPatentDrugDetailActivity detail = AppDriver.startNext(start, ChPatentDrugDetailActivity.class);
        waitFor(detail, "疏风散寒，解表清热。用于风寒感冒，头痛发热，恶寒身痛。");
    }

    @Test
    public void eachCrudeSubTypeKeepsItsOwnPagesAndCache() throws Exception {
        JSONArray drugs = server.data.records.getJSONArray("crudeDrugs");
        // Adds 21 drugs to the default sub-type; the test expects 25 rows in all, 20 on page 1 and
        // 5 on page 2.
        for (int i = 1; i <= 21; i++) {
            drugs.put(new JSONObject().put("drugId", 900 + i).put("title", "风寒药" + i).put("type", "1").put("subType", "发散风寒药"));
        }
        ChPrineTraActivity activity = Robolectric.buildActivity(ChPrineTraActivity.class).setup().get();
        waitFor(activity, "麻黄");
        PrineTraFragment fragment = (PrineTraFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AppDriver.waitUntil("page 1", () -> fragment.drugAdapter.getData().size() == 20);

        fragment.binding.refreshLayout.autoLoadMore();
        AppDriver.idleFor(2000);
        AppDriver.waitUntil("page 2", () -> fragment.drugAdapter.getData().size() == 25);
        // Loading more asked for page 2.
        assertEquals(2, server.last("getListPage").params.getInt("pageNum"));

        click(fragment.binding.secondRecyclerView, "发散风热药");
        waitFor(activity, "薄荷");
        // Request count before switching back, to show that the return costs no request.
        int requests = server.received.size();
        AppDriver.idleFor(600);
        click(fragment.binding.secondRecyclerView, "发散风寒药");
        waitFor(activity, "麻黄");
        // Both pages come back from the cache: all 25 rows and no new request.
        assertEquals(25, fragment.drugAdapter.getData().size());
        assertEquals("a cached sub-type is not asked for again", requests, server.received.size());
    }

    @Test
    public void failedLoadsShowTheErrorViewAndRetry() throws Exception {
        // A free port with nothing listening makes every request fail, so the list shows its error
        // view.
        AppDriver.pointAt("http://127.0.0.1:" + AppDriver.freePort() + "/module/");
        ChPrineTraActivity activity = Robolectric.buildActivity(ChPrineTraActivity.class).setup().get();
        AppDriver.waitUntil("the error view", () -> activity.binding.stateView.getViewState() == MultiStateView.ViewState.ERROR);

        // The retry reloads from the working server once the base URL points back at it.
        AppDriver.pointAt(server.baseUrl());
        AppDriver.click(activity.binding.stateView, "重新加载");
        waitFor(activity, "麻黄");

        // An unknown drug is an error answer, shown as the error view.
        Intent intent = new Intent().putExtra("dataId", 999).putExtra("title", "无此药");
        ChPatentDrugDetailActivity detail = Robolectric.buildActivity(ChPatentDrugDetailActivity.class, intent).setup().get();
        AppDriver.waitUntil("the detail's error view", () -> detail.viewBind.stateView.getViewState() == MultiStateView.ViewState.ERROR);
        assertEquals(999, server.last("chinesePatentDrug/getDetails").params.getInt("drugId"));
    }
}
