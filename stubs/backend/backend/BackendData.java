// Backend stand-in's store: the records of backend-data.json, and the users, collections,
// free-view counts, feedback and orders that the app's calls create while the server runs.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Path;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendData {
    public final JSONObject records;
    /** Users by userId. */
    public final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    public final List<JSONObject> feedback = new ArrayList<>();
    /** Collected item ids, newest first, by kind (the API's name, e.g. "consilia") and user. */
    private final Map<String, List<Integer>> collections = new LinkedHashMap<>();
    /** VIP orders by orderId (see VipRoutes); they stay unpaid unless a test calls markOrderPaid. */
    public final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private int nextUserId = 1000;

    /**
     * For tests only (no route and no call of the app reaches it): marks an order paid, as the
     * payment service's notice would. The user turns VIP when the app next asks for its state.
     */
    public synchronized void markOrderPaid(String orderId) throws Exception {
        JSONObject order = orders.get(orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        order.put("paid", true);
    }

    public BackendData(JSONObject records) {
        this.records = records;
    }

    /**
     * Reads the data files of the folder named by the system property backend.data (by default
     * stubs/backend-data): backend-data.json and one file for each area of the app, whose
     * top-level keys are merged.
     */
    public static BackendData load() throws Exception {
        Path folder = Paths.get(System.getProperty("backend.data", "stubs/backend-data"));
        if (!Files.isDirectory(folder)) {
            throw new IOException("no backend data folder " + folder.toAbsolutePath());
        }
        JSONObject records = new JSONObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(folder, "*.json")) {
            for (Path file : files) {
                JSONObject part = new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                for (Iterator<String> keys = part.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    records.put(key, part.get(key));
                }
            }
        }
        return new BackendData(records);
    }

    /** A guest login (no openId) makes a new user; a WeChat login finds or makes the user of that openId. */
    public JSONObject login(String openId, String name, String img) throws Exception {
        if (openId != null && !openId.isEmpty()) {
            for (JSONObject user : users.values()) {
                if (openId.equals(user.optString("openId"))) {
                    if (name != null && !name.isEmpty()) {
                        user.put("userName", name);
                    }
                    if (img != null && !img.isEmpty()) {
                        user.put("img", img);
                    }
                    return user;
                }
            }
        }
        JSONObject user = new JSONObject();
        int id = nextUserId++;
        user.put("userId", id);
        user.put("openId", openId == null ? "" : openId);
        user.put("userName", name == null || name.isEmpty() ? "游客" + id : name);
        user.put("userAlia", String.valueOf(id));
        user.put("img", img == null ? "" : img);
        user.put("vip", false);
        user.put("perpetualVip", false);
        user.put("vipEndDate", "");
        user.put("vipTime", "");
        user.put("detailsFreeNum", records.optInt("freeViews", 3));
        users.put(id, user);
        return user;
    }

    /** The user named by the request's common headers; fails when there is none. */
    public JSONObject user(JSONObject headers) {
        JSONObject user = users.get(headers.optInt("userId", -1));
        if (user == null) {
            throw new BackendServer.Failure(401, "请先登录");
        }
        return user;
    }

    /** Whether the calling user (none: false) has collected the item of that kind. */
    public boolean isCollected(String kind, JSONObject headers, int id) {
        return collections.getOrDefault(kind + "/" + headers.optInt("userId", -1), new ArrayList<>()).contains(id);
    }

    /** Collects (add) or uncollects an item for the calling user, who must exist. */
    public void collect(String kind, JSONObject headers, int id, boolean add) {
        List<Integer> ids = collections.computeIfAbsent(kind + "/" + user(headers).optInt("userId"), k -> new ArrayList<>());
        ids.remove(Integer.valueOf(id));
        if (add) {
            ids.add(0, id);
        }
    }

    /** The calling user's collected ids of a kind, newest first. */
    public List<Integer> collected(String kind, JSONObject headers) {
        return collections.getOrDefault(kind + "/" + user(headers).optInt("userId"), new ArrayList<>());
    }

    /** The fields of a prescription that list and search rows carry (no content items). */
    static final String[] PRESCRIPTION_ROW_KEYS = {"prescriptionId", "title", "indications", "classic", "type", "provenance"};

    /** The records under a top-level key; none when the key is missing. */
    public List<JSONObject> all(String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray array = records.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optJSONObject(i));
        }
        return out;
    }

    /** A request's text parameter, trimmed; null or missing is "". */
    public static String text(JSONObject params, String key) {
        return params.isNull(key) ? "" : params.optString(key).trim();
    }

    /** A whole list as one last page. */
    public static JSONObject whole(List<?> rows) throws Exception {
        return new JSONObject().put("list", new JSONArray(rows)).put("hasNextPage", false);
    }

    /** One page of a list: pageNum from 1, pageSize items, and whether a next page exists. */
    public static JSONObject page(List<JSONObject> all, JSONObject params) throws Exception {
        int pageNum = Math.max(1, params.optInt("pageNum", 1));
        int pageSize = Math.max(1, params.optInt("pageSize", 20));
        JSONArray list = new JSONArray();
        int from = (pageNum - 1) * pageSize;
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) {
            list.put(all.get(i));
        }
        JSONObject page = new JSONObject();
        page.put("list", list);
        page.put("hasNextPage", from + pageSize < all.size());
        return page;
    }
}
