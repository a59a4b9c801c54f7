// Backend stand-in's paths for one area of the app (see Routes): crude drugs
// (api/chineseMedicinalMaterials, PrineTraApi) and patent drugs (api/chinesePatentDrug,
// ChinesePatentDrugApi), from the records of drugs.json; collections are kept per user.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static backend.BackendData.text;

final class DrugsRoutes {
    private DrugsRoutes() {
    }

    static void register(BackendServer server) {
        BackendData data = server.data;

        // 中药材
        String crude = "api/chineseMedicinalMaterials/";
        server.route(crude + "getTypeList", (params, headers) -> BackendData.whole(data.all("crudeDrugTypes")));
        server.route(crude + "getListPage", (params, headers) -> BackendData.page(summaries(select(data, "crudeDrugs",
                drug -> drug.optString("type").equals(text(params, "type"))
                        && drug.optString("subType").equals(text(params, "title")))), params));
        server.route(crude + "getSearchListPage", (params, headers) -> BackendData.page(summaries(select(data, "crudeDrugs",
                drug -> matches(drug, text(params, "keyword")))), params));
        server.route(crude + "getDataDetails", (params, headers) ->
                detail(data, "crudeDrugs", params, headers, "type", "subType"));
        server.route(crude + "addCollection", (params, headers) -> collect(data, "crudeDrugs", params, headers));
        server.route(crude + "getCollectionPage", (params, headers) ->
                BackendData.page(collected(data, "crudeDrugs", headers), params));

        // 中成药
        String patent = "api/chinesePatentDrug/";
        server.route(patent + "getTypeList", (params, headers) -> {
            // The category tree shows at most patentDrugGridSize drugs of each sub-type; the rest
            // are reached through getTypeListUnfold.
            int gridSize = data.records.optInt("patentDrugGridSize", 6);
            List<JSONObject> types = new ArrayList<>();
            JSONArray type01s = data.records.getJSONArray("patentDrugTypes");
            for (int i = 0; i < type01s.length(); i++) {
                String type01Title = type01s.getJSONObject(i).getString("title");
                JSONArray subTypes = type01s.getJSONObject(i).getJSONArray("list");
                JSONArray type02s = new JSONArray();
                for (int j = 0; j < subTypes.length(); j++) {
                    String type02Title = subTypes.getJSONObject(j).getString("title");
                    List<JSONObject> drugs = summaries(select(data, "patentDrugs", drug ->
                            inType(drug, type01Title, type02Title)));
                    type02s.put(new JSONObject().put("title", type02Title)
                            .put("list", new JSONArray(drugs.subList(0, Math.min(gridSize, drugs.size())))));
                }
                types.add(new JSONObject().put("title", type01Title).put("list", type02s));
            }
            return BackendData.whole(types);
        });
        server.route(patent + "getTypeListUnfold", (params, headers) -> BackendData.page(summaries(select(data, "patentDrugs",
                drug -> inType(drug, text(params, "type01Title"), text(params, "type02Title")))), params));
        server.route(patent + "getSearchPage", (params, headers) -> BackendData.page(summaries(select(data, "patentDrugs",
                drug -> matches(drug, text(params, "keyword"))
                        && (text(params, "type02Title").isEmpty() || drug.optString("type02Title").equals(text(params, "type02Title"))))),
                params));
        server.route(patent + "getDetails", (params, headers) ->
                detail(data, "patentDrugs", params, headers, "type01Title", "type02Title"));
        server.route(patent + "addCollection", (params, headers) -> collect(data, "patentDrugs", params, headers));
        server.route(patent + "getCollectionPage", (params, headers) ->
                BackendData.page(collected(data, "patentDrugs", headers), params));
    }

    private static List<JSONObject> select(BackendData data, String kind, Predicate<JSONObject> keep) throws Exception {
        List<JSONObject> out = data.all(kind);
        out.removeIf(keep.negate());
        return out;
    }

    /** List rows carry only the id and the name. */
    private static List<JSONObject> summaries(List<JSONObject> drugs) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject drug : drugs) {
            out.add(new JSONObject().put("drugId", drug.getInt("drugId")).put("title", drug.getString("title")));
        }
        return out;
    }

    private static boolean inType(JSONObject drug, String type01Title, String type02Title) {
        return drug.optString("type01Title").equals(type01Title) && drug.optString("type02Title").equals(type02Title);
    }

    /** A name or pinyin that contains the keyword (case-insensitive); a blank keyword matches nothing. */
    private static boolean matches(JSONObject drug, String keyword) {
        if (keyword.isEmpty()) {
            return false;
        }
        String lower = keyword.toLowerCase(Locale.ROOT);
        return drug.optString("title").contains(keyword) || drug.optString("pinYin").toLowerCase(Locale.ROOT).contains(lower);
    }

    private static JSONObject find(BackendData data, String kind, JSONObject params) throws Exception {
        int drugId = params.optInt("drugId", -1);
        for (JSONObject drug : select(data, kind, drug -> drug.optInt("drugId") == drugId)) {
            return drug;
        }
        throw new BackendServer.Failure(404, "药品不存在");
    }

    /** The whole record (without its category keys) and whether the calling user collected it. */
    private static JSONObject detail(BackendData data, String kind, JSONObject params, JSONObject headers,
                                     String... hidden) throws Exception {
        JSONObject drug = new JSONObject(find(data, kind, params).toString());
        for (String key : hidden) {
            drug.remove(key);
        }
        drug.put("collectState", data.isCollected(kind, headers, drug.getInt("drugId")));
        return drug;
    }

    /** type 1 collects, 0 uncollects; the user must be logged in. */
    private static Object collect(BackendData data, String kind, JSONObject params, JSONObject headers) throws Exception {
        data.collect(kind, headers, find(data, kind, params).getInt("drugId"), params.optInt("type") == 1);
        return null;
    }

    /** The calling user's collected drugs, latest first. */
    private static List<JSONObject> collected(BackendData data, String kind, JSONObject headers) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (int drugId : data.collected(kind, headers)) {
            out.addAll(summaries(select(data, kind, drug -> drug.optInt("drugId") == drugId)));
        }
        return out;
    }
}
