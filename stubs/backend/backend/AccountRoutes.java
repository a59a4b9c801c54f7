// Backend stand-in's paths for one area of the app (see Routes): the Me page's feedback.
package backend;

import org.json.JSONObject;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        BackendData data = server.data;
        // FeedbackActivity (app/feedback/FeedbackApi): {content, contact}; a guest may send it too.
        server.route("api/feedback/feedback", (params, headers) -> {
            String content = params.optString("content").trim();
            if (content.isEmpty()) {
                throw new BackendServer.Failure(400, "反馈内容不能为空");
            }
            JSONObject entry = new JSONObject();
            entry.put("id", data.feedback.size() + 1);
            entry.put("userId", headers.optInt("userId", 0));
            entry.put("content", content);
            entry.put("contact", params.optString("contact"));
            entry.put("time", System.currentTimeMillis());
            data.feedback.add(entry);
            return null;
        });
    }
}
