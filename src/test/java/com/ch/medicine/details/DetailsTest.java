/*
 * Robolectric tests that drive the detail activities against the test backend in the inherited
 * server field. They cover the membership lock and login gate, free-view offers and their
 * deduction, collecting and the paged collections list, in-page find with highlighting, stored
 * text size and night mode, and error reports. Each test sets up a user through AppDriver, opens
 * activities directly with an id extra, then polls the screen, the dialog, the toast or the
 * server's request log, because every load finishes asynchronously. The static reader settings are
 * reset before each test so one test's choices cannot leak into the next.
 */
package com.ch.medicine.details;

import static com.ch.medicine.AppDriver.click;
import static com.ch.medicine.AppDriver.startMain;
import static com.ch.medicine.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.collect.fragment.PrescriptionCollectFragment;
import app.home.MeFragment;
import app.theme.ReaderSettings;

import com.ch.medicine.AppDriver;
import com.ch.medicine.BackendTest;
import com.ch.medicine.ui.activity.CollectActivity;
import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.ch_crude_drug.ChPrineTraDetailActivity;
import com.ch.medicine.ui.activity.ch_patent_drug.ChPatentDrugDetailActivity;
import com.ch.medicine.ui.activity.medical_case.FenraLiaDetailActivity;
import com.ch.medicine.ui.activity.mind_map.MindMapDetailActivity;
import com.ch.medicine.ui.activity.prescription.PrescriptionDetailActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmKnowledgeDetailActivity;
import com.dalbelia.basemodule.utils.UserCache;
import com.jaygoo.widget.RangeSeekBar;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The detail pages' shared jobs: gates, free views, collections, find, reader settings, error reports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class DetailsTest extends BackendTest {
    /**
     * Text of the overlay that covers locked content; tests wait for it to appear, or check that
     * it is gone, to tell a locked screen from an unlocked one.
     */
    private static final String LOCK = "开通会员后查看全部内容";
    /**
     * Account record returned by the login helper; the free-view test zeroes its count later so
     * the server's next deduction is refused while the app still holds its cached count.
     */
    private JSONObject user;

    /**
     * Both fields are static, so without this reset a value written by one test would still be in
     * memory in the next; the settings test repeats the same reset to force a read back from
     * storage.
     */
    @Before
    public void resetStatics() {
        ReaderSettings.textSize = -200;
        ReaderSettings.dayThemeFlag = -200;
    }

    /** A WeChat user of the stand-in with that many free views, stored as the app's login stores it. */
    private void weChatUser(int freeViews) throws Exception {
        // Registers a WeChat account for this openid in the server data and sets its free-view
        // count, then logs the app in with the same openid and name, so the returned record is
        // that account.
        server.data.login("openid-details", "李四", "").put("detailsFreeNum", freeViews);
        user = AppDriver.logInWeChatUser(server, "openid-details", "李四");
    }

    /**
     * Runs the activity up to resumed through setup(); each detail reads its id under a different
     * extra key (caseId, dataId, id, sectionId), so the key is a parameter, and every screen gets
     * a title extra.
     */
    private static <T extends Activity> T open(Class<T> type, String idKey, int id) {
        return Robolectric.buildActivity(type, new Intent().putExtra(idKey, id).putExtra("title", "详情")).setup().get();
    }

    /**
     * Lets 50 ms of the app's scheduled work run before every check, so responses and posted
     * callbacks get a chance to land between polls instead of the condition spinning on stale
     * state.
     */
    private static void waitUntil(String what, java.util.function.BooleanSupplier condition) {
        AppDriver.waitUntil(what, () -> {
            AppDriver.idleFor(50);
            return condition.getAsBoolean();
        });
    }

    /**
     * Decor view of the dialog AppDriver reports as showing; it throws if no dialog is up, so
     * callers wait for the dialog first.
     */
    private static View dialogView() {
        return AppDriver.dialog().getWindow().getDecorView();
    }

    /**
     * Idles 100 ms so a start that follows an asynchronous step has happened, then takes the next
     * started intent off the activity's shadow queue; each call consumes one start, and null means
     * nothing was started.
     */
    private static String nextStarted(Activity from) {
        AppDriver.idleFor(100);
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void withThePaySwitchOnAGuestLogsInFirstAndANonVipSeesTheLock() throws Exception {
        // A bare activity acts as the caller of the static start methods; with nobody logged in,
        // both the case and the prescription start are redirected to the WeChat login.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FenraLiaDetailActivity.start(host, 1, "风寒咳嗽案");
        assertEquals(WxLoginActivity.class.getName(), nextStarted(host));
        PrescriptionDetailActivity.start(host, 101, "麻黄汤");
        assertEquals(WxLoginActivity.class.getName(), nextStarted(host));

        // A logged-in non-VIP with zero free views: the start now reaches the detail itself, which
        // shows the lock.
        weChatUser(0);
        PrescriptionDetailActivity.start(host, 101, "麻黄汤");
        assertEquals(PrescriptionDetailActivity.class.getName(), nextStarted(host));
        FenraLiaDetailActivity detail = open(FenraLiaDetailActivity.class, "caseId", 1);
        waitFor(detail, LOCK);
        // While content is locked the bottom bar is hidden but keeps its layout space.
        assertEquals(View.INVISIBLE, detail.binding.bottomNav.getVisibility());
        // A touch on the locked text falls on the lock's mask over it, which consumes it: the list
        // below never gets it.
        View list = detail.binding.recyclerView;
        // One-element array so the listener lambda can record the touch.
        boolean[] listTouched = {false};
        list.setOnTouchListener((v, event) -> {
            listTouched[0] = true;
            return false;
        });
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // A down event at the centre of the list, in window coordinates, dispatched from the decor
        // view so it travels the normal hierarchy to whatever view lies on top.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + list.getWidth() / 2f, at[1] + list.getHeight() / 2f, 0);
        // True from dispatch means some view consumed the touch; with the list's listener never
        // called, the consumer must be the mask above it.
        assertTrue(detail.getWindow().getDecorView().dispatchTouchEvent(down) && !listTouched[0]);
        // No free view is left: nothing is offered, and the lock leads to the VIP centre.
        assertNull(AppDriver.dialog());
        click(detail, LOCK);
        assertEquals(VipCenterActivity.class.getName(), nextStarted(detail));
        // The prescription detail locks for the same user in the same way.
        waitFor(open(PrescriptionDetailActivity.class, "dataId", 101), LOCK);
    }

    @Test
    public void aFreeViewUnlocksThatScreenOnlyAndTheStandInCountsItDown() throws Exception {
        // Two free views, so the first locked screen offers one of them.
        weChatUser(2);
        ChPrineTraDetailActivity crude = open(ChPrineTraDetailActivity.class, "dataId", 101);
        waitUntil("the free-view offer", () -> AppDriver.dialogText().contains("您还有2次免费查看机会"));
        AppDriver.click(dialogView(), "使用免费次数");
        waitUntil("the unlock", () -> !AppDriver.screen(crude).contains(LOCK));
        // The deduction request names the details kind, and the cached user's count drops from 2
        // to 1.
        assertEquals("details", server.last("deductFreeNum").params.getString("type"));
        assertEquals(1, UserCache.getCurrentUser().getDetailsFreeNum());

        // Another screen stays locked and offers the last free view, or the VIP centre.
        ChPatentDrugDetailActivity patent = open(ChPatentDrugDetailActivity.class, "dataId", 201);
        waitUntil("the offer of one", () -> AppDriver.dialogText().contains("您还有1次免费查看机会"));
        // Turning down the offer here leaves the free view unspent and opens the VIP centre.
        AppDriver.click(dialogView(), "开通会员");
        assertEquals(VipCenterActivity.class.getName(), nextStarted(patent));
        assertTrue(AppDriver.screen(patent).contains(LOCK));

        // Used up meanwhile on another device: the stand-in refuses, the screen stays locked.
        user.put("detailsFreeNum", 0);
        FenraLiaDetailActivity detail = open(FenraLiaDetailActivity.class, "caseId", 1);
        // The app's cached count is still 1, so it still makes the offer; the server, whose record
        // now holds 0, refuses the deduction.
        waitUntil("the offer", () -> AppDriver.dialog() != null);
        AppDriver.click(dialogView(), "使用免费次数");
        waitUntil("the refusal", () -> "免费次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppDriver.screen(detail).contains(LOCK));
    }

    @Test
    public void collectFromTheBottomBarAndFindItInMyCollections() throws Exception {
        // With the pay switch off the start logs a guest in, who may read and collect everything.
        AppDriver.switchPayOff(server);
        // Starting main performs the guest login the comment above describes.
        MainActivity main = startMain();
        FenraLiaDetailActivity detail = open(FenraLiaDetailActivity.class, "caseId", 1);
        waitFor(detail, "脉浮紧");
        click(detail, "收藏");
        waitFor(detail, "已收藏");
        // A collect sends the case id with type 1; the uncollect later in this test sends type 0
        // for the same call.
        JSONObject sent = server.last("consilia/addCollection").params;
        assertEquals(1, sent.getInt("consiliaId"));
        assertEquals(1, sent.getInt("type"));
        TcmKnowledgeDetailActivity article = open(TcmKnowledgeDetailActivity.class, "id", 5001);
        waitFor(article, "阴阳学说");
        click(article, "收藏");
        waitFor(article, "已收藏");
        MindMapDetailActivity map = open(MindMapDetailActivity.class, "sectionId", 1001);
        waitFor(map, "外感六淫");
        // On the mind map the collect toggle is the subtitle text, not a bottom-bar item.
        map.binding.subtitleText.performClick();
        waitFor(map, "已收藏");
        assertEquals(1001, server.last("courseMap/addCollection").params.getInt("id"));

        click(main, "我的");
        ((MeFragment) main.fragments.get(4)).binding.shapeLayoutOne.performClick();
        // The controller is kept so the test can pause and resume the collections screen around
        // the uncollect.
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        CollectActivity collect = controller.get();
        waitFor(collect, "风寒咳嗽案");
        click(collect, "中医知识");
        waitFor(collect, "阴阳学说认为世界是物质的");
        // Knowledge previews are shown as plain text, with the HTML tags stripped.
        assertFalse(AppDriver.screen(collect).contains("<p>"));
        click(collect, "思维导图");
        waitFor(collect, "肺系病证");

        // Uncollected on the detail: the list reloads when the user comes back to it.
        controller.pause();
        Thread.sleep(1000); // the bar ignores a second tap within a second of wall time
        click(detail, "已收藏");
        // Polls until the last collection call carries type 0, the uncollect.
        waitUntil("the uncollect", () -> server.last("consilia/addCollection").params.optInt("type") == 0);
        controller.resume();
        // Reselecting the case tab shows the reloaded list, which must no longer hold the case.
        click(collect, "医案");
        waitUntil("the reload", () -> !AppDriver.screen(collect).contains("风寒咳嗽案"));
    }

    @Test
    public void myCollectionsArePagedNewestFirstAndNeedALogin() throws Exception {
        MainActivity main = startMain();
        click(main, "我的");
        View entry = ((MeFragment) main.fragments.get(4)).binding.shapeLayoutOne;
        // With no login the collections entry leads to the WeChat login instead.
        entry.performClick();
        assertEquals(WxLoginActivity.class.getName(), nextStarted(main));

        // A user whose account is deleted meanwhile on another device may read on, but not collect.
        JSONObject gone = AppDriver.logInVipUser(server);
        FenraLiaDetailActivity detail = open(FenraLiaDetailActivity.class, "caseId", 2);
        // The detail must be loaded before the account is removed, so only the collect call meets
        // the missing user.
        waitUntil("the detail", () -> detail.caseDetail != null);
        server.data.users.remove(gone.getInt("userId"));
        click(detail, "收藏");
        waitUntil("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The bar still reads as not collected after the refusal.
        assertTrue(AppDriver.screen(detail).contains("收藏") && !AppDriver.screen(detail).contains("已收藏"));

        weChatUser(0);
        JSONObject headers = new JSONObject().put("userId", user.getInt("userId"));
        // Twenty-six collected prescriptions with ids 101 to 126, so the newest is 126 and a page
        // of 20 leaves 6 for page 2.
        for (int id = 101; id <= 126; id++) {
            server.data.collect("prescription", headers, id, true);
        }
        entry.performClick();
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(collect, "方剂");
        waitUntil("page 1", () -> server.last("prescription/getCollectionPage") != null);
        // The collections activity hosts several fragments, so the prescription one is picked out
        // by type.
        PrescriptionCollectFragment prescriptions = collect.getSupportFragmentManager().getFragments().stream()
                .filter(PrescriptionCollectFragment.class::isInstance).map(PrescriptionCollectFragment.class::cast).findFirst().get();
        // The first page holds 20 rows, newest first, so row 0 is id 126.
        waitUntil("20 rows", () -> prescriptions.prescriptionAdapter.getData().size() == 20);
        assertEquals(126, prescriptions.prescriptionAdapter.getData().get(0).getPrescriptionId());
        // Loading more fetches page 2 with the remaining 6 rows, 20 + 6 = 26 in all.
        prescriptions.binding.refreshLayout.autoLoadMore();
        waitUntil("26 rows", () -> prescriptions.prescriptionAdapter.getData().size() == 26);
        assertEquals(2, server.last("prescription/getCollectionPage").params.getInt("pageNum"));
    }

    /** Whether a row shows the keyword marked by a span. */
    private static boolean highlighted(View root, String keyword) {
        // Any non-TextView counts as empty text, so only TextViews can match, while groups are
        // searched through their children.
        CharSequence text = root instanceof TextView ? ((TextView) root).getText() : "";
        int at = text.toString().indexOf(keyword);
        // Only the first occurrence in each TextView is checked, and any CharacterStyle span
        // overlapping it counts as a mark.
        boolean marked = at >= 0 && text instanceof Spanned
                && ((Spanned) text).getSpans(at, at + keyword.length(), CharacterStyle.class).length > 0;
        // Depth-first over the children, stopping at the first marked row.
        for (int i = 0; !marked && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            marked = highlighted(((ViewGroup) root).getChildAt(i), keyword);
        }
        return marked;
    }

    /** Types the text in a detail's search bar and presses its search button. */
    private static void find(app.binding.InputRowBinding bar, String text) {
        bar.inputField.setText(text);
        // The label acts as the search button; the 300 ms idle lets the adapter apply or clear the
        // keyword.
        bar.label.performClick();
        AppDriver.idleFor(300);
    }

    @Test
    public void findTextInsideACaseAndAPrescription() throws Exception {
        AppDriver.logInVipUser(server);
        FenraLiaDetailActivity detail = open(FenraLiaDetailActivity.class, "caseId", 1);
        waitFor(detail, "脉浮紧");
        // The image in the header opens the search bar on a case.
        detail.binding.image.performClick();
        assertEquals(View.VISIBLE, detail.binding.searchView.getVisibility());
        find(detail.binding.searchView.binding, "浮紧");
        assertEquals("浮紧", detail.contentAdapter.getKeyword());
        assertTrue(highlighted(detail.binding.recyclerView, "浮紧"));
        // An empty query is refused with a toast and clears any keyword set before.
        find(detail.binding.searchView.binding, "");
        assertEquals("请输入要查找的关键词", ShadowToast.getTextOfLatestToast());
        assertNull(detail.contentAdapter.getKeyword());

        PrescriptionDetailActivity prescription = open(PrescriptionDetailActivity.class, "dataId", 101);
        waitFor(prescription, "桂枝6克");
        prescription.binding.imageView.performClick();
        find(prescription.binding.searchView.binding, "桂枝");
        assertTrue(highlighted(prescription.binding.recyclerView, "桂枝"));
        // A keyword with no match is reported by toast and leaves no keyword on the adapter.
        find(prescription.binding.searchView.binding, "无此药");
        assertEquals("未找到相关内容", ShadowToast.getTextOfLatestToast());
        assertNull(prescription.contentAdapter.getKeyword());
    }

    @Test
    public void textSizeAndNightReadingAreKeptAcrossStarts() throws Exception {
        AppDriver.logInVipUser(server);
        FenraLiaDetailActivity detail = open(FenraLiaDetailActivity.class, "caseId", 1);
        waitFor(detail, "脉浮紧");
        click(detail, "夜间");
        // Night mode is switched at once in the shared settings.
        assertFalse(ReaderSettings.isDayTheme());
        Thread.sleep(1000); // the bar ignores a second tap within a second of wall time
        click(detail, "字号");
        // In night mode the font-size dialog sets a dark navigation bar colour.
        assertEquals(Color.parseColor("#2d2d2d"), AppDriver.dialog().getWindow().getNavigationBarColor());
        RangeSeekBar seekBar = dialogView().findViewById(com.ch.medicine.R.id.range_seek_bar);
        // X coordinate of the right end of the track; a tap down and up there moves the thumb to
        // the end, which the test expects to give size 4.
        float end = seekBar.getProgressLeft() + seekBar.getProgressWidth();
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, end, 5, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, end, 5, 0));
        assertEquals(4, ReaderSettings.getTextSize());

        // A new start reads both back from storage, as does every detail screen.
        ReaderSettings.textSize = -200;
        ReaderSettings.dayThemeFlag = -200;
        TcmKnowledgeDetailActivity article = open(TcmKnowledgeDetailActivity.class, "id", 5001);
        waitFor(article, "阴阳学说");
        assertEquals(4, ReaderSettings.getTextSize());
        assertFalse(ReaderSettings.isDayTheme());
        // With night mode active the toggle on the new screen offers day mode.
        assertTrue(AppDriver.screen(article).contains("日间"));
    }

    @Test
    public void reportAnErrorInACaseAndAPrescription() throws Exception {
        user = AppDriver.logInVipUser(server);
        FenraLiaDetailActivity detail = open(FenraLiaDetailActivity.class, "caseId", 1);
        waitFor(detail, "脉浮紧");
        click(detail, "纠错");
        // The report form is the dialog the correction button opens.
        View form = dialogView();
        AppDriver.click(form, "提交"); // no type chosen
        assertEquals("请选择纠错类型", ShadowToast.getTextOfLatestToast());
        ((CheckBox) AppDriver.find(form, "错别字")).setChecked(true);
        ((TextView) form.findViewById(com.ch.medicine.R.id.input_text)).setText("脉浮紧应为脉浮缓");
        AppDriver.click(form, "提交");
        // Waits until the server has stored one report.
        waitUntil("the report", () -> server.data.feedback.size() == 1);
        JSONObject report = server.data.feedback.get(0);
        // The report carries the case id, the chosen types in brackets, the typed text and the
        // reporting user's id.
        assertEquals(1, report.getInt("id"));
        assertEquals("[错别字]", report.getString("type"));
        assertEquals("脉浮紧应为脉浮缓", report.getString("content"));
        assertEquals(user.getInt("userId"), report.getInt("userId"));

        // An empty report is refused by the stand-in, and the user is told why.
        PrescriptionDetailActivity prescription = open(PrescriptionDetailActivity.class, "dataId", 101);
        waitFor(prescription, "桂枝6克");
        click(prescription, "纠错");
        View second = dialogView();
        ((CheckBox) AppDriver.find(second, "内容错误")).setChecked(true);
        AppDriver.click(second, "提交");
        waitUntil("the refusal", () -> "请填写反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        // The request is still sent, with prescription id 101, and the refusal leaves the stored
        // reports at one.
        assertEquals(101, server.last("errorCorrection").params.getInt("id"));
        assertEquals(1, server.data.feedback.size());
    }
}
