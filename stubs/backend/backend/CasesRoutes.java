// Backend stand-in's paths for one area of the app (see Routes): medical cases (departments and
// their diseases, doctors, search, details) and the case-experience articles.
package backend;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import static backend.BackendData.text;

final class CasesRoutes {
    private CasesRoutes() {
    }

    static void register(BackendServer server) {
        BackendData data = server.data;
        server.route("api/consilia/getDepartmentList", (params, headers) ->
                BackendData.whole(data.all("departments")));
        server.route("api/consilia/getDepartmentListChildren", (params, headers) -> {
            // The diseases of one department, ordered by initial so that each initial is one run.
            int id = params.optInt("id", -1);
            List<JSONObject> diseases = new ArrayList<>();
            for (JSONObject disease : data.all("diseases")) {
                if (disease.optInt("pId") == id) {
                    diseases.add(disease);
                }
            }
            diseases.sort(Comparator.comparing((JSONObject d) -> d.optString("initials")).thenComparingInt(d -> d.optInt("id")));
            return BackendData.whole(diseases);
        });
        server.route("api/consilia/getAuthorList", (params, headers) -> {
            // Every author of a case once, in pinyin order.
            TreeMap<String, String> authors = new TreeMap<>();
            for (JSONObject record : data.all("cases")) {
                String author = record.optString("author");
                if (!author.isEmpty()) {
                    authors.put(pinyin(author) + "|" + author, author);
                }
            }
            return new JSONObject().put("list", new JSONArray(authors.values()));
        });
        server.route("api/consilia/getSearchConsiliaPage", (params, headers) -> {
            // author picks one doctor's cases; keyword must appear in the title, author, diseases
            // or a summary entry. An absent or empty one filters nothing.
            String author = text(params, "author");
            String keyword = text(params, "keyword");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject record : data.all("cases")) {
                if ((author.isEmpty() || author.equals(record.optString("author")))
                        && (keyword.isEmpty() || mentions(record, keyword))) {
                    JSONObject row = new JSONObject(record.toString());
                    row.remove("content");
                    found.add(row);
                }
            }
            return BackendData.page(found, params);
        });
        server.route("api/consilia/getConsiliaDetails", (params, headers) -> {
            int id = params.optInt("consiliaId", -1);
            for (JSONObject record : data.all("cases")) {
                if (record.optInt("consiliaId") == id) {
                    JSONObject detail = new JSONObject(record.toString());
                    detail.put("collectState", data.isCollected("consilia", headers, id));
                    return detail;
                }
            }
            throw new BackendServer.Failure(404, "医案不存在");
        });
        server.route("api/experience/getExperiencePage", (params, headers) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject record : data.all("experiences")) {
                JSONObject row = new JSONObject(record.toString());
                row.remove("content");
                rows.add(row);
            }
            return BackendData.page(rows, params);
        });
    }

    private static boolean mentions(JSONObject record, String keyword) throws Exception {
        if (record.optString("title").contains(keyword) || record.optString("author").contains(keyword)
                || record.optString("diseases").contains(keyword)) {
            return true;
        }
        JSONArray summary = record.optJSONArray("summary");
        for (int i = 0; summary != null && i < summary.length(); i++) {
            if (summary.getJSONObject(i).optString("value").contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The toneless pinyin of a name (first reading of each character), for sorting. */
    private static String pinyin(String name) {
        StringBuilder out = new StringBuilder();
        for (char ch : name.toCharArray()) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(ch);
            out.append(readings == null || readings.length == 0 ? String.valueOf(ch) : readings[0].replaceAll("[0-9]", ""));
        }
        return out.toString();
    }
}
