// Backend stand-in's paths for the global search (see Routes): hot keywords, related words, and
// the search page of the search screen's kind that no other area answers, the knowledge of one
// category (the other kinds' search paths are their areas' own). It reads the knowledge area's
// terms when they are there, else home.json's own few records under homeSearch.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class HomeRoutes {
    private HomeRoutes() {
    }

    /** One kind of search result: its owning area's top-level key, and its key under homeSearch. */
    private static final class Kind {
        final String owner;
        final String own;

        Kind(String owner, String own) {
            this.owner = owner;
            this.own = own;
        }

        List<JSONObject> records(JSONObject records) throws Exception {
            JSONArray array = records.optJSONArray(owner);
            if (array == null) {
                JSONObject home = records.optJSONObject("homeSearch");
                array = home == null ? null : home.optJSONArray(own);
            }
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                out.add(array.getJSONObject(i));
            }
            return out;
        }
    }

    static void register(BackendServer server) {
        BackendData data = server.data;
        server.route("api/home/getSearchHotByType", (params, headers) -> hotKeywords(data.records, params));
        server.route("api/home/getSearchRelateWord", (params, headers) -> relatedWords(data.records, params));

        // The global search's path that no other area answers: the knowledge of one category
        // (typeId 0 for all; in the 10101 mode, 1 阴阳, 2 辨证, 3 经络, 4 腧穴, 5 四诊, 10 五行,
        // 11 八纲, each holding the term types that termCategories lists).
        Kind knowledge = new Kind("terms", "termAll");
        server.route("api/termAll/getSearch0neTermListPage", (params, headers) -> {
            int typeId = params.optInt("typeId", 0);
            return search(knowledge, data.records, params, r -> typeId == 0 || category(data.records, r) == typeId);
        });
    }

    /** A term's knowledge category: its own, or the one whose term types hold its typeId; -1 for none. */
    private static int category(JSONObject records, JSONObject term) {
        if (term.has("category")) {
            return term.optInt("category");
        }
        JSONObject categories = records.optJSONObject("termCategories");
        for (java.util.Iterator<String> it = categories == null ? null : categories.keys(); it != null && it.hasNext(); ) {
            String category = it.next();
            JSONArray types = categories.optJSONArray(category);
            for (int i = 0; types != null && i < types.length(); i++) {
                if (types.optInt(i) == term.optInt("typeId")) {
                    return Integer.parseInt(category);
                }
            }
        }
        return -1;
    }

    /** A request's text parameter, trimmed; null or missing is "". */
    private static String text(JSONObject params, String key) {
        return params.isNull(key) ? "" : params.optString(key).trim();
    }

    private static JSONObject search(Kind kind, JSONObject records, JSONObject params,
                                     java.util.function.Predicate<JSONObject> filter) throws Exception {
        // by title; an empty keyword matches every record, as an SQL "like '%%'" does
        String keyword = text(params, "keyword");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : kind.records(records)) {
            if (filter.test(record) && record.optString("title").contains(keyword)) {
                found.add(record);
            }
        }
        return BackendData.page(found, params);
    }

    /** The num hottest keywords of a type (all types when none is given), hottest first. */
    private static JSONObject hotKeywords(JSONObject records, JSONObject params) throws Exception {
        String type = text(params, "type");
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = records.optJSONArray("hotKeywords");
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject word = all.getJSONObject(i);
            if (type.isEmpty() || type.equals(word.optString("type"))) {
                found.add(word);
            }
        }
        found.sort((a, b) -> Integer.compare(b.optInt("hotNum"), a.optInt("hotNum")));
        JSONObject page = new JSONObject();
        page.put("list", new JSONArray(found.subList(0, Math.min(found.size(), Math.max(0, params.optInt("num", 15))))));
        page.put("hasNextPage", false);
        return page;
    }

    /** The words that contain the typed keyword, those starting with it first; none for an empty keyword. */
    private static JSONObject relatedWords(JSONObject records, JSONObject params) throws Exception {
        String keyword = text(params, "keyword");
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = records.optJSONArray("relatedWords");
        for (int i = 0; !keyword.isEmpty() && all != null && i < all.length(); i++) {
            JSONObject word = all.getJSONObject(i);
            if (word.optString("title").contains(keyword)) {
                found.add(word);
            }
        }
        found.sort((a, b) -> Boolean.compare(!a.optString("title").startsWith(keyword),
                !b.optString("title").startsWith(keyword)));
        return BackendData.page(found, params);
    }
}
