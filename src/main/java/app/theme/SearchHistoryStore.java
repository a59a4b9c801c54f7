/*
 * Keeps per-tag search histories as lists of strings, newest first and at most 10 entries each.
 * The lists live in an in-memory map and are stored as JSON in the MMKV instance "SearchHistory".
 * getHistoryList loads a tag's list once and caches it; addHistory and clearHistory change the
 * cached list and rewrite or remove the stored JSON. A null tag becomes "all" in addHistory,
 * getHistoryCopy and clearHistory, but getHistoryList uses the tag as given.
 */
package app.theme;

import com.tencent.mmkv.MMKV;
import com.dalbelia.basemodule.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.util.StringUtils;

public class SearchHistoryStore {

    public static final Map<String, List<String>> cache = new HashMap<>();

    public static List<String> getHistoryList(String tag) {
        List<String> result = cache.get(tag);
        // The empty list is cached before loading, so a tag with nothing stored is not read again.
        if (result == null) {
            result = new ArrayList<>();
            cache.put(tag, result);
            MMKV mmkv = MMKV.mmkvWithID("SearchHistory");
            String json = mmkv.getString(tag, null);
            if (json != null) {
                List<String> historyList = GsonUtils.parseList(json, String.class);
                result.addAll(historyList);
            }
        }
        return result;
    }

    public static boolean addHistory(String tag, String value) {
        List<String> historyList = getHistoryList(normalizeKey(tag));
        int size = historyList.size();
        for (int i = 0; i < size; i++) {
            String history = historyList.get(i);
            // An equal entry that is not first is moved to the front and saved. If it is already
            // first, nothing changes and false is returned.
            if (StringUtils.isContentEqual(history, value)) {
                if (i != 0) {
                    historyList.remove(history);
                    historyList.add(0, value);
                    String json = GsonUtils.toJson(historyList);
                    MMKV mmkv = MMKV.mmkvWithID("SearchHistory");
                    mmkv.putString(normalizeKey(tag), json);
                    return true;
                }
                return false;
            }
        }
        // A full list drops its last, oldest entry before the new one goes first, so 10 entries
        // stay 10.
        if (historyList.size() >= 10) {
            historyList.remove(historyList.size() - 1);
        }
        historyList.add(0, value);
        String json = GsonUtils.toJson(historyList);
        MMKV mmkv = MMKV.mmkvWithID("SearchHistory");
        mmkv.putString(normalizeKey(tag), json);
        return true;
    }

    public static List<String> getHistoryCopy(String tag) {
        // Returns a copy, so changes by the caller don't reach the cached list.
        return new ArrayList<>(getHistoryList(normalizeKey(tag)));
    }

    public static void clearHistory(String tag) {
        // Reads the map directly, so a tag that was never loaded has no cached list to clear, but
        // its stored entry is still removed.
        List<String> historyList = cache.get(normalizeKey(tag));
        if (historyList != null) {
            historyList.clear();
        }
        MMKV mmkv = MMKV.mmkvWithID("SearchHistory");
        mmkv.remove(normalizeKey(tag));
    }

    public static String normalizeKey(String tag) {
        return tag == null ? "all" : tag;
    }
}
