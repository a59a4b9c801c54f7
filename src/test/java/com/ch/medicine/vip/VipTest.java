/*
 * Drives the VIP centre and the buying flows under Robolectric against the local test backend. A
 * WeChat user is logged in on top of MainActivity, the VIP centre is opened and its prices
 * awaited, and tapping the pay button creates an order stored in `server.data.orders`. Orders stay
 * unpaid until a test calls `markOrderPaid`. The tests then call the pay presenter's query methods
 * directly and check UserCache and the screen. Helpers read the newest order id, format an end
 * date a number of months ahead and find a popup window by its text.
 */
package com.ch.medicine.vip;

import static com.ch.medicine.AppDriver.click;
import static com.ch.medicine.AppDriver.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ch.medicine.AppDriver;
import com.ch.medicine.BackendTest;
import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.medical_case.FenraLiaDetailActivity;
import com.dalbelia.basemodule.utils.UserCache;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.pay.wx.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** VIP centre (prices and status) and buying VIP by WeChat Pay or Alipay against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipTest extends BackendTest {

    /** The start up to MainActivity, then a WeChat user stored as the app's login does. */
    private MainActivity startAsWeChatUser() throws Exception {
        // The login happens after MainActivity starts, so the home page first loads as a guest.
        MainActivity main = startMain();
        AppDriver.logInWeChatUser(server, "openid-test", "张三");
        return main;
    }

    /**
     * Prices load asynchronously, so the helper waits for the "12个月" option before returning.
     */
    private static VipCenterActivity openVipCentre(MainActivity main) {
        VipCenterActivity.start(main, false, null);
        VipCenterActivity vip = AppDriver.startNext(main, VipCenterActivity.class);
        AppDriver.waitUntil("the prices", () -> AppDriver.screen(vip).contains("12个月"));
        return vip;
    }

    private String lastOrderId() {
        // `markOrderPaid` is a synchronized method and so locks the same `server.data` object,
        // which makes this read consistent with it. `orders` is a LinkedHashMap, so the last key
        // is the newest order. With no orders, `get(-1)` throws.
        synchronized (server.data) {
            List<String> ids = new ArrayList<>(server.data.orders.keySet());
            return ids.get(ids.size() - 1);
        }
    }

    private static String monthsFromToday(int months) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, months);
        // Calendar keeps the day within range when the next month is shorter. Locale.ROOT keeps
        // the formatted digits ASCII whatever the default locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
    }

    @Test
    public void vipCentreFromTheMePageShowsPricesAndTheUsersStatus() throws Exception {
        MainActivity main = startAsWeChatUser();
        AppDriver.click(main.getWindow().getDecorView(), "我的");
        AppDriver.idleFor(500);
        click(main, "会员中心");
        VipCenterActivity vip = AppDriver.startNext(main, VipCenterActivity.class);
        AppDriver.waitUntil("the prices", () -> AppDriver.screen(vip).contains("12个月"));
        String screen = AppDriver.screen(vip);
        // The per-day figure agrees with the yearly price: 168 / 365 ≈ 0.460, shown as 0.46.
        for (String text : new String[] {"张三", "开通会员，畅享全部内容", "1个月", "30", "永久", "298.5", "立即开通",
                "￥168/12个月", "约0.46元/天，全年畅学"}) {
            assertTrue(text + " in " + screen, screen.contains(text));
        }
    }

    @Test
    public void weChatPayStaysUnpaidUntilTheOrderIsPaidThenTheQueryMakesTheUserVip() throws Exception {
        VipCenterActivity vip = openVipCentre(startAsWeChatUser());
        click(vip, "1个月");
        click(vip, "立即开通");
        AppDriver.waitUntil("the order", () -> server.last("createWxOrder") != null);
        JSONObject sent = server.last("createWxOrder").params;
        // The first option, "1个月", is sent as `vipPriceId` "1", together with the cached user's
        // id.
        assertEquals("1", sent.getString("vipPriceId"));
        assertEquals(String.valueOf(UserCache.getUserId()), sent.getString("userId"));
        AppDriver.idleFor(500);

        // WeChat answers; the billing stand-in never reports a payment.
        Intent answer = new Intent(vip, WXPayEntryActivity.class).putExtra(WXAPIFactory.EXTRA_TYPE, 5);
        // Delivers an Intent to WXPayEntryActivity in place of the WeChat app's reply. The toast
        // shows that the entry activity reports the payment as cancelled.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        AppDriver.idleFor(300);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());

        // The app's order query for the unpaid order: not VIP, the retry / service dialog shows.
        String orderId = lastOrderId();
        // Queries the order as the app would after paying. The backend still has it unpaid, so the
        // user stays non-VIP and the failure dialog offers a retry.
        vip.payPresenter.queryWxOrder(orderId);
        AppDriver.waitUntil("the failure dialog", () -> AppDriver.dialogText().contains("支付遇到问题"));
        assertFalse(UserCache.getCurrentUser().isVip());
        assertTrue(AppDriver.screen(vip).contains("开通会员，畅享全部内容"));

        // Only after the order is marked paid does the dialog's "重新支付" lead to VIP. The end date
        // then shown is one month from today, and the button reads "立即续费".
        server.data.markOrderPaid(orderId);
        AppDriver.click(AppDriver.dialog().getWindow().getDecorView(), "重新支付");
        String until = monthsFromToday(1);
        AppDriver.waitUntil("VIP", () -> AppDriver.screen(vip).contains("会员到期时间：" + until));
        assertTrue(UserCache.getCurrentUser().isVip());
        assertTrue(AppDriver.screen(vip).contains("立即续费"));
    }

    @Test
    public void alipayStaysUnpaidUntilTheOrderIsPaidThenAPerpetualVipHasNoPayButton() throws Exception {
        VipCenterActivity vip = openVipCentre(startAsWeChatUser());
        click(vip, "支付宝支付");
        // With Alipay selected, "永久" becomes price id 3. The unfinished Alipay result shows
        // "支付未完成" and sends no state query.
        click(vip, "永久");
        click(vip, "立即开通");
        AppDriver.waitUntil("the order", () -> server.last("createAlipayOrder") != null);
        assertEquals("3", server.last("createAlipayOrder").params.getString("vipPriceId"));
        AppDriver.waitUntil("Alipay's answer", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.last("queryAlipayOrderState"));

        server.data.markOrderPaid(lastOrderId());
        vip.payPresenter.queryAlipayOrder(lastOrderId());
        // Once the order is paid, querying it makes the user a perpetual VIP and hides the pay
        // button.
        AppDriver.waitUntil("VIP", () -> AppDriver.screen(vip).contains("您已是永久会员"));
        assertTrue(UserCache.getCurrentUser().isPerpetualVip());
        assertEquals(View.GONE, vip.binding.btnPay.getVisibility());
    }

    @Test
    public void renewingShowsTheCurrentEndDateAndPlacesARenewalOrder() throws Exception {
        VipCenterActivity vip = openVipCentre(startAsWeChatUser());
        click(vip, "1个月");
        click(vip, "立即开通");
        AppDriver.waitUntil("the order", () -> server.data.orders.size() == 1);
        String first = lastOrderId();
        server.data.markOrderPaid(first);
        vip.payPresenter.queryWxOrder(first);
        AppDriver.waitUntil("VIP", () -> UserCache.getCurrentUser().isVip());

        Thread.sleep(1000); // the pay button ignores a second tap within a second
        click(vip, "立即续费");
        View popup = popupShowing("续订");
        // The popup's first text is the current end date followed by " 23:59:59". Tapping "续订"
        // then places a second order.
        assertTrue(AppDriver.texts(popup).toString(), AppDriver.texts(popup).get(0).contains(monthsFromToday(1) + " 23:59:59"));
        click(popup, "续订");
        AppDriver.waitUntil("the renewal order", () -> server.data.orders.size() == 2);
    }

    /** The root of a popup window (not a dialog) showing the text. */
    private static View popupShowing(String text) throws Exception {
        // Popup windows are added as separate root views to WindowManagerGlobal's `mViews` list,
        // so the helper scans all roots by reflection. It iterates over a copy so that windows
        // opening or closing during the scan cannot disturb the loop. It returns the first root
        // containing the text, and throws AssertionError if none does.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        for (Object view : new ArrayList<>((List<?>) views.get(global))) {
            if (AppDriver.find((View) view, text) != null) {
                return (View) view;
            }
        }
        throw new AssertionError("no popup shows " + text);
    }

    @Test
    public void buyingFromTheFreeViewDialogUnlocksTheDetailPage() throws Exception {
        MainActivity main = startAsWeChatUser();
        FenraLiaDetailActivity.start(main, 1, "风寒咳嗽案");
        FenraLiaDetailActivity detail = AppDriver.startNext(main, FenraLiaDetailActivity.class);
        // Case 1 opens for a logged-in non-VIP user, so the free-view dialog and the lock text
        // appear.
        AppDriver.waitUntil("the free-view dialog", () -> AppDriver.dialogText().contains("开通会员"));
        assertTrue(AppDriver.screen(detail).contains("开通会员后查看全部内容"));
        click(AppDriver.dialog().getWindow().getDecorView(), "开通会员");
        VipCenterActivity vip = AppDriver.startNext(detail, VipCenterActivity.class);
        AppDriver.waitUntil("the prices", () -> AppDriver.screen(vip).contains("12个月"));
        click(vip, "立即开通");
        AppDriver.waitUntil("the order", () -> server.data.orders.size() == 1);
        server.data.markOrderPaid(lastOrderId());
        vip.payPresenter.queryWxOrder(lastOrderId());
        // Once the paid order is queried, the VIP centre finishes itself. The detail page below it
        // hides `vipLockView` and drops the lock text.
        AppDriver.waitUntil("the VIP centre to close", vip::isFinishing);
        assertEquals(View.GONE, detail.binding.vipLockView.getVisibility());
        assertFalse(AppDriver.screen(detail).contains("开通会员后查看全部内容"));
    }

    @Test
    public void guestsMustLogInAndAnUnknownOrderOffersCustomerService() throws Exception {
        VipCenterActivity vip = openVipCentre(startMain());
        assertTrue(AppDriver.screen(vip).contains("登录/注册"));
        click(vip, "立即开通");
        // A guest's tap on the pay button starts WxLoginActivity and creates no order.
        assertEquals(WxLoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.last("createWxOrder"));

        // an order the stand-in does not know: the error, then copy the order id for customer service
        vip.payPresenter.queryAlipayOrder("ZFB-404");
        AppDriver.waitUntil("the failure dialog", () -> AppDriver.dialogText().contains("联系客服"));
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        click(AppDriver.dialog().getWindow().getDecorView(), "联系客服");
        ClipboardManager clipboard = (ClipboardManager) vip.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("订单号：ZFB-404", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("订单号已复制，请发送给客服", ShadowToast.getTextOfLatestToast());
        assertFalse(UserCache.getCurrentUser().isVip());
    }

    @Test
    public void aFailedPriceLoadShowsNoPrice() throws Exception {
        MainActivity main = startAsWeChatUser();
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there.
        // The price request therefore fails, and the recommended price shows "---" with no
        // options.
        try (ServerSocket socket = new ServerSocket(0)) {
            AppDriver.pointAt("http://127.0.0.1:" + socket.getLocalPort() + "/module/");
        }
        VipCenterActivity.start(main, false, null);
        VipCenterActivity vip = AppDriver.startNext(main, VipCenterActivity.class);
        AppDriver.waitUntil("the failure", () -> "---".equals(vip.binding.tvRecommendPrice.getText().toString()));
        assertFalse(AppDriver.screen(vip).contains("12个月"));
    }
}
