// Backend stand-in's paths for one area of the app (see Routes): prescriptions (app/network/PrescriptionApi).
// Records: prescriptionEffectTypes (efficacy tree: type -> sub-efficacy -> efficacy) and
// prescriptions (each with its efficacy in "type", classic "1" for the classical list, and its
// content items {name, value[]}).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class PrescriptionsRoutes {
    /** The fields of a prescription that list and search rows carry (no content items). */
    private static final String[] ROW_KEYS = {"prescriptionId", "title", "indications", "classic", "type", "provenance"};

    private PrescriptionsRoutes() {
    }

    static void register(BackendServer server) {
        BackendData data = server.data;
        // First level: the efficacy types, without their children.
        server.route("api/prescription/getEffectTypeList", (params, headers) -> {
            List<JSONObject> types = new ArrayList<>();
            JSONArray all = data.records.getJSONArray("prescriptionEffectTypes");
            for (int i = 0; i < all.length(); i++) {
                JSONObject type = all.getJSONObject(i);
                types.add(new JSONObject().put("id", type.getInt("id")).put("name", type.getString("name")));
            }
            return new JSONObject().put("list", new JSONArray(types)).put("hasNextPage", false);
        });
        // Second and third levels of one type: its sub-efficacies, each with its efficacies.
        server.route("api/prescription/getEffectTypeChildrenList", (params, headers) -> {
            JSONObject type = effectType(data, params.optInt("id", -1));
            return new JSONObject().put("list", type.optJSONArray("list") == null ? new JSONArray() : type.getJSONArray("list"))
                    .put("hasNextPage", false);
        });
        server.route("api/prescription/getClassicalPrescription", (params, headers) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : prescriptions(data)) {
                if ("1".equals(p.optString("classic"))) {
                    rows.add(row(p));
                }
            }
            return BackendData.page(rows, params);
        });
        // A keyword matches the title, the indications, the efficacy or any content value; an
        // empty keyword matches every prescription.
        server.route("api/prescription/getSearchPrescriptionPage", (params, headers) -> {
            String keyword = params.optString("keyword", "").trim();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : prescriptions(data)) {
                if (keyword.isEmpty() || matches(p, keyword)) {
                    rows.add(row(p));
                }
            }
            return BackendData.page(rows, params);
        });
        server.route("api/prescription/getPrescriptionDetails", (params, headers) -> {
            int id = params.optInt("prescriptionId", -1);
            for (JSONObject p : prescriptions(data)) {
                if (p.getInt("prescriptionId") == id) {
                    JSONObject detail = new JSONObject(p.toString());
                    detail.put("collectState", data.isCollected("prescription", headers, id));
                    return detail;
                }
            }
            throw new BackendServer.Failure(404, "方剂不存在");
        });
    }

    private static JSONObject effectType(BackendData data, int id) throws Exception {
        JSONArray all = data.records.getJSONArray("prescriptionEffectTypes");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getInt("id") == id) {
                return all.getJSONObject(i);
            }
        }
        throw new BackendServer.Failure(404, "功效分类不存在");
    }

    private static List<JSONObject> prescriptions(BackendData data) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = data.records.getJSONArray("prescriptions");
        for (int i = 0; i < all.length(); i++) {
            out.add(all.getJSONObject(i));
        }
        return out;
    }

    private static JSONObject row(JSONObject p) throws Exception {
        return new JSONObject(p, ROW_KEYS);
    }

    private static boolean matches(JSONObject p, String keyword) throws Exception {
        if (p.optString("title").contains(keyword) || p.optString("indications").contains(keyword)
                || p.optString("type").contains(keyword)) {
            return true;
        }
        JSONArray items = p.optJSONArray("prescription");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONArray values = items.getJSONObject(i).optJSONArray("value");
            for (int j = 0; values != null && j < values.length(); j++) {
                if (values.optString(j).contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }
}
