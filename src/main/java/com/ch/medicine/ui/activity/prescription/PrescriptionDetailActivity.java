/*
 * Shows the detail of one prescription, read by the "dataId" and "title" extras of the launching
 * Intent. loadDetail fetches it through PrescriptionRepository, fills a RecyclerView adapter and
 * switches a MultiStateView between loading, empty, content and error. An in-page search bar scans
 * the loaded list for the first match, scrolls to it and hands the keyword to the adapter. A
 * bottom nav bar drives feedback, the day/night theme, collecting and text size, while a VIP lock
 * bar, governed by DeductFreeNumPresenter, hides that nav bar and disables the buttons whenever it
 * is shown. The static start gate can route through WxLoginActivity before the screen opens.
 */
package com.ch.medicine.ui.activity.prescription;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ConfigRequests;
import app.api.PrescriptionRepository;
import app.base2.AppConfigManager;
import app.binding.MainSearchBinding;
import app.net.BaseObserver;
import app.theme.DeductFreeNumPresenter;
import app.theme.ReaderSettings;
import app.ui.util.CollectionUtils;
import app.ui.util.EmptyViewHelper;
import app.ui.util.KeyboardHelper;
import app.ui.util.LoginChecker;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.StringUtils;
import app.ui.util.ViewUtils;

import com.ch.medicine.entity.prescription.PrescriptionBean;
import com.ch.medicine.entity.prescription.PrescriptionContentItem;
import com.ch.medicine.ui.adapter.prescription.PrescriptionDetailContentAdapter;
import com.ch.medicine.ui.weight.CustomDetailBottomNavRoot;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.m7.imkfsdk.R;
import com.selvelio.baselibrary2.base_model.weidget.EasyTextWatcher;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.UserCache;

import cleanup.CacheTaskCleaner;

import java.util.List;

public class PrescriptionDetailActivity extends BaseViewBindingActivity<MainSearchBinding> {

    /**
     * Created in setupRecycler and used by the search, theme and load paths, so setupRecycler must
     * run before any of them.
     */
    public PrescriptionDetailContentAdapter contentAdapter;
    /**
     * Built in initThemeManager and released in onDestroy; the bottom nav callbacks check it for
     * null before showing dialogs.
     */
    public ReaderSettings themeManager;
    /**
     * Last loaded result, null until the first successful load; search, toggleCollect and the
     * feedback callback return early while it is null.
     */
    public PrescriptionBean prescription;
    /**
     * Created lazily by the first checkLogin call and then reused, so later calls only re-run
     * checkAndShowDialog.
     */
    public DeductFreeNumPresenter loginFlow;

    @Override
    public void init() {
        // Falls back to 0 when the extra is missing; the title may be null and is replaced by the
        // loaded bean's title on success.
        int dataId = getIntent().getIntExtra("dataId", 0);
        String title = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);

        // Order matters: the adapter must exist before the theme methods below call
        // contentAdapter.setDayTheme.
        setupRecycler();
        setupSearch();
        setupBottomNav();
        initThemeManager();

        // dataId is captured here so the error view's retry reloads the same prescription.
        bindClicks(dataId);
        loadDetail(dataId);

        // The stored theme choice decides the first look; later changes come from the bottom nav's
        // second action.
        if (ReaderSettings.isDayTheme()) {
            applyLightTheme();
        } else {
            applyDarkTheme();
        }
    }

    public final void setupRecycler() {
        contentAdapter = new PrescriptionDetailContentAdapter();
        binding.recyclerView
                .setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(contentAdapter);
        EmptyViewHelper.setEmptyViewRes(context, contentAdapter, R.string.space);
    }

    public final void setupSearch() {
        // The keyboard's search key triggers a click on the label, so the keyboard and a tap both
        // reach onSearchSubmit.
        binding.searchView.binding.inputField.setOnEditorActionListener(
                (v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        binding.searchView.binding.label
                                .callOnClick();
                        return true;
                    }
                    return false;
                });

        binding.searchView.binding.inputField
                .addTextChangedListener(new EasyTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The clear icon is shown only while the field holds text.
                        ViewUtils.setVisibleOrGone(
                                binding.searchView.binding.rightIcon,
                                !TextUtils.isEmpty(s));
                    }
                });
    }

    public final void setupBottomNav() {
        binding.bottomNavView
                .setCallback(new CustomDetailBottomNavRoot.BottomNavCallback() {
                    @Override
                    public void onFirstAction() {
                        if (themeManager != null) {
                            themeManager.showFeedbackDialog();
                        }
                    }

                    @Override
                    public void onSecondAction() {
                        // The boolean result of toggleDayTheme picks which theme to apply: true
                        // applies the light theme, false the dark one.
                        if (ReaderSettings.toggleDayTheme()) {
                            applyLightTheme();
                        } else {
                            applyDarkTheme();
                        }
                    }

                    @Override
                    public void onThirdAction() {
                        toggleCollect();
                    }

                    @Override
                    public void onFourthAction() {
                        if (themeManager != null) {
                            themeManager.showTextSizeDialog();
                        }
                    }
                });
    }

    public final void bindClicks(int dataId) {
        binding.titleBar.setBackClickListener(this::onBackClick);
        binding.searchView
                .binding.leftIcon
                .setOnClickListener(this::onClearSearchClick);
        binding.imageView.setOnClickListener(this::onSearchIconClick);
        binding.searchView
                .binding.rightIcon
                .setOnClickListener(this::onClearInputClick);
        binding.searchView.binding.label
                .setOnClickListener(this::onSearchSubmit);
        MultiStateViewHelper.setErrorRetryListener(binding.stateView,
                (v) -> onRetryClick(dataId, v));
        binding.vipLockView.binding.titleText.setOnClickListener(this::onVipClick);
    }

    // ========================= 核心业务逻辑 =========================

    public final void loadDetail(int dataId) {
        // Buttons stay disabled while loading; they come back on an empty result or through
        // updateVipBar on content, but stay off after a failure until a retry succeeds.
        setButtonsEnabled(false);
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);

        PrescriptionRepository.loadPrescription(this, dataId,
                new BaseObserver<PrescriptionBean>() {
                    @Override
                    public void onSuccess(PrescriptionBean bean) {
                        prescription = bean;
                        // A null bean and an empty list both count as empty; any list already in
                        // the adapter is cleared so an earlier result is not left on screen.
                        if (bean == null || !CollectionUtils.isNotEmpty(bean.getAdapterDtaList())) {
                            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                            setButtonsEnabled(true);
                            if (CollectionUtils.isNotEmpty(contentAdapter.getData())) {
                                contentAdapter.setList(null);
                            }
                        } else {
                            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                            // The VIP bar is shown when LoginChecker.isLoggedIn returns true, and
                            // checkLogin may then hide it through the presenter's
                            // showResult(true).
                            updateVipBar(app.theme.LoginChecker.isLoggedIn());
                            checkLogin();
                            binding.titleBar.setTitle(bean.getTitle());
                            binding.bottomNavView.setCollectBtn(bean.isCollectState());
                            // The text size is set before the list so the items bind at the stored
                            // size; the false flag differs from the true used when the user
                            // changes it.
                            contentAdapter.setTextSize(ReaderSettings.getTextSize(), false);
                            contentAdapter.setList(bean.getAdapterDtaList());
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        // Only the state view changes here; the adapter keeps its data and the
                        // buttons remain disabled.
                        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
                    }
                });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRetryClick(int dataId, View v) {
        loadDetail(dataId);
    }

    private void onClearSearchClick(View v) {
        resetSearch();
    }

    private void onSearchIconClick(View v) {
        showSearchBar();
    }

    private void onClearInputClick(View v) {
        clearSearchInput();
    }

    private void onSearchSubmit(View v) {
        search(ViewUtils.getTrimmedText(binding.searchView.binding.inputField));
    }

    /**
     * After login from the VIP bar, clicking the bar's title again continues into
     * VipCenterActivity, but only for a third-party login.
     */
    private void onLoginResultClick(LoginBean user) {
        if (LoginChecker.isThirdPartyLogin(user)) {
            binding.vipLockView.binding.titleText.performClick();
        }
    }

    private void onVipClick(View v) {
        // A logged-out user logs in first; a logged-in user goes to the VIP center, whose
        // completion refreshes the bar.
        if (!UserCache.getCurrentUser().isLogin()) {
            WxLoginActivity.start(context, this::onLoginResultClick);
        } else {
            VipCenterActivity.start(
                    context, true, this::onLoginCompleted);
        }
    }

    private void onLoginCompleted(LoginBean user) {
        // The callback can arrive after the screen started closing, so no views are touched then.
        if (isFinishing())
            return;
        updateVipBar(app.theme.LoginChecker.isLoggedIn());
        checkLogin();
    }

    public final void checkLogin() {
        if (loginFlow == null) {
            loginFlow = new DeductFreeNumPresenter(activity);
            // Success hides the VIP bar and a failure shows the message; onLoginSuccess
            // re-evaluates the bar and calls checkLogin again on the same presenter.
            loginFlow.setView(new DeductFreeNumPresenter.DeductFreeView() {
                @Override
                public void showResult(boolean success, String msg) {
                    if (success) {
                        updateVipBar(false);
                    } else {
                        showToast(msg);
                    }
                }

                @Override
                public void onLoginSuccess(LoginBean user) {
                    updateVipBar(app.theme.LoginChecker.isLoggedIn());
                    checkLogin();
                }
            });
        }
        loginFlow.checkAndShowDialog();
    }

    public final void updateVipBar(boolean show) {
        ViewUtils.setVisibleOrGone(binding.vipLockView, show);
        // The listener returns the show flag, so touches on the divider are consumed only while
        // the bar is visible; each call replaces the previous listener.
        binding.vipLockView.binding.dividerTop
                .setOnTouchListener((v, event) -> consumeTouch(show, v, event));
        // Invisible rather than gone, so the nav bar keeps its layout space while the VIP bar
        // covers the page.
        ViewUtils.setVisibleOrInvisible(binding.bottomNavView, !show);
        setButtonsEnabled(!show);
    }

    public final void setButtonsEnabled(boolean enabled) {
        binding.searchView.setBtnClickEnable(enabled);
        binding.bottomNavView.setBtnClickEnable(enabled);
        binding.imageView.setClickable(enabled);
    }

    public final void search(String keyword) {
        // Nothing to search before a successful load or when the loaded list is empty.
        if (prescription == null || CollectionUtils.isEmpty(prescription.getAdapterDtaList())) {
            return;
        }
        // An empty keyword shows a prompt and drops any active keyword; setList with the adapter's
        // own data rebinds the rows so the old keyword no longer applies.
        if (TextUtils.isEmpty(keyword)) {
            showToastRes(R.string.please_enter_keyword);
            if (contentAdapter.getKeyword() != null) {
                contentAdapter.setKeyword(null);
                contentAdapter.setList(contentAdapter.getData());
            }
        } else {
            // On a hit the list scrolls and keeps the keyword; on a miss a toast is shown and any
            // previous keyword is dropped.
            int pos = findMatchPosition(keyword);
            if (pos >= 0) {
                scrollToPosition(pos);
                contentAdapter.setKeyword(keyword);
                contentAdapter.setList(contentAdapter.getData());
            } else {
                showToast(getString(R.string.search_no_item));
                if (contentAdapter.getKeyword() != null) {
                    contentAdapter.setKeyword(null);
                    contentAdapter.setList(contentAdapter.getData());
                }
            }
        }
    }

    /**
     * Scans the loaded list in order and stops at the first match: content items match through
     * isContains, plain strings through StringUtils.isContentEqual, and any other type is skipped.
     * The returned value is the adapter's position for that object, not the loop index, and -1
     * means no match. For example, a keyword found only in the third element returns the adapter
     * position of that element.
     */
    public final int findMatchPosition(String keyword) {
        List<?> list = prescription.getAdapterDtaList();
        int maxSize = list.size();
        for (int i = 0; i < maxSize; i++) {
            Object o = list.get(i);
            if (o instanceof PrescriptionContentItem) {
                if (((PrescriptionContentItem) o).isContains(keyword)) {
                    return contentAdapter.getItemPosition(o);
                }
            } else if (o instanceof String) {
                if (StringUtils.isContentEqual((String) o, keyword)) {
                    return contentAdapter.getItemPosition(o);
                }
            }
        }
        return -1;
    }

    public final void scrollToPosition(int pos) {
        RecyclerView.LayoutManager lm = binding.recyclerView.getLayoutManager();
        // scrollToPositionWithOffset with offset 0 aligns the matched row to the top; other layout
        // managers are left alone.
        if (lm instanceof LinearLayoutManager) {
            binding.recyclerView.scrollToPosition(pos);
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(pos, 0);
        }
    }

    public final void resetSearch() {
        // Undoes showSearchBar: empties the field, drops focus and the keyboard, swaps the title
        // bar back and removes any keyword from the adapter.
        binding.searchView.binding.inputField.setText(null);
        ViewUtils.clearEditFocus(binding.searchView.binding.inputField);
        KeyboardHelper.hideSoftKeyboard(activity);
        ViewUtils.setVisibleOrGone(binding.titleBar, true);
        ViewUtils.setVisibleOrGone(binding.searchView, false);
        if (contentAdapter.getKeyword() != null) {
            contentAdapter.setKeyword(null);
            contentAdapter.setList(contentAdapter.getData());
        }
    }

    public final void showSearchBar() {
        ViewUtils.setVisibleOrGone(binding.searchView, true);
        ViewUtils.setVisibleOrGone(binding.titleBar, false);
        KeyboardHelper.showSoftKeyboard(activity,
                binding.searchView.binding.inputField);
    }

    public final void clearSearchInput() {
        // Unlike resetSearch, this keeps the search bar and keyboard open and only empties the
        // field and the keyword.
        binding.searchView.binding.inputField.setText(null);
        if (contentAdapter.getKeyword() != null) {
            contentAdapter.setKeyword(null);
            contentAdapter.setList(contentAdapter.getData());
        }
    }

    /**
     * Login callback from start: the detail opens only when the returned user is a third-party
     * login; otherwise nothing happens.
     */
    public static void checkLoginIfThirdParty(Context c, int id,
                                              String title,
                                              LoginBean user) {
        if (LoginChecker.isThirdPartyLogin(user)) {
            PrescriptionDetailActivity.start(c, id, title);
        }
    }

    public static void start(Context context, int dataId, String title) {
        // With paySwitch on and a user who is not a third-party login, the screen opens only from
        // the login callback; otherwise it is launched at once with the extras that init reads.
        if (AppConfigManager.paySwitch
                && LoginChecker.isCurrentUserNotThirdParty()) {
            WxLoginActivity.start(context,
                    bean -> checkLoginIfThirdParty(context, dataId, title, bean));
        } else {
            Intent intent = new Intent(context,
                    PrescriptionDetailActivity.class);
            intent.putExtra("dataId", dataId);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the soft keyboard from staying up after the screen leaves the foreground.
        KeyboardHelper.hideSoftKeyboard(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are nulled after super.onDestroy; loginFlow can still be null here if checkLogin
        // never ran.
        contentAdapter = null;
        prescription = null;
        CacheTaskCleaner.clean(themeManager);
        themeManager = null;
        CacheTaskCleaner.clean(loginFlow);
        loginFlow = null;
    }

    // The VIP overlay swallows touches while it is shown
    public static boolean consumeTouch(boolean show, View v, MotionEvent event) {
        // The view and the event are ignored; the answer depends only on the flag captured when
        // the listener was set.
        return show;
    }

    // ========================= 收藏逻辑 =========================

    public final void toggleCollect() {
        // There is nothing to toggle before a prescription has loaded.
        if (prescription == null)
            return;

        // Same gate as start: the login screen opens with no callback and the toggle is abandoned,
        // so the user must tap again after logging in.
        if (AppConfigManager.paySwitch
                && LoginChecker.isCurrentUserNotThirdParty()) {
            WxLoginActivity.start(context, null);
            return;
        }

        int dataId = prescription.getPrescriptionId();
        // The request asks for the opposite of the current state; a collected prescription sends
        // false, which cancels it.
        boolean collect = !prescription.isCollectState();

        if (collect) {
            showLoadingMessage(getString(R.string.collecting));
        } else {
            showLoadingMessage(getString(R.string.cancel_collect));
        }

        PrescriptionRepository.collectConsilia(this, dataId,
                collect, new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        hideLoading();
                        showToastRes(collect ? R.string.collect_success
                                : R.string.cancel_collection_success);
                        // Local state and the button change only after the server confirms; a
                        // failure leaves both as they were.
                        prescription.setCollectState(collect);
                        binding.bottomNavView.setCollectBtn(collect);
                    }

                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        hideLoading();
                        showToast(throwable.getMessage());
                    }
                });
    }

    // ========================= 主题相关 =========================

    public final void initThemeManager() {
        // Text size changes from the dialog rebind the adapter with the true flag; feedback is
        // sent with the current prescription id and dropped while nothing is loaded.
        themeManager = new ReaderSettings(this);
        themeManager.setListener(
                new ReaderSettings.ReaderSettingsListener() {
                    @Override
                    public void onTextSizeChanged(int size) {
                        contentAdapter.setTextSize(size, true);
                    }

                    @Override
                    public void onFeedback(String content, String imagePath) {
                        if (prescription == null)
                            return;
                        ConfigRequests.submitComment(activity, prescription.getPrescriptionId(),
                                imagePath, content);
                    }
                });
    }

    public final void applyLightTheme() {
        insetsController.setAppearanceLightStatusBars(true);
        // -1 as a colour int is 0xFFFFFFFF, opaque white, used for the status bar, navigation bar
        // and root background alike.
        applyStatusBarColor(-1);
        setNavigationBarColor2(-1);
        binding.getRoot().setBackgroundColor(-1);

        binding.titleBar.setTitleColor(Color.parseColor("#111111"));
        binding.titleBar.setArrowIcon(R.drawable.fanhui_black);
        binding.imageView.setImageResource(R.mipmap.ic_search_day);

        binding.searchView.setLightMode();
        binding.bottomNavView.setSwitchTheme(true);
        binding.vipLockView.setSwitchTheme(true);

        contentAdapter.setDayTheme(true);
        MultiStateViewHelper.setEmptyTheme(binding.stateView, true);
        MultiStateViewHelper.setErrorTheme(binding.stateView, true);
        MultiStateViewHelper.setLoadingTheme(binding.stateView, true);
    }

    public final void applyDarkTheme() {
        insetsController.setAppearanceLightStatusBars(false);
        // The dark theme uses the same colour for the status bar, navigation bar and root,
        // mirroring the light theme's single colour.
        applyStatusBarColor(Color.parseColor("#2D2D2D"));
        setNavigationBarColor2(Color.parseColor("#2D2D2D"));
        binding.getRoot().setBackgroundColor(Color.parseColor("#2D2D2D"));

        binding.titleBar.setTitleColor(-1);
        binding.titleBar.setArrowIcon(R.drawable.fanhui_white);
        binding.imageView.setImageResource(R.mipmap.ic_search_night);

        binding.searchView.setDarkMode();
        binding.bottomNavView.setSwitchTheme(false);
        binding.vipLockView.setSwitchTheme(false);

        contentAdapter.setDayTheme(false);
        MultiStateViewHelper.setEmptyTheme(binding.stateView, false);
        MultiStateViewHelper.setErrorTheme(binding.stateView, false);
        MultiStateViewHelper.setLoadingTheme(binding.stateView, false);
    }
}
