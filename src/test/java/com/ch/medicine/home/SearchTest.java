/*
 * Robolectric tests of the search start screen and the multi-tab results screen, run against the
 * server that BackendTest provides. Small helpers build either activity from an Intent that
 * carries dataType and, for results, keyword. Other helpers type into the shared input field and
 * read the keyword handed to the next started activity. Each test checks both what is on screen
 * and the parameters the server last received through server.last(name), so a screen that looks
 * right but sends the wrong request still fails.
 */
package com.ch.medicine.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.theme.SearchHistoryStore;

import com.ch.medicine.AppDriver;
import com.ch.medicine.BackendTest;
import com.ch.medicine.R;
import com.ch.medicine.ui.activity.medical_case.FenraLiaDetailActivity;
import com.ch.medicine.ui.activity.search.SearchMultiTypeDataActivity;
import com.ch.medicine.ui.activity.search.SearchStartActivity;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The global search: hot keywords, related words, history, and the results in seven tabs. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends BackendTest {

    @Before
    public void resetStatics() {
        // SearchHistoryStore.cache is static and outlives a single activity, so history typed in
        // one test would otherwise show up in the next.
        SearchHistoryStore.cache.clear();
    }

    /**
     * setup() drives the activity through create, start and resume, so its first requests are
     * already under way when it returns.
     */
    private static SearchStartActivity searchStart(int dataType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchStartActivity.class)
                .putExtra("dataType", dataType);
        return Robolectric.buildActivity(SearchStartActivity.class, intent).setup().get();
    }

    /**
     * The results screen takes its mode and its first keyword from these two extras and searches
     * on opening, with no typing needed.
     */
    private static SearchMultiTypeDataActivity results(int dataType, String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMultiTypeDataActivity.class)
                .putExtra("dataType", dataType).putExtra("keyword", keyword);
        return Robolectric.buildActivity(SearchMultiTypeDataActivity.class, intent).setup().get();
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so a second call returns
     * the next one or null. The class is asserted first so that a wrong target fails here instead
     * of yielding some unrelated keyword.
     */
    private static String keywordOfNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SearchMultiTypeDataActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("keyword");
    }

    /**
     * Setting the text fires the field's text watchers the way typing does, but sends no IME
     * action, so no search starts on its own.
     */
    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.input_field)).setText(text);
    }

    private static boolean shows(Activity activity, String text) {
        // True when AppDriver.find locates a view for the text anywhere under the window's decor
        // view.
        return AppDriver.find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The first record of one of the data files' top-level lists. */
    private JSONObject record(String key) throws Exception {
        // Index 0 of the named array, so tests search for a title the server is sure to hold.
        return server.data.records.getJSONArray(key).getJSONObject(0);
    }

    /** Whether the list of a result tab shows a row holding the text (letting a frame pass to lay it out). */
    private static boolean tabShows(SearchMultiTypeDataActivity results, int tab, String text) {
        // The 50 ms let the RecyclerView bind rows for data that has just arrived; without it the
        // list can still be empty.
        AppDriver.idleFor(50);
        View list = results.tabFragments.get(tab).binding.recyclerView;
        return AppDriver.texts(list).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void hotKeywordsShowOnceEachAndOneStartsTheSearch() throws Exception {
        SearchStartActivity start = searchStart(2020);
        // Waiting on one known hot word means the hot list has arrived before its contents are
        // counted.
        AppDriver.waitUntil("the hot keywords", () -> shows(start, "四君子汤"));
        // the global hot list has all kinds' words; 人参 is hot for two kinds and shows once
        List<String> texts = AppDriver.texts(start.binding.primaryList);
        // A frequency of exactly 1 shows that duplicates are merged across kinds; a plain contains
        // check would pass with the word shown twice.
        assertEquals(1, Collections.frequency(texts, "人参"));
        // The hot list is asked for 15 words.
        assertEquals(15, server.last("getSearchHotByType").params.getInt("num"));

        // A tapped hot word both starts the results screen with that word and records it in the
        // history list below.
        AppDriver.click(start.binding.primaryList, "人参");
        assertEquals("人参", keywordOfNext(start));
        assertEquals("[人参]", AppDriver.texts(start.binding.secondaryList).toString());
    }

    @Test
    public void typingShowsRelatedWordsAndAnEmptyKeywordSearchesNothing() {
        // The start screen opens in a mode other than 2020.
        SearchStartActivity start = searchStart(10101);
        // only the global search (2020) has hot keywords
        assertNull(server.last("getSearchHotByType"));
        assertFalse(shows(start, "热门搜索"));
        type(start, "感冒");
        // Related words appear in fragmentContainer only once the container is shown and the
        // server's matches are bound.
        AppDriver.waitUntil("the related words", () -> start.binding.fragmentContainer.isShown() && shows(start, "感冒清热颗粒"));
        // Clearing the field hides the related words again right away, without a wait.
        type(start, "");
        assertFalse(start.binding.fragmentContainer.isShown());

        // The label acts as the search button; with nothing typed it shows the empty-keyword toast
        // and opens nothing.
        start.binding.searchView.binding.label.performClick();
        assertEquals(start.getString(R.string.search_start_empty_keyword), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());

        type(start, "人参");
        AppDriver.waitUntil("the related words", () -> shows(start, "人参败毒散"));
        // Picking a related word closes the suggestions, starts the search and stores the word
        // under the history key for this mode.
        AppDriver.click(start.binding.fragmentContainer, "人参败毒散");
        assertEquals("人参败毒散", keywordOfNext(start));
        assertFalse(start.binding.fragmentContainer.isShown());
        assertEquals("[人参败毒散]", SearchHistoryStore.getHistoryCopy("tcmGather").toString());
    }

    @Test
    public void historyIsKeptNewestFirstAndCleared() {
        SearchStartActivity first = searchStart(2020);
        // Trace: 黄芪 gives [黄芪], 当归 gives [当归, 黄芪], and 黄芪 again moves to the front rather than
        // being added twice, giving [黄芪, 当归].
        for (String word : new String[] {"黄芪", "当归", "黄芪"}) {
            type(first, word);
            // The IME search action is the keyboard's search key, the second way a search starts
            // besides the label.
            first.binding.searchView.binding.inputField.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        }
        // A new instance reads the history afresh, so the order checked here comes from the store
        // and not from the first screen's list.
        SearchStartActivity again = searchStart(2020);
        assertEquals("[黄芪, 当归]", AppDriver.texts(again.binding.secondaryList).toString());

        // Tapping primaryLabel asks for confirmation before anything is removed.
        again.binding.primaryLabel.performClick();
        AppDriver.waitUntil("the clear dialog", () -> AppDriver.dialogText().contains("确定清空全部搜索历史吗？"));
        AppDriver.click(AppDriver.dialog().getWindow().getDecorView(), "确定");
        // Once history is cleared, its whole section is hidden and not just emptied.
        assertFalse(again.binding.frameContainer.isShown());
        // The static cache is emptied before reading, so the check runs from a cold state and does
        // not only see the cleared screen list.
        SearchHistoryStore.cache.clear();
        assertTrue(SearchHistoryStore.getHistoryCopy(null).isEmpty());
    }

    @Test
    public void resultsShowInTabsAndOpenTheirDetail() throws Exception {
        AppDriver.logInWeChatUser(server, "openid-test", "张三");
        // The first case's own title is used as the keyword, so at least that case must be found.
        String keyword = record("cases").getString("title");
        SearchMultiTypeDataActivity results = results(2020, keyword);
        // Tab 0 holds cases and loads as soon as the screen opens.
        AppDriver.waitUntil("the cases found", () -> tabShows(results, 0, keyword));
        JSONObject sent = server.last("getSearchConsiliaPage").params;
        assertEquals(keyword, sent.getString("keyword"));
        // Results are asked for in pages of 20.
        assertEquals(20, sent.getInt("pageSize"));

        // Tapping the first case row opens the case detail activity.
        results.tabFragments.get(0).binding.recyclerView.getChildAt(0).performClick();
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(FenraLiaDetailActivity.class.getName(), detail.getComponent().getClassName());

        // a new search reloads the shown tab; another tab loads it when it is opened
        String drug = record("crudeDrugs").getString("title");
        type(results, drug);
        // The search label on the results screen re-runs the search with the new text.
        results.binding.searchView.binding.label.performClick();
        // The shown tab is still the cases tab, so the new keyword shows up first on the cases
        // request.
        AppDriver.waitUntil("the new search", () -> drug.equals(server.last("getSearchConsiliaPage").params.optString("keyword")));
        // Tab 3, 中药, had not loaded before; opening it sends its own request with the current
        // keyword.
        AppDriver.click(results.binding.indicator, "中药");
        AppDriver.waitUntil("the crude drugs found", () -> tabShows(results, 3, drug));
        assertEquals(drug, server.last("getSearchListPage").params.getString("keyword"));
    }

    @Test
    public void knowledgeModeSearchesEachCategoryAlone() throws Exception {
        // Mode 10101 splits the results by knowledge category, one request per category.
        SearchMultiTypeDataActivity results = results(10101, "证");
        // first tab 辨证 (category 2), then 四诊 (category 5)
        AppDriver.waitUntil("the first category", () -> server.last("getSearch0neTermListPage") != null
                && tabShows(results, 0, "证"));
        // The first tab asks for category 2 only.
        assertEquals(2, server.last("getSearch0neTermListPage").params.getInt("typeId"));
        AppDriver.click(results.binding.indicator, "四诊");
        // optInt returns 0 when typeId is absent, so the wait keeps polling instead of throwing.
        AppDriver.waitUntil("the second category", () -> server.last("getSearch0neTermListPage").params.optInt("typeId") == 5);
        // The second category finds nothing for 证, so its tab shows the nothing_search text.
        AppDriver.waitUntil("its empty view", () -> AppDriver.find(results.tabFragments.get(1).binding.getRoot(),
                results.getString(R.string.nothing_search)) != null);
    }

    @Test
    public void aKeywordWithABracketIsSearchedAsPlainText() {
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver reach this global handler; collecting them makes a
        // crash from the unbalanced bracket show up as a failure here.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            SearchMultiTypeDataActivity results = results(10101, "证(");
            AppDriver.waitUntil("the empty result", () -> AppDriver.find(results.tabFragments.get(0).binding.getRoot(),
                    results.getString(R.string.nothing_search)) != null);
        } finally {
            // Reset in finally, so the handler never leaks into later tests, even when the wait
            // fails.
            RxJavaPlugins.reset();
        }
        // Comparing with "[]" puts any collected errors in the failure message.
        assertEquals("[]", crashes.toString());
    }
}
