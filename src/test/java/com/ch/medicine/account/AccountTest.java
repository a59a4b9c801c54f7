/*
 * Tests the Me tab and the screens it opens. Each test starts with a fresh BackendServer, a
 * StaticHost over the same data, and HttpUtil.client rebuilt with a WeChatServers interceptor.
 * openMe goes from StartActivity through the agreement into MainActivity and the Me tab. next and
 * open then follow each started activity by waiting for the intent the previous screen started and
 * building the target from it. Results are checked through toasts, server.last, server.data and
 * the host's request log. tearDown puts the plain client back.
 */
package com.ch.medicine.account;

import static com.ch.medicine.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.settings.UrlConfig;

import backend.BackendServer;
import backend.StaticHost;
import backend.WeChatServers;

import com.ch.medicine.AppDriver;
import com.ch.medicine.R;
import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.PrivacySetActivity;
import com.ch.medicine.ui.activity.StartActivity;
import com.ch.medicine.ui.activity.other.SettingsActivity;
import com.dalbelia.basemodule.utils.UserCache;
import com.kb.login.WxLoginActivity;
import com.pay.wx.wxapi.WXEntryActivity;
import com.selvelio.baselibrary2.business.aboutus.AboutUsActivity;
import com.selvelio.baselibrary2.business.agreement.AgreementActivity;
import com.selvelio.baselibrary2.business.feedback.activity.FeedbackActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.ContactConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import util.HttpUtil;

/** The Me page and its jobs, from the app's start with the backend stand-in running. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Read once when the class loads, before any test replaces HttpUtil.client; each setUp builds
     * from this client, so interceptors don't pile up from test to test, and tearDown restores it.
     */
    private static final OkHttpClient PLAIN_CLIENT = HttpUtil.client;
    private BackendServer server;
    private StaticHost host;
    /**
     * Set by openMe and kept as a controller, so tests can pause and resume MainActivity and use
     * it as the origin of the screens the Me page starts.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startBackend();
        host = new StaticHost(server.data).start();
        UserCache.clearLogin();
        // App requests through HttpUtil.client pass the WeChatServers interceptor, built over
        // server.data; an auth code such as auth-code-zhangsan comes back as the matching openId
        // that the app then sends to wxUserLogin.
        HttpUtil.client = PLAIN_CLIENT.newBuilder().addInterceptor(new WeChatServers(server.data)).build();
        // FileProvider keeps its roots per authority in a static map; each test has its own data folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // Clearing the map makes FileProvider rebuild its roots from this test's folders; a root
        // cached by an earlier test would point at that test's folder, and share URIs for files
        // here would not resolve.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        // The server, the host and the client are all reset, so the next test starts from nothing
        // shared except PLAIN_CLIENT.
        server.stop();
        host.stop();
        HttpUtil.client = PLAIN_CLIENT;
    }

    /** The app's start up to MainActivity, then the Me tab; answers the Me page's view. */
    private View openMe() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppDriver.waitUntil("the agreement dialog", () -> AppDriver.dialog() != null);
        AppDriver.click(dialog(), "同意");
        // MainActivity is built from the intent StartActivity actually started, so it gets the
        // same extras; setup carries it through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class, next(start)).setup();
        click(root(main.get()), "我的");
        // Fragment 4 is the fifth tab, the Me page, following the tab order 首页, 医案, 课程, 学习, 我的.
        return main.get().fragments.get(4).getView();
    }

    static Intent next(Activity from) {
        // A one-element array lets the lambda hand back the intent it found, because a local
        // captured by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        AppDriver.waitUntil("the next screen", () -> {
            // Each poll first runs the main looper for 100 ms, so that queued work such as a
            // network answer can start the next screen. getNextStartedActivity removes the intent
            // it returns, so each started intent is read only once.
            AppDriver.idleFor(100);
            return (next[0] = shadowOf(from).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent intent = next(from);
        // Fails on the wrong screen before building anything, giving a clear class-name mismatch.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits out the app's 1 s guard against double taps (it reads the wall clock). */
    static void waitASecond() throws InterruptedException {
        // 1100 ms leaves 100 ms over the guard; idling the looper would not do here, because it
        // moves only the looper's clock and not the wall clock the guard reads.
        Thread.sleep(1100);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static View dialog() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void weChatAnswers(Activity from, int errCode, String code) {
        // Builds the answer intent that WeChat would deliver to WXEntryActivity, with the given
        // error code and auth code; setting up that activity is what hands the answer to the app.
        Intent answer = new Intent(from, WXEntryActivity.class).putExtra(WXAPIFactory.EXTRA_TYPE, 1)
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode).putExtra(WXAPIFactory.EXTRA_AUTH_CODE, code);
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }

    @Test
    public void weChatLoginFromTheMePageShowsTheUserThere() {
        View me = openMe();
        String page = AppDriver.texts(me).toString();
        assertTrue(page, page.contains("登录/注册") && page.contains("暂未开通会员") && page.contains("开通会员"));
        // Before login, the page shows the guest texts checked just above.
        click(me, "登录/注册");
        WxLoginActivity login = open(WxLoginActivity.class, main.get());
        click(root(login), "微信登录");
        // A tap before the agreement box is ticked only shows the read-agreement toast;
        // weChatLogin then ticks the box and taps again.
        assertEquals(text(R.string.wxlogin_act_hint_read_agreement), toast());
        weChatLogin(login, "auth-code-zhangsan");
        assertEquals("wx-openid-zhangsan", server.last("wxUserLogin").params.optString("openId"));
        assertEquals("张三", UserCache.getCurrentUser().getUserName());
        // Pausing and resuming MainActivity brings the stored user's name and ID onto the
        // already-built Me page.
        main.pause().resume();
        page = AppDriver.texts(me).toString();
        assertTrue(page, page.contains("张三") && page.contains("ID：" + UserCache.getUserId()));
    }

    @Test
    public void withoutThePaySwitchTheMePageShowsTheGuestLoginAndNoVipRows() throws Exception {
        // The config is changed before openMe, so the getConfigAll answer at start already carries
        // paySwitch false. This class does not extend BackendTest, so nothing turns the switch
        // back on.
        config("info").put("paySwitch", false);
        String page = AppDriver.texts(openMe()).toString();
        // With pay off, the page shows a guest user's name and the 游客 label instead of the login
        // and VIP rows.
        assertTrue(page, page.contains(UserCache.getCurrentUser().getUserName()) && page.contains("游客"));
        assertFalse(page, page.contains("会员中心") || page.contains("登录/注册"));
    }

    @Test
    public void weChatRefusalsAndUnknownCodesKeepTheLoginScreenOpen() {
        click(openMe(), "登录/注册");
        WxLoginActivity login = open(WxLoginActivity.class, main.get());
        login.binding.cbAgreement.setChecked(true);
        click(root(login), "微信登录");
        // A refusal is sent as error code -4 with no auth code; the app answers with the
        // wx_login_tip_1 toast.
        weChatAnswers(login, -4, null);
        AppDriver.waitUntil("the refusal", () -> text(R.string.wx_login_tip_1).equals(toast()));
        click(root(login), "微信登录");
        // Code 0 carries an auth code that WeChatServers does not know, so the exchange fails
        // before any wxUserLogin call; the null check below confirms that nothing reached the
        // server.
        weChatAnswers(login, 0, "auth-code-unknown");
        AppDriver.waitUntil("the failure", () -> text(R.string.logint_fail_retry).equals(toast()));
        assertFalse(login.isFinishing() || UserCache.getCurrentUser().isLogin());
        assertNull(server.last("wxUserLogin"));
    }

    private void weChatLogin(WxLoginActivity login, String code) {
        login.binding.cbAgreement.setChecked(true);
        click(root(login), "微信登录");
        weChatAnswers(login, 0, code);
        // The login screen closes only after the whole exchange is done, and by then the user is
        // stored in UserCache.
        AppDriver.waitUntil("the login", login::isFinishing);
    }

    @Test
    public void feedbackFromTheMePageIsStoredByTheServer() throws Exception {
        click(openMe(), "意见反馈");
        FeedbackActivity page = open(FeedbackActivity.class, main.get());
        // Submitting with empty content is refused on the client with a toast, before any request.
        click(root(page), "提交");
        assertEquals("请输入反馈内容", toast());
        page.binding.feedbackContentInput.setText("  方剂页面的字太小  ");
        page.binding.contactInput.setText("13800000000");
        click(root(page), "提交");
        AppDriver.waitUntil("the answer", page::isFinishing);
        assertEquals("提交成功，感谢您的反馈", toast());
        assertEquals(1, server.data.feedback.size());
        JSONObject stored = server.data.feedback.get(0);
        // The stored text has lost the spaces typed around it, while the contact number is kept as
        // typed.
        assertEquals("方剂页面的字太小", stored.getString("content"));
        assertEquals("13800000000", stored.getString("contact"));
    }

    @Test
    public void customerServiceAsksForALoginThenOffersTheContacts() throws Exception {
        click(openMe(), "联系客服");
        // Customer service first sends a guest to the login screen; once the login closes, the app
        // goes on to FeedbackActivity, which is started from MainActivity as well.
        weChatLogin(open(WxLoginActivity.class, main.get()), "auth-code-lisi");
        FeedbackActivity page = open(FeedbackActivity.class, main.get());
        String screen = AppDriver.screen(page);
        assertTrue(screen, screen.contains("zhongyi_kefu") && screen.contains("400-000-0000"));
        click(root(page), "zhongyi_kefu");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the WeChat ID copies it to the clipboard and then starts the WeChat app's
        // package, checked on the next line.
        assertEquals("zhongyi_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("com.tencent.mm", next(page).getComponent().getPackageName());
        click(root(page), "400-000-0000");
        // The number opens the dialer with a tel: URI (ACTION_DIAL) instead of placing a call, so
        // no call permission is involved.
        Intent dial = next(page);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensThePolicy() {
        click(openMe(), "关于我们");
        AboutUsActivity about = open(AboutUsActivity.class, main.get());
        assertTrue(AppDriver.screen(about).contains("v.1.0"));
        click(root(about), "官方网站");
        assertEquals(ContactConfig.websiteUrl, next(about).getDataString());
        click(root(about), "隐私政策");
        AgreementActivity page = open(AgreementActivity.class, about);
        // The privacy link opens AgreementActivity, and its WebView's last loaded URL is the app's
        // privacy URL.
        assertEquals(UrlConfig.getPrivacyUrl(), shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void updateCheckRateAndShareFromTheMeGrid() {
        View me = openMe();
        click(me, "检查更新");
        // With the default config the server offers no newer version, so the check only shows a
        // toast.
        assertEquals(text(R.string.not_have_new_version_update), toast());
        click(me, "给个好评");
        Intent market = next(main.get());
        assertEquals("market://details?id=com.ch.medicine", market.getDataString());
        click(me, "分享应用");
        Intent chooser = next(main.get());
        // The share goes out through a chooser; the real share intent is the chooser's
        // EXTRA_INTENT, an APK offered through the app's FileProvider authority, which is why
        // setUp clears FileProvider's cache.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/vnd.android.package-archive", share.getType());
        assertEquals("com.ch.medicine.fileprovider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    private SettingsActivity openSettings() {
        click(openMe(), "设置");
        return open(SettingsActivity.class, main.get());
    }

    private JSONObject config(String part) throws Exception {
        // The returned object is the one inside server.data, so changes made with put reach the
        // answers the server gives afterwards; tests make them before the app starts and fetches
        // its config.
        return server.data.records.getJSONObject("config").getJSONObject("info").getJSONObject(part);
    }

    @Test
    public void logoutAsksThenForgetsTheUser() throws Exception {
        // Logging in before the app starts makes Settings show the account items that a guest does
        // not see.
        AppDriver.logInWeChatUser(server, "wx-openid-zhangsan", "张三");
        SettingsActivity settings = openSettings();
        click(root(settings), "退出登录");
        assertTrue(AppDriver.dialogText().contains(text(R.string.logout_dialog_content)));
        AppDriver.click(dialog(), "确定");
        assertEquals(text(R.string.logout_hint_success), toast());
        assertFalse(UserCache.getCurrentUser().isLogin());
        // After logout, Settings drops its account items at once.
        assertFalse(AppDriver.screen(settings).contains("退出登录"));
    }

    @Test
    public void deleteAccountNeedsTheCountdownAndTheTickThenRemovesTheUser() throws Exception {
        int id = AppDriver.logInWeChatUser(server, "wx-openid-lisi", "李四").getInt("userId");
        SettingsActivity settings = openSettings();
        click(root(settings), "注销账号");
        // The first tap on tvLogoff starts a countdown; the button text changes to the confirm
        // string only when the countdown ends.
        View logoff = dialog().findViewById(R.id.tvLogoff);
        logoff.performClick();
        String confirm = text(R.string.delete_account_dialog_confirm);
        AppDriver.waitUntil("the countdown", () -> confirm.contentEquals(((TextView) logoff).getText()));
        // A tap after the countdown but with the box unticked only shows a toast; the null check
        // below confirms that no deletion was sent.
        logoff.performClick();
        assertEquals(text(R.string.delete_account_dialog_hint_input_checkbox), toast());
        assertNull(server.last("userLogout"));
        ((CheckBox) dialog().findViewById(R.id.cbAgree)).setChecked(true);
        // The guard against double taps also covers this button, so without the wait this tap
        // would be ignored.
        waitASecond();
        logoff.performClick();
        AppDriver.waitUntil("the deletion", () -> !UserCache.getCurrentUser().isLogin());
        // The user's ID is gone from server.data.users, so the deletion reached the server and not
        // just the local cache.
        assertFalse(server.data.users.containsKey(id));
        assertFalse(AppDriver.screen(settings).contains("注销账号"));
    }

    @Test
    public void leavingSettingsDuringTheDeletionCountdownDropsTheQueuedTick() throws Exception {
        AppDriver.logInWeChatUser(server, "wx-openid-lisi", "李四");
        click(openMe(), "设置");
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, next(main.get())).setup();
        click(root(settings.get()), "注销账号");
        // the main thread stands still until the countdown's next tick has queued its text
        for (int i = 0; i < 300 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        settings.pause().stop().destroy();
        // There is no assertion: the test fails only if running the queued tick after the destroy
        // throws.
        AppDriver.idleFor(100);
    }

    @Test
    public void settingsOpenTheAgreementAndThePermissionsButNoAccountItemsForAGuest() throws Exception {
        // Pointing agreementPath at the host makes the agreement screen load a URL the test can
        // compare.
        config("info").put("agreementPath", host.url("android/yhxy.html"));
        SettingsActivity settings = openSettings();
        View menu = root(settings);
        assertFalse(AppDriver.screen(settings).contains("退出登录") || AppDriver.screen(settings).contains("注销账号"));
        click(menu, "用户协议");
        AgreementActivity page = open(AgreementActivity.class, settings);
        assertEquals(host.url("android/yhxy.html"), shadowOf(page.binding.webView).getLastLoadedUrl());
        assertTrue(AppDriver.screen(page).contains(text(R.string.agreement_act_title_yhxy)));
        // Each tap in the settings menu comes at least a second after the one before it, because
        // of the guard against double taps.
        waitASecond();
        click(menu, "注销说明");
        assertEquals(UrlConfig.cancellationUrl, next(settings).getDataString());
        waitASecond();
        click(menu, "隐私设置");
        ActivityController<PrivacySetActivity> privacy = Robolectric.buildActivity(PrivacySetActivity.class, next(settings)).setup();
        // Splitting with limit -1 keeps empty trailing pieces, so the number of pieces minus one
        // equals the number of occurrences; for example "a去设置b去设置" splits into 3 pieces, meaning 2
        // permissions that still ask to be set.
        assertEquals(2, AppDriver.screen(privacy.get()).split("去设置", -1).length - 1);
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Pausing and resuming makes the screen read the permissions again, so the newly granted
        // one shows as 已开启.
        privacy.pause().resume();
        assertTrue(AppDriver.screen(privacy.get()).contains("已开启"));
    }

    @Test
    public void aNewerVersionIsOfferedAtStartAndDownloadedForInstall() throws Exception {
        // versionCode 2 makes the server's answer at start offer version 1.1, which openMe brings
        // up as a dialog.
        config("upInfo").put("versionCode", 2).put("versionName", "1.1").put("versionMessage", "修复已知问题")
                .put("downloadPath", host.url("android/update/medicine-1.1.apk"));
        openMe();
        assertTrue(AppDriver.dialogText().contains("发现新版本 1.1"));
        AppDriver.click(dialog(), "立即更新");
        Intent install = next(main.get());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file goes to the cache folder's update directory, named from the package
        // name and the offered versionCode, 2 here.
        File apk = new File(main.get().getCacheDir(), "update/com.ch.medicine-2.apk");
        assertEquals("PK stand-in update package, version 1.1", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void aFailedDownloadFromTheSettingsIsReported() throws Exception {
        // The download path names a file that the test never sets up on the host, so the download
        // fails; host.requested still records the attempt.
        config("upInfo").put("versionCode", 3).put("versionName", "1.2").put("downloadPath", host.url("android/update/none.apk"));
        SettingsActivity settings = openSettings();
        // Version 3 is already offered at start; that dialog is dismissed first, so the one
        // checked next comes from the settings item.
        AppDriver.click(dialog(), "以后再说");
        click(root(settings), "检查更新");
        assertTrue(AppDriver.dialogText().contains("发现新版本 1.2"));
        AppDriver.click(dialog(), "立即更新");
        AppDriver.waitUntil("the failure", () -> "下载失败，请稍后重试".equals(toast()));
        assertTrue(host.requested.contains("android/update/none.apk"));
    }
}
