// Backend stand-in's paths for one area of the app (see Routes): TCM knowledge (TcmKnowledgeApi),
// from the records of knowledge.json.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendData.text;

final class KnowledgeRoutes {
    private KnowledgeRoutes() {
    }

    static void register(BackendServer server) {
        BackendData data = server.data;
        server.route("api/tcmTheory/getTcmTheoryList", (params, headers) ->
                BackendData.whole(briefs(data.all("tcmTheories"), null)));
        server.route("api/term/getTermTypeList", (params, headers) ->
                BackendData.whole(briefs(data.all("termTypes"), null)));
        // Syndrome-differentiation types whose title holds the keyword (every type for none).
        server.route("api/discriminate/getTermTypeList", (params, headers) ->
                BackendData.whole(briefs(data.all("discriminateTypes"), text(params, "keyword"))));
        // The terms of one category (typeId), searched by title, in pages.
        server.route("api/termAll/getSearchTwoTermListPage", (params, headers) -> {
            int typeId = params.optInt("typeId", -1);
            List<JSONObject> ofType = new ArrayList<>();
            for (JSONObject term : data.all("terms")) {
                if (term.optInt("typeId") == typeId) {
                    ofType.add(term);
                }
            }
            return BackendData.page(briefs(ofType, text(params, "keyword")), params);
        });
        // The diagnostic-method (inspection) keywords, searched by title, in pages.
        server.route("api/diagnosticWay/getListPage", (params, headers) ->
                BackendData.page(briefs(data.all("diagnosticWays"), text(params, "keyword")), params));
        // Headings with their articles, and articles standing alone.
        server.route("api/termDiagnose/getList", (params, headers) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject group : data.all("diagnoseGroups")) {
                JSONObject item = brief(group);
                JSONArray children = group.optJSONArray("children");
                if (children != null) {
                    JSONArray briefChildren = new JSONArray();
                    for (int i = 0; i < children.length(); i++) {
                        briefChildren.put(brief(children.getJSONObject(i)));
                    }
                    item.put("children", briefChildren);
                    item.put("childrenState", 1);
                }
                out.add(item);
            }
            return BackendData.whole(out);
        });
        // One article by id, from any of the lists above or the case experiences (content as
        // stored, HTML included), with whether the calling user has collected it.
        server.route("api/termAll/getDetails", (params, headers) -> {
            JSONObject article = find(data, params.optInt("id", -1));
            if (article == null) {
                throw new BackendServer.Failure(404, "内容不存在");
            }
            JSONObject out = new JSONObject(article.toString());
            out.remove("children");
            out.put("collectState", data.isCollected("termAll", headers, article.optInt("id")));
            return out;
        });
    }

    /** id and title of each record whose title holds the keyword (all for a null or empty one). */
    private static List<JSONObject> briefs(List<JSONObject> records, String keyword) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject record : records) {
            if (keyword == null || keyword.isEmpty() || record.optString("title").contains(keyword)) {
                out.add(brief(record));
            }
        }
        return out;
    }

    private static JSONObject brief(JSONObject record) throws Exception {
        return new JSONObject().put("id", record.optInt("id")).put("title", record.optString("title"));
    }

    static JSONObject find(BackendData data, int id) {
        for (String key : new String[] {"tcmTheories", "terms", "diagnoseGroups", "diagnosticWays", "experiences"}) {
            for (JSONObject record : data.all(key)) {
                if (record.optInt("id") == id && record.has("content")) {
                    return record;
                }
                JSONArray children = record.optJSONArray("children");
                for (int i = 0; children != null && i < children.length(); i++) {
                    if (children.optJSONObject(i).optInt("id") == id) {
                        return children.optJSONObject(i);
                    }
                }
            }
        }
        return null;
    }
}
