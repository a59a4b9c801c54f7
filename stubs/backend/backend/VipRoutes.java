// Backend stand-in's paths for one area of the app (see Routes): the VIP centre (api.VipCenterApi).
// Prices come from vip.json ("vipPrices"; validMonth "0" is the perpetual one). Orders are made
// unpaid and stay so: only BackendData.markOrderPaid (called by tests, never by a route) pays one.
// The state query of a paid order gives its user the bought VIP time, once per order.
package backend;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class VipRoutes {
    private static final String DAY = "yyyy-MM-dd";

    private VipRoutes() {
    }

    static void register(BackendServer server) {
        BackendData data = server.data;
        server.route("api/vipCenter/getVipPrices", (params, headers) -> BackendData.page(data.all("vipPrices"), params));
        server.route("api/vipCenter/createWxOrder", (params, headers) -> {
            JSONObject order = newOrder(data, params, headers, "wx");
            JSONObject wx = data.records.getJSONObject("config").getJSONObject("info").getJSONObject("wxInfo");
            JSONObject prepay = new JSONObject();
            prepay.put("return_code", "SUCCESS");
            prepay.put("return_msg", "OK");
            prepay.put("appid", wx.optString("appId"));
            prepay.put("mch_id", wx.optString("mchId"));
            prepay.put("nonce_str", Long.toHexString(System.nanoTime()));
            // The sign is left empty and prepay_id is built from the order id, whereas a WeChat
            // unified-order reply carries a signature and a prepay_id that WeChat issues itself.
            prepay.put("sign", "");
            prepay.put("result_code", "SUCCESS");
            prepay.put("prepay_id", "prepay-" + order.getString("orderId"));
            prepay.put("trade_type", "APP");
            JSONObject answer = new JSONObject();
            answer.put("orderId", order.getString("orderId"));
            answer.put("orderResult", prepay);
            return answer;
        });
        server.route("api/vipCenter/createAlipayOrder", (params, headers) -> {
            JSONObject order = newOrder(data, params, headers, "alipay");
            JSONObject answer = new JSONObject();
            answer.put("orderId", order.getString("orderId"));
            answer.put("orderUrl", "out_trade_no=" + order.getString("orderId")
                    + "&total_amount=" + order.get("price") + "&subject=" + order.getString("timeMsg"));
            return answer;
        });
        server.route("api/vipCenter/queryWxOrderState", (params, headers) -> orderState(data, params, "wx"));
        server.route("api/vipCenter/queryAlipayOrderState", (params, headers) -> orderState(data, params, "alipay"));
    }

    /** An unpaid order of the calling user for the chosen price. */
    private static JSONObject newOrder(BackendData data, JSONObject params, JSONObject headers, String channel)
            throws Exception {
        JSONObject user = data.user(headers);
        if (!String.valueOf(user.getInt("userId")).equals(params.optString("userId"))) {
            throw new BackendServer.Failure(403, "用户信息不符");
        }
        if (user.optString("openId").isEmpty()) {
            throw new BackendServer.Failure(401, "请先微信登录");
        }
        JSONObject price = price(data, params.optString("vipPriceId"));
        JSONObject order = new JSONObject();
        order.put("orderId", (channel.equals("wx") ? "WX" : "ZFB") + (System.currentTimeMillis() % 100000000L)
                + String.format(Locale.ROOT, "%04d", data.orders.size() + 1));
        order.put("channel", channel);
        order.put("userId", user.getInt("userId"));
        order.put("vipPriceId", price.getInt("vipPriceId"));
        order.put("validMonth", price.getString("validMonth"));
        order.put("price", price.get("price"));
        order.put("timeMsg", price.getString("timeMsg"));
        order.put("paid", false);
        order.put("granted", false);
        data.orders.put(order.getString("orderId"), order);
        return order;
    }

    private static JSONObject price(BackendData data, String vipPriceId) throws Exception {
        for (JSONObject price : data.all("vipPrices")) {
            if (String.valueOf(price.getInt("vipPriceId")).equals(vipPriceId)) {
                return price;
            }
        }
        throw new BackendServer.Failure(404, "会员套餐不存在");
    }

    /** {status, users}: status is true only for a paid order, whose user then holds the VIP it bought. */
    private static JSONObject orderState(BackendData data, JSONObject params, String channel) throws Exception {
        JSONObject order = data.orders.get(params.optString("orderId"));
        if (order == null || !channel.equals(order.getString("channel"))) {
            throw new BackendServer.Failure(404, "订单不存在");
        }
        JSONObject user = data.users.get(order.getInt("userId"));
        JSONObject answer = new JSONObject();
        answer.put("status", order.getBoolean("paid") && user != null);
        if (answer.getBoolean("status")) {
            if (!order.getBoolean("granted")) {
                grant(user, order.getString("validMonth"));
                order.put("granted", true);
            }
            answer.put("users", user);
        }
        return answer;
    }

    /** Adds the bought months to the user's VIP (from its end date while it runs, else from today); "0" is for ever. */
    private static void grant(JSONObject user, String validMonth) throws Exception {
        int months = Integer.parseInt(validMonth);
        if (months <= 0) {
            user.put("perpetualVip", true);
            user.put("vip", true);
            return;
        }
        SimpleDateFormat day = new SimpleDateFormat(DAY, Locale.ROOT);
        Calendar end = Calendar.getInstance();
        String current = user.optString("vipEndDate");
        if (user.optBoolean("vip") && !current.isEmpty()) {
            Date until = day.parse(current);
            if (until.after(end.getTime())) {
                end.setTime(until);
            }
        }
        end.add(Calendar.MONTH, months);
        user.put("vip", true);
        user.put("vipEndDate", day.format(end.getTime()));
        user.put("vipTime", day.format(end.getTime()) + " 23:59:59");
    }
}
