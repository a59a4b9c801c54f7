/*
 * Tests the Cases tab and the screens it opens, against the fresh server that BackendTest
 * provides, with pay on and no user. Most tests start through startMain, click visible texts, wait
 * for content and then check both the screen text and the params of the last request of a kind,
 * from server.last. page finds a tab's inner fragments, which live as child fragments of
 * MainActivity's tab fragments. The tall qualifier screen lets long lists lay out more rows, so
 * their texts appear in the screen dumps.
 */
package com.ch.medicine.cases;

import static com.ch.medicine.AppDriver.click;
import static com.ch.medicine.AppDriver.startMain;
import static com.ch.medicine.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import app.api.FenraLiaRepository;
import app.fenralia.DepartmentFragment;
import app.fenralia.FenraLiaDoctorFragment;
import app.hanzi.HanziPhonetic;

import com.ch.medicine.AppDriver;
import com.ch.medicine.BackendTest;
import com.ch.medicine.entity.medical_case.DoctorItemBean;
import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.medical_case.FenraLiaDetailActivity;
import com.ch.medicine.ui.activity.medical_case.SearchFenraLiaActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.FenraLiaExperienceGroupActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmKnowledgeDetailActivity;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.HttpResultContainer;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.kb.login.WxLoginActivity;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.entity.tuple.TwoTuple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Medical cases: tab 1 by department or doctor, search, detail, case experiences. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CasesTest extends BackendTest {

    /** The page fragment of the given type inside MainActivity's tabs. */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // The search goes two levels deep, through each tab fragment's child fragments, and
        // returns the first page of the given type.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) {
                    return type.cast(page);
                }
            }
        }
        // A missing page fails the test at once, instead of leaving a null for later steps.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void searchFor(SearchFenraLiaActivity search, String text) {
        search.binding.searchInput.setText(text);
        // Passing IME_ACTION_SEARCH to onEditorAction has the same effect as the keyboard's search
        // key; the 100 ms idle lets the handler send its request.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idleFor(100);
    }

    @Test
    public void browseCasesByDepartmentThenDisease() {
        MainActivity main = startMain();
        click(main, "医案");
        waitFor(main, "心悸");
        String screen = AppDriver.screen(main);
        assertTrue(screen, screen.contains("内科系统疾病") && screen.contains("妇科疾病") && screen.contains("咳嗽"));
        assertFalse(screen, screen.contains("痛经"));
        // The first department is selected by default, so its children are fetched with id 1
        // before any click.
        assertEquals(1, server.last("getDepartmentListChildren").params.optInt("id"));

        click(main, "妇科疾病");
        waitFor(main, "月经不调");
        assertFalse(AppDriver.screen(main).contains("心悸"));
        // A department without diseases empties the lists; one already fetched is not asked again.
        click(main, "皮肤科疾病");
        // There is no text to wait for when a department has no diseases, so the test waits for
        // the request with id 4; the idle after it lets the empty answer empty the lists.
        AppDriver.waitUntil("no diseases", () -> server.last("getDepartmentListChildren").params.optInt("id") == 4);
        AppDriver.idleFor(200);
        assertFalse(AppDriver.screen(main).contains("月经不调"));
        int asked = server.received.size();
        click(main, "妇科疾病");
        waitFor(main, "痛经");
        // An unchanged request count shows that returning to a department already fetched reuses
        // its diseases.
        assertEquals(asked, server.received.size());

        click(main, "痛经");
        SearchFenraLiaActivity search = AppDriver.startNext(main, SearchFenraLiaActivity.class);
        waitFor(search, "寒凝血瘀痛经案（王孟英）");
        // Tapping a disease searches with the disease name as the keyword.
        assertEquals("痛经", server.last("getSearchConsiliaPage").params.optString("keyword"));
        assertFalse(AppDriver.screen(search).contains("肝郁月经不调案"));
    }

    @Test
    public void browseCasesByDoctorFromAToZ() {
        MainActivity main = startMain();
        click(main, "医案");
        click(main, "医家");
        waitFor(main, "李东垣");
        FenraLiaDoctorFragment doctors = page(main, FenraLiaDoctorFragment.class);
        List<String> names = new ArrayList<>();
        for (DoctorItemBean doctor : doctors.doctorAdapter.getData()) {
            names.add(doctor.getInitial() + doctor.getName());
        }
        // Doctors come in initial order, and within an initial in the server's order (W王孟英 before
        // W吴鞠通); the initials list has 7 letters for 8 doctors because W appears twice in a row.
        assertEquals(Arrays.asList("L李东垣", "P蒲辅周", "Q秦伯未", "S施今墨", "W王孟英", "W吴鞠通", "Y岳美中", "Z张锡纯"), names);
        assertEquals(Arrays.asList("L", "P", "Q", "S", "W", "Y", "Z"), doctors.initialAdapter.getData());

        click(main, "蒲辅周");
        SearchFenraLiaActivity search = AppDriver.startNext(main, SearchFenraLiaActivity.class);
        waitFor(search, "小儿伤食泄泻案（蒲辅周）");
        String screen = AppDriver.screen(search);
        assertTrue(screen, screen.contains("心脾两虚失眠案（蒲辅周）") && !screen.contains("张锡纯"));
        JSONObject sent = server.last("getSearchConsiliaPage").params;
        assertEquals("蒲辅周", sent.optString("author"));
        // A search by doctor sends the name as author, and keyword as JSON null rather than an
        // empty string.
        assertTrue(sent.isNull("keyword"));
    }

    @Test
    public void searchCasesByKeywordAndAGuestOpeningOneMustLogIn() {
        MainActivity main = startMain();
        click(main, "医案");
        AppDriver.idleFor(100);
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof app.home.FenraLiaFragment) {
                ((app.home.FenraLiaFragment) tab).binding.titleText.performClick();
            }
        }
        SearchFenraLiaActivity search = AppDriver.startNext(main, SearchFenraLiaActivity.class);

        // An empty keyword asks the user for one and sends nothing.
        searchFor(search, "   ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("getSearchConsiliaPage"));

        // A case without summary hides the third line; rows reused for the next search show it again.
        searchFor(search, "岳美中");
        waitFor(search, "疾病：心悸");
        searchFor(search, "咳嗽");
        waitFor(search, "痰热咳嗽案（秦伯未）");
        String screen = AppDriver.screen(search);
        assertTrue(screen, screen.contains("风寒咳嗽案（张锡纯） | 主诉：咳嗽三日，痰白清稀 | 现病史：受凉后恶寒发热，鼻塞流清涕"));
        assertTrue(screen, screen.contains("主诉：咳嗽痰黄一周 | 现病史：发热口渴，痰黄黏稠难咯"));
        assertFalse(screen, screen.contains("失眠"));
        // Each new search starts again from page 1.
        assertEquals(1, server.last("getSearchConsiliaPage").params.optInt("pageNum"));

        click(search, "风寒咳嗽案（张锡纯）");
        // A guest who taps a case is sent to the login screen, because BackendTest turns pay on
        // and clears the login.
        AppDriver.startNext(search, WxLoginActivity.class);

        searchFor(search, "无此病名");
        waitFor(search, "没有搜索到相关内容");
        assertFalse(AppDriver.screen(search).contains("咳嗽案"));
    }

    @Test
    public void viewACaseFromTheSearch() throws Exception {
        // With pay off, a guest can open case details without logging in.
        AppDriver.switchPayOff(server);
        MainActivity main = startMain();
        click(main, "医案");
        waitFor(main, "咳嗽");
        click(main, "咳嗽");
        SearchFenraLiaActivity search = AppDriver.startNext(main, SearchFenraLiaActivity.class);
        waitFor(search, "风寒咳嗽案（张锡纯）");
        click(search, "风寒咳嗽案（张锡纯）");
        FenraLiaDetailActivity detail = AppDriver.startNext(search, FenraLiaDetailActivity.class);
        waitFor(detail, "疏风散寒，宣肺止咳");
        String screen = AppDriver.screen(detail);
        assertTrue(screen, screen.contains("风寒咳嗽案") && screen.contains("主诉:") && screen.contains("脉浮紧"));
        assertEquals(1, server.last("getConsiliaDetails").params.optInt("consiliaId"));
    }

    @Test
    public void departmentsFailWithoutTheServerAndARetryLoadsThem() throws Exception {
        MainActivity main = startMain();
        // The app is pointed at an unused port only after start, so the start itself succeeds and
        // only the department list fails.
        AppDriver.pointAt("http://127.0.0.1:" + AppDriver.freePort() + "/module/");
        click(main, "医案");
        DepartmentFragment departments = page(main, DepartmentFragment.class);
        AppDriver.waitUntil("the error", () -> departments.binding.stateView.getViewState() == MultiStateView.ViewState.ERROR);
        // No getDepartmentList request reached the server while the app pointed elsewhere.
        assertNull(server.last("getDepartmentList"));

        // Pointing back at the server before 重新加载 lets the retry load the list and move the view
        // to the content state.
        AppDriver.pointAt(server.baseUrl());
        AppDriver.click(departments.getView(), "重新加载");
        waitFor(main, "内科系统疾病");
        assertEquals(MultiStateView.ViewState.CONTENT, departments.binding.stateView.getViewState());
    }

    @Test
    public void anUnknownCaseShowsTheErrorState() throws Exception {
        // A VIP login makes the detail screen request the case.
        AppDriver.logInVipUser(server);
        // Case 999 is not in the server's data, so the answer leads to the error state.
        Intent intent = new Intent().putExtra("caseId", 999).putExtra("title", "某医案");
        FenraLiaDetailActivity detail = Robolectric.buildActivity(FenraLiaDetailActivity.class, intent).setup().get();
        AppDriver.waitUntil("the answer", () -> server.last("getConsiliaDetails") != null);
        assertEquals(999, server.last("getConsiliaDetails").params.optInt("consiliaId"));
        AppDriver.waitUntil("the error state", () -> detail.binding.multiStateView.getViewState() == MultiStateView.ViewState.ERROR);
    }

    @Test
    public void readCaseExperiencesPageByPage() throws Exception {
        AppDriver.switchPayOff(server);
        MainActivity main = startMain();
        click(main, "医案心得");
        FenraLiaExperienceGroupActivity list = AppDriver.startNext(main, FenraLiaExperienceGroupActivity.class);
        waitFor(list, "治咳当分外感内伤");
        // The first page holds 20 experiences, and pageIndex is already 2, the next page to ask
        // for.
        assertEquals(20, list.adapter.getData().size());
        assertEquals(2, list.pageIndex);

        list.binding.refreshLayout.autoLoadMore();
        // Loading more is polled with idles until the second page's 2 items have made the list 22
        // long.
        AppDriver.waitUntil("page 2", () -> {
            AppDriver.idleFor(200);
            return list.adapter.getData().size() == 22;
        });
        assertEquals(2, server.last("getExperiencePage").params.optInt("pageNum"));
        assertEquals("崩漏塞流澄源复旧", list.adapter.getData().get(21).getTitle());
        // No further page: the next page to ask stays where it is.
        assertEquals(2, list.pageIndex);

        click(list, "治咳当分外感内伤");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TcmKnowledgeDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped experience opens TcmKnowledgeDetailActivity with its id, 9001, and the flag
        // that marks it as a case experience.
        assertEquals(9001, next.getIntExtra("id", 0));
        assertTrue(next.getBooleanExtra("IsFenraLiaExperience", false));
    }

    @Test
    public void doctorInitialsComeFromPinyinAndFollowTheServerOrder() {
        // toPinyin writes ü as V (吕 gives LV), passes a Latin letter through unchanged and gives 〇
        // as LING.
        assertEquals("ZHANG", HanziPhonetic.toPinyin('张'));
        assertEquals("LV", HanziPhonetic.toPinyin('吕'));
        assertEquals("A", HanziPhonetic.toPinyin('A'));
        assertEquals("LING", HanziPhonetic.toPinyin('〇'));

        HttpResult<HttpResultContainer<String, Object>> answer = new HttpResult<>();
        answer.setCode(200);
        // Five names, one of them empty: the empty one is dropped, leaving 4 doctors.
        answer.setData(GsonUtils.parseObject("{\"list\":[\"王孟英\",\"\",\"吴鞠通\",\"张锡纯\",\"王清任\"]}", HttpResultContainer.class));
        TwoTuple<List<DoctorItemBean>, List<String>> grouped = FenraLiaRepository.processDoctorList(answer).getData();
        assertEquals(4, grouped.mX.size());
        // Initials keep the server order and merge only neighbours: 王 W, 吴 W, 张 Z, 王 W gives W, Z,
        // W.
        assertEquals(Arrays.asList("W", "Z", "W"), grouped.mY);
    }
}
