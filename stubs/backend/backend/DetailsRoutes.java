// Backend stand-in's paths shared by the detail pages: free views, error reports and each kind's
// collections.
package backend;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class DetailsRoutes {
    private DetailsRoutes() {
    }

    static void register(BackendServer server) {
        BackendData data = server.data;
        // Answers the count before this view, as DeductFreeNumPresenter stores one less than it.
        server.route("api/users/deductFreeNum", (params, headers) -> {
            JSONObject user = data.user(headers);
            int count = user.optInt("detailsFreeNum");
            if (count <= 0) {
                throw new BackendServer.Failure(403, "免费次数已用完");
            }
            user.put("detailsFreeNum", count - 1);
            return new JSONObject().put("detailsFreeNum", count);
        });
        server.route("api/home/errorCorrection", (params, headers) -> {
            if (params.optString("content").trim().isEmpty()) {
                throw new BackendServer.Failure(400, "请填写反馈内容");
            }
            data.feedback.add(new JSONObject(params.toString()).put("userId", headers.optInt("userId")));
            return null;
        });

        // Each kind's collect (type 1) / uncollect (type 0) of an existing record, and the calling
        // user's collected records, newest first, as the kind's collection list reads them.
        server.route("api/consilia/addCollection", (params, headers) ->
                collect(data, "consilia", headers, params, find(data, "cases", "consiliaId", params.optInt("consiliaId", -1)).optInt("consiliaId")));
        server.route("api/consilia/getCollectionPage", (params, headers) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (int id : data.collected("consilia", headers)) {
                JSONObject row = new JSONObject(find(data, "cases", "consiliaId", id).toString());
                row.remove("content");
                rows.add(row);
            }
            return BackendData.page(rows, params);
        });
        // The prescription's id travels under the key consiliaId, as the app sends it.
        server.route("api/prescription/addCollection", (params, headers) ->
                collect(data, "prescription", headers, params, find(data, "prescriptions", "prescriptionId", params.optInt("consiliaId", -1)).optInt("prescriptionId")));
        server.route("api/prescription/getCollectionPage", (params, headers) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (int id : data.collected("prescription", headers)) {
                rows.add(new JSONObject(find(data, "prescriptions", "prescriptionId", id), BackendData.PRESCRIPTION_ROW_KEYS));
            }
            return BackendData.page(rows, params);
        });
        server.route("api/termAll/addCollection", (params, headers) ->
                collect(data, "termAll", headers, params, article(data, params.optInt("id", -1)).optInt("id")));
        server.route("api/termAll/getCollectionPage", (params, headers) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (int id : data.collected("termAll", headers)) {
                JSONObject article = article(data, id);
                rows.add(new JSONObject().put("collectionId", rows.size() + 1).put("userId", headers.optInt("userId"))
                        .put("dataId", id).put("title", article.optString("title"))
                        .put("typeId", article.optInt("typeId")).put("blurb", article.optString("content")));
            }
            return BackendData.page(rows, params);
        });
        server.route("api/tongueDiagnosis/courseMap/addCollection", (params, headers) ->
                collect(data, "courseMap", headers, params, find(data, "mindMapSections", "courseMapChapterId", params.optInt("id", -1)).optInt("courseMapChapterId")));
        server.route("api/tongueDiagnosis/courseMap/getCollectionPage", (params, headers) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (int id : data.collected("courseMap", headers)) {
                JSONObject section = find(data, "mindMapSections", "courseMapChapterId", id);
                JSONObject chapter = find(data, "mindMapChapters", "courseMapId", section.optInt("courseMapId"));
                rows.add(new JSONObject().put("dataId", id).put("title", section.optString("title"))
                        .put("parentTitle", chapter.optString("title")));
            }
            return BackendData.page(rows, params);
        });
    }

    /** Collects (type 1) or uncollects (any other type) the record of that id for the calling user. */
    private static Object collect(BackendData data, String kind, JSONObject headers, JSONObject params, int id) {
        data.collect(kind, headers, id, params.optInt("type") == 1);
        return null;
    }

    /** The record of the list under key whose idKey is id; a 404 answer when there is none. */
    private static JSONObject find(BackendData data, String key, String idKey, int id) {
        for (JSONObject record : data.all(key)) {
            if (record.optInt(idKey, -1) == id) {
                return record;
            }
        }
        throw new BackendServer.Failure(404, "内容不存在");
    }

    /** A knowledge article by id, as termAll/getDetails finds it. */
    private static JSONObject article(BackendData data, int id) {
        JSONObject article = KnowledgeRoutes.find(data, id);
        if (article == null) {
            throw new BackendServer.Failure(404, "内容不存在");
        }
        return article;
    }
}
