// Backend stand-in's paths for the global search (see Routes): hot keywords, related words, and
// the search page of the search screen's kind that no other area answers, the knowledge of one
// category (the other kinds' search paths are their areas' own), from the knowledge area's terms.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendData.text;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(BackendServer server) {
        BackendData data = server.data;
        server.route("api/home/getSearchHotByType", (params, headers) -> hotKeywords(data, params));
        server.route("api/home/getSearchRelateWord", (params, headers) -> relatedWords(data, params));

        // The global search's path that no other area answers: the knowledge of one category
        // (typeId 0 for all; in the 10101 mode, 1 阴阳, 2 辨证, 3 经络, 4 腧穴, 5 四诊, 10 五行,
        // 11 八纲, each holding the term types that termCategories lists).
        server.route("api/termAll/getSearch0neTermListPage", (params, headers) -> {
            int typeId = params.optInt("typeId", 0);
            // by title; an empty keyword matches every record, as an SQL "like '%%'" does
            String keyword = text(params, "keyword");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject term : data.all("terms")) {
                if ((typeId == 0 || category(data.records, term) == typeId) && term.optString("title").contains(keyword)) {
                    found.add(term);
                }
            }
            return BackendData.page(found, params);
        });
    }

    /** A term's knowledge category: the one whose term types hold its typeId; -1 for none. */
    private static int category(JSONObject records, JSONObject term) {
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

    /** The num hottest keywords of a type (all types when none is given), hottest first. */
    private static JSONObject hotKeywords(BackendData data, JSONObject params) throws Exception {
        String type = text(params, "type");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject word : data.all("hotKeywords")) {
            if (type.isEmpty() || type.equals(word.optString("type"))) {
                found.add(word);
            }
        }
        found.sort((a, b) -> Integer.compare(b.optInt("hotNum"), a.optInt("hotNum")));
        return BackendData.whole(found.subList(0, Math.min(found.size(), Math.max(0, params.optInt("num", 15)))));
    }

    /** The words that contain the typed keyword, those starting with it first; none for an empty keyword. */
    private static JSONObject relatedWords(BackendData data, JSONObject params) throws Exception {
        String keyword = text(params, "keyword");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject word : data.all("relatedWords")) {
            if (!keyword.isEmpty() && word.optString("title").contains(keyword)) {
                found.add(word);
            }
        }
        found.sort((a, b) -> Boolean.compare(!a.optString("title").startsWith(keyword),
                !b.optString("title").startsWith(keyword)));
        return BackendData.page(found, params);
    }
}
