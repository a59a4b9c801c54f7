/*
 * Robolectric tests that walk the knowledge screens. Each opens a screen from a MainActivity tile
 * or builds it straight from Intent extras, then follows taps to the next activity with
 * AppDriver.startNext. A VIP user is logged in before each test, so detail screens open without a
 * gate. showsAll waits for the expected texts and reports the screen dump when they are missing.
 * Tests also read server.last(...) params and the server.received count to prove what was and was
 * not asked for. A few add records to server.data.records before opening a screen, to make paging
 * or failure paths run.
 */
package com.ch.medicine.knowledge;

import static com.ch.medicine.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.ch.medicine.AppDriver;
import com.ch.medicine.BackendTest;
import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.DietTherapyActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.FireTherapyActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.NaturalTherapyActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.SearchTcmKnowledgeActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.SearchTcmKnowledgeTyp02Activity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmDiagnosticMethodStartActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmDiagnosticsStartActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmFourDiagnosticsTypeActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmKnowledgeDetailActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmTermStartActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmTheoryStartActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** TCM knowledge (home functions 6-9 and 11-15) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest extends BackendTest {

    /** A VIP passes the detail gate (DetailsTest tests the gates). */
    @Before
    public void logInVipUser() throws Exception {
        AppDriver.logInVipUser(server);
    }

    /**
     * Built with no Intent extras, so only screens that need none can be opened this way.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void showsAll(Activity activity, String... texts) {
        // Only the last text is waited for; the others are then checked at once, so each must
        // appear no later than the last.
        String last = texts[texts.length - 1];
        try {
            AppDriver.waitUntil(last, () -> AppDriver.screen(activity).contains(last));
        } catch (AssertionError e) {
            // The rethrow adds the screen's text to the timeout message, to show what was on
            // screen instead.
            throw new AssertionError(e.getMessage() + " in " + AppDriver.screen(activity));
        }
        String screen = AppDriver.screen(activity);
        for (String text : texts) {
            assertTrue(text + " in " + screen, screen.contains(text));
        }
    }

    /** Lets 100 ms of posted and animated work run (the load-more animation needs the clock). */
    private static boolean advanced() {
        // Returns true, so it can be chained with && in a waitUntil condition and move the clock
        // forward on every poll.
        AppDriver.idleFor(100);
        return true;
    }

    private static void typeAndSearch(SearchTcmKnowledgeActivity activity, String text) {
        activity.binding.searchInput.setText(text);
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The 100 ms let the search request start and its answer get bound before the caller
        // checks.
        AppDriver.idleFor(100);
    }

    @Test
    public void theoryListOpensTheTappedArticle() {
        MainActivity main = open(MainActivity.class);
        click(main, "中医理论");
        TcmTheoryStartActivity list = AppDriver.startNext(main, TcmTheoryStartActivity.class);
        showsAll(list, "中医理论概述", "阴阳学说", "五行学说", "经络学说");
        click(list, "五行学说");
        TcmKnowledgeDetailActivity detail = AppDriver.startNext(list, TcmKnowledgeDetailActivity.class);
        showsAll(detail, "五行学说", "相生、相克");
        // The detail is fetched by the id of the tapped article.
        assertEquals(5002, server.last("termAll/getDetails").params.optInt("id"));
    }

    @Test
    public void articleShowsItsTextWithoutTagsAndAnUnknownIdShowsTheError() {
        // A detail screen opened directly needs only the id and title extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TcmKnowledgeDetailActivity.class)
                .putExtra("id", 7201).putExtra("title", "寒热");
        TcmKnowledgeDetailActivity detail = Robolectric.buildActivity(TcmKnowledgeDetailActivity.class, intent).setup().get();
        showsAll(detail, "寒热", "寒热是辨别疾病性质的纲领。");
        // The content reaches the screen as text, with its markup tags removed.
        assertFalse(AppDriver.screen(detail).contains("<p>"));

        // The same intent is reused with an id the server does not know, so the only difference is
        // the id.
        intent.putExtra("id", 9999);
        TcmKnowledgeDetailActivity missing = Robolectric.buildActivity(TcmKnowledgeDetailActivity.class, intent).setup().get();
        AppDriver.waitUntil("the error view", () -> missing.binding.stateView.getViewState()
                == com.kennyc.view.MultiStateView.ViewState.ERROR);
    }

    @Test
    public void termCategoryListsItsTermsAndSearchesThem() {
        TcmTermStartActivity types = open(TcmTermStartActivity.class);
        showsAll(types, "中医术语", "病因病机", "治则治法", "中药术语");
        click(types, "病因病机");
        SearchTcmKnowledgeActivity terms = AppDriver.startNext(types, SearchTcmKnowledgeActivity.class);
        // The category screen lists that category's terms only.
        showsAll(terms, "病因病机", "外感六淫", "内伤七情", "饮食失宜");
        // 扶正祛邪 belongs to 治则治法 and is shown there in another test, so its absence proves the
        // category filter.
        assertFalse(AppDriver.screen(terms).contains("扶正祛邪"));

        typeAndSearch(terms, "七情");
        // Waiting for a non-matching term to vanish proves the results were replaced, not added
        // to.
        AppDriver.waitUntil("the search", () -> !AppDriver.screen(terms).contains("外感六淫"));
        showsAll(terms, "内伤七情");
        JSONObject sent = server.last("getSearchTwoTermListPage").params;
        assertEquals("七情", sent.optString("keyword"));
        // The search stays inside the tapped category, whose typeId was passed along by the tile.
        assertEquals(101, sent.optInt("typeId"));

        // An empty keyword asks nothing and keeps the results.
        int asked = server.received.size();
        // Two spaces count as empty, so the keyword is trimmed before it is checked.
        typeAndSearch(terms, "  ");
        assertEquals(asked, server.received.size());
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fourDiagnosticTilesOpenTheirCategory() {
        TcmFourDiagnosticsTypeActivity tiles = open(TcmFourDiagnosticsTypeActivity.class);
        showsAll(tiles, "望诊", "闻诊", "问诊", "切诊");
        click(tiles, "切诊");
        SearchTcmKnowledgeActivity terms = AppDriver.startNext(tiles, SearchTcmKnowledgeActivity.class);
        showsAll(terms, "切诊", "切脉");
        // The tile hands its own typeId to the shared term list screen.
        assertEquals(169, server.last("getSearchTwoTermListPage").params.optInt("typeId"));
    }

    @Test
    public void syndromeTypesAreSearchedInTheLoadedListAndOpenTheirTerms() {
        // searchType 3 sets the screen to list syndrome types.
        SearchTcmKnowledgeTyp02Activity search = Robolectric.buildActivity(SearchTcmKnowledgeTyp02Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchTcmKnowledgeTyp02Activity.class)
                        .putExtra("searchType", 3)).setup().get();
        showsAll(search, "八纲辨证", "脏腑辨证", "六经辨证");
        int asked = server.received.size();
        search.binding.searchInput.setText("脏腑");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idleFor(100);
        assertFalse(AppDriver.screen(search).contains("八纲辨证"));
        // The filter works on the list already loaded; no request is sent.
        assertEquals(asked, server.received.size());

        click(search, "脏腑辨证");
        SearchTcmKnowledgeActivity terms = AppDriver.startNext(search, SearchTcmKnowledgeActivity.class);
        showsAll(terms, "脏腑辨证", "心气虚证");
    }

    @Test
    public void diagnosticsListPutsEachHeadingBeforeItsArticles() {
        TcmDiagnosticsStartActivity list = open(TcmDiagnosticsStartActivity.class);
        showsAll(list, "虚实");
        String screen = AppDriver.screen(list);
        // The screen dump joins texts with " | ", so the one string checks both which rows appear
        // and that each heading comes before its articles.
        assertTrue(screen, screen.contains("诊法概论 | 八纲诊断 | 阴阳 | 表里 | 病性诊断 | 寒热 | 虚实"));
        click(list, "表里");
        // Tapping an article under a heading opens the knowledge detail.
        AppDriver.startNext(list, TcmKnowledgeDetailActivity.class);
    }

    @Test
    public void diagnosticMethodsLoadInPagesOfFifty() throws Exception {
        // 55 extra records are added, enough to fill a first page of 50 and leave more.
        for (int i = 0; i < 55; i++) {
            server.data.records.getJSONArray("diagnosticWays").put(new JSONObject().put("id", 9000 + i).put("title", "望法" + i));
        }
        TcmDiagnosticMethodStartActivity list = open(TcmDiagnosticMethodStartActivity.class);
        showsAll(list, "常用诊法", "面色", "舌苔");
        JSONObject sent = server.last("diagnosticWay/getListPage").params;
        assertEquals(50, sent.optInt("pageSize"));
        assertEquals(1, sent.optInt("pageNum"));
        // With no keyword, the field is sent as JSON null rather than left out or sent empty.
        assertTrue(sent.isNull("keyword"));
        // 51 rows for a first page of 50 records, so one row is not a record.
        assertEquals(51, list.adapter.getData().size());

        // autoLoadMore plays the pull-up animation, which runs only as advanced() moves the clock.
        list.binding.refreshLayout.autoLoadMore();
        AppDriver.waitUntil("page 2", () -> advanced() && server.last("diagnosticWay/getListPage").params.optInt("pageNum") == 2);
        AppDriver.waitUntil("its rows", () -> advanced() && list.adapter.getData().size() > 51);
        // The second page adds 10 rows, 51 to 61, so the list ends with it.
        assertEquals(61, list.adapter.getData().size());
    }

    @Test
    public void categoryListLoadsMorePagesAndRetriesAfterAFailure() throws Exception {
        // 25 terms are added to category 102 so its list spans two pages of 20.
        for (int i = 0; i < 25; i++) {
            server.data.records.getJSONArray("terms").put(new JSONObject().put("id", 9100 + i).put("typeId", 102)
                    .put("title", "治法" + i).put("content", "治法" + i));
        }
        String live = server.baseUrl();
        // pointAt sends requests to a local port that AppDriver.freePort picked, so the first load
        // fails and the error view shows.
        AppDriver.pointAt("http://127.0.0.1:" + AppDriver.freePort() + "/module/");
        SearchTcmKnowledgeActivity terms = Robolectric.buildActivity(SearchTcmKnowledgeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchTcmKnowledgeActivity.class)
                        .putExtra("title", "治则治法").putExtra("tcmKnowledgeTypeId", 102)).setup().get();
        AppDriver.waitUntil("the error view", () -> terms.fragment.binding.altStateView.getViewState()
                == com.kennyc.view.MultiStateView.ViewState.ERROR);

        // Requests go back to the live server before the retry.
        AppDriver.pointAt(live);
        // The reload button sits inside the error state's own view, so it is looked up there.
        terms.fragment.binding.altStateView.getView(com.kennyc.view.MultiStateView.ViewState.ERROR)
                .findViewById(com.ch.medicine.R.id.btn_reloading).performClick();
        showsAll(terms, "扶正祛邪");
        // A first page of 20 rows.
        assertEquals(20, terms.fragment.adapter.getData().size());
        terms.fragment.binding.refreshLayout.autoLoadMore();
        // Page 2 brings 7 more, 27 in all, so the category holds 27 terms.
        AppDriver.waitUntil("page 2", () -> advanced() && terms.fragment.adapter.getData().size() == 27);
        assertEquals(2, server.last("getSearchTwoTermListPage").params.optInt("pageNum"));
    }

    @Test
    public void therapyGuidesShowTheirBuiltInEntries() {
        MainActivity main = open(MainActivity.class);
        click(main, "食疗");
        DietTherapyActivity diet = AppDriver.startNext(main, DietTherapyActivity.class);
        showsAll(diet, "饮食疗法", "食疗原则", "因时而食");
        // every row of the asset is bound, the image row among them
        for (int i = 0; i < diet.binding.recyclerView.getAdapter().getItemCount(); i++) {
            diet.binding.recyclerView.scrollToPosition(i);
            AppDriver.idleFor(100);
        }
        showsAll(diet, "红枣");
        // The main activity is still live in Robolectric, so its tiles can be tapped again without
        // rebuilding it.
        click(main, "自然疗法");
        showsAll(AppDriver.startNext(main, NaturalTherapyActivity.class), "自然疗法", "日光疗法", "适度接受日光照射");
        click(main, "火疗");
        showsAll(AppDriver.startNext(main, FireTherapyActivity.class), "火疗", "火疗简介", "什么是火疗");
    }
}
