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
    private PrescriptionsRoutes() {
    }

    static void register(BackendServer server) {
        BackendData data = server.data;
        // First level: the efficacy types, without their children.
        server.route("api/prescription/getEffectTypeList", (params, headers) -> {
            List<JSONObject> types = new ArrayList<>();
            for (JSONObject type : data.all("prescriptionEffectTypes")) {
                types.add(new JSONObject().put("id", type.getInt("id")).put("name", type.getString("name")));
            }
            return BackendData.whole(types);
        });
        // Second and third levels of one type: its sub-efficacies, each with its efficacies.
        server.route("api/prescription/getEffectTypeChildrenList", (params, headers) -> {
            JSONObject type = effectType(data, params.optInt("id", -1));
            return new JSONObject().put("list", type.optJSONArray("list") == null ? new JSONArray() : type.getJSONArray("list"))
                    .put("hasNextPage", false);
        });
        server.route("api/prescription/getClassicalPrescription", (params, headers) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : data.all("prescriptions")) {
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
            for (JSONObject p : data.all("prescriptions")) {
                if (keyword.isEmpty() || matches(p, keyword)) {
                    rows.add(row(p));
                }
            }
            return BackendData.page(rows, params);
        });
        server.route("api/prescription/getPrescriptionDetails", (params, headers) -> {
            int id = params.optInt("prescriptionId", -1);
            for (JSONObject p : data.all("prescriptions")) {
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
        for (JSONObject type : data.all("prescriptionEffectTypes")) {
            if (type.getInt("id") == id) {
                return type;
            }
        }
        throw new BackendServer.Failure(404, "功效分类不存在");
    }

    private static JSONObject row(JSONObject p) throws Exception {
        return new JSONObject(p, BackendData.PRESCRIPTION_ROW_KEYS);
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
