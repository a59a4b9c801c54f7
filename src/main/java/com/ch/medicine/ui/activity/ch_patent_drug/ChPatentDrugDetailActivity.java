/*
 * Shows one patent-drug record as a scrollable list of content items, with an optional header
 * image above them. The screen also offers in-page keyword search, a day/dark theme switch,
 * feedback, text-size and collect actions. Entry goes through start, which may route through a
 * login screen first. init wires up the views, then loadData fetches the record and moves the
 * MultiStateView between loading, content, empty and error. A successful load also runs
 * loadContent, whose presenter callbacks show or hide the lock overlay. The drug field, filled by
 * loadData, is shared by search, collect and feedback, and each of these returns early while it is
 * null.
 */
package com.ch.medicine.ui.activity.ch_patent_drug;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ConfigRequests;
import app.api.PatentDrugPageLoader;
import app.base2.AppConfigManager;
import app.binding.SearchTitleBinding;
import app.net.BaseObserver;
import app.theme.DeductFreeNumPresenter;
import app.theme.ReaderSettings;
import app.ui.util.CollectionUtils;
import app.ui.util.EmptyViewHelper;
import app.ui.util.KeyboardHelper;
import app.ui.util.LoginChecker;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.ViewUtils;

import com.ch.medicine.entity.ch_patent_drug.ChPatentDrug;
import com.ch.medicine.ui.adapter.ch_patent_drug.ChPatentDrugContentAdapter;
import com.ch.medicine.ui.weight.CustomDetailBottomNavRoot;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.m7.imkfsdk.R;
import com.selvelio.baselibrary2.base_model.weidget.EasyTextWatcher;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.ImageLoader;
import com.dalbelia.basemodule.utils.UserCache;

import cleanup.CacheTaskCleaner;

public class ChPatentDrugDetailActivity extends BaseViewBindingActivity<SearchTitleBinding> {
    /**
     * Set on every successful detail response, even a null one, and read by search, collect and
     * feedback.
     */
    public ChPatentDrug drug;
    
    /**
     * Null unless addHeaderImage inflated a header; scrollToItem treats a non-null value as one
     * extra leading row.
     */
    public View headerView;
    /**
     * Created on the first loadContent call, reused after that, and passed to CacheTaskCleaner in
     * onDestroy.
     */
    public DeductFreeNumPresenter contentLoader;
    public ChPatentDrugContentAdapter contentAdapter;
    public ReaderSettings fontSettings;

    /**
     * When the pay switch is on and the current user is not a third-party login, this opens the
     * login screen and passes startIfLoggedIn as its callback; otherwise it launches this activity
     * with the dataId and title extras that init reads back.
     */
    public static void start(Context context, int dataId, String title) {
        if (AppConfigManager.paySwitch && LoginChecker.isCurrentUserNotThirdParty()) {
            WxLoginActivity.start(context, (LoginBean loginBean) -> startIfLoggedIn(context, dataId, title, loginBean));
            return;
        }
        Intent intent = new Intent(context, ChPatentDrugDetailActivity.class);
        intent.putExtra("dataId", dataId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Re-enters start only for a third-party login result, so start checks the login condition
     * again before launching; any other result drops the navigation.
     */
    public static void startIfLoggedIn(Context context, int dataId, String title, LoginBean loginBean) {
        if (LoginChecker.isThirdPartyLogin(loginBean)) {
            start(context, dataId, title);
        }
    }

    @Override
    public void init() {
        // Falls back to 0 when the extra is absent.
        int dataId = getIntent().getIntExtra("dataId", 0);
        String title = getIntent().getStringExtra("title");

        viewBind.titleBar.setTitle(title);

        // Setup must come before the theme call below, because applyLightTheme and applyDarkTheme
        // call contentAdapter.setDayTheme, and contentAdapter is only created in
        // setupRecyclerView.
        setupRecyclerView();
        setupSearch();
        setupBottomNav();
        setupFontSettings();
        setupClickListeners(dataId);

        // The same dataId is also captured by the retry listener set in setupClickListeners.
        loadData(dataId);

        if (ReaderSettings.isDayTheme()) {
            applyLightTheme();
        } else {
            applyDarkTheme();
        }
    }


    public final void setupRecyclerView() {
        contentAdapter = new ChPatentDrugContentAdapter();
        viewBind.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewBind.recyclerView.setAdapter(contentAdapter);
        EmptyViewHelper.setEmptyViewRes(context, contentAdapter, R.string.empty_message);
    }

    public final void setupSearch() {
        // The keyboard search action is sent to the same handler as the search label; see
        // onSearchAction.
        viewBind.searchView.binding.inputField.setOnEditorActionListener(this::onSearchAction);
        viewBind.searchView.binding.inputField.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the clear icon visible only while the input holds text.
                ViewUtils.setVisibleOrGone(viewBind.searchView.binding.rightIcon, !TextUtils.isEmpty(editable));
            }
        });
    }

    public final void setupFontSettings() {
        fontSettings = new ReaderSettings(this);
        fontSettings.setListener(new ReaderSettings.ReaderSettingsListener() {
            @Override
            public void onFeedback(String label, String feedback) {
                // 提交反馈
                if (drug == null) {
                    return;
                }
                ConfigRequests.submitComment(activity, drug.getDrugId(), feedback, label);
            }

            @Override
            public void onTextSizeChanged(int size) {
                contentAdapter.setTextSize(size, true);
            }
        });
    }

    public final void setupBottomNav() {
        viewBind.bottomNav.setCallback(new CustomDetailBottomNavRoot.BottomNavCallback() {
            @Override
            public void onFirstAction() {
                // 反馈
                if (fontSettings != null) {
                    fontSettings.showFeedbackDialog();
                }
            }

            @Override
            public void onSecondAction() {
                // 切换主题
                if (ReaderSettings.toggleDayTheme()) {
                    applyLightTheme();
                } else {
                    applyDarkTheme();
                }
            }

            @Override
            public void onFourthAction() {
                // 字号调节
                if (fontSettings != null) {
                    fontSettings.showTextSizeDialog();
                }
            }

            @Override
            public void onThirdAction() {
                // 收藏切换
                toggleCollect();
            }
        });
    }

    public final void setupClickListeners(int dataId) {
        viewBind.titleBar.setBackClickListener(this::onBackClick);
        viewBind.imageView.setOnClickListener(this::onSearchIconClick);
        viewBind.searchView.binding.leftIcon.setOnClickListener(this::onSearchCancelClick);
        viewBind.searchView.binding.rightIcon.setOnClickListener(this::onClearClick);
        viewBind.searchView.binding.label.setOnClickListener(this::onSearchSubmit);
        // Retry reloads with the dataId from the intent, so the error state can be left without
        // restarting the activity.
        MultiStateViewHelper.setErrorRetryListener(viewBind.stateView, v -> onRetryClick(dataId, v));
        viewBind.vipLockView.binding.titleText.setOnClickListener(this::onVipClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchIconClick(View v) {
        showSearchBar();
    }

    private void onSearchCancelClick(View v) {
        hideSearchBar();
    }

    private void onClearClick(View v) {
        clearSearch();
    }

    private void onSearchSubmit(View v) {
        String keyword = ViewUtils.getTrimmedText(viewBind.searchView.binding.inputField);
        searchInContent(keyword);
    }

    private void onRetryClick(int dataId, View v) {
        loadData(dataId);
    }

    private void onVipClick(View v) {
        // 未登录先执行登录
        if (!UserCache.getCurrentUser().isLogin()) {
            WxLoginActivity.start(context, loginBean -> onLoginResult(loginBean));
            return;
        }
        VipCenterActivity.start(context, true, bean -> onVipResult(bean));
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Only the IME search action is consumed, by clicking the search label, so keyboard and
        // button both submit through onSearchSubmit with the same trimmed text; other actions
        // return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewBind.searchView.binding.label.callOnClick();
            return true;
        }
        return false;
    }

    private void onLoginResult(LoginBean loginBean) {
        if (LoginChecker.isThirdPartyLogin(loginBean)) {
            viewBind.vipLockView.binding.titleText.performClick();
        }
    }

    private void onVipResult(LoginBean loginBean) {
        // The VIP screen callback can arrive after this activity has started finishing, so view
        // updates are skipped in that case.
        if (isFinishing()) {
            return;
        }
        setInteractionEnabled(app.theme.LoginChecker.isLoggedIn());
        loadContent();
    }

    /**
     * A true argument shows the lock view, makes its top divider swallow touches, hides the bottom
     * nav while keeping its space, and disables the buttons; false does the opposite. For example,
     * a successful result in loadContent calls this with false, which removes the lock and
     * re-enables the buttons.
     */
    public final void setInteractionEnabled(boolean enable) {
        ViewUtils.setVisibleOrGone(viewBind.vipLockView, enable);
        viewBind.vipLockView.binding.dividerTop.setOnTouchListener((v, event) -> consumeTouch(enable, v, event));
        ViewUtils.setVisibleOrInvisible(viewBind.bottomNav, !enable);
        setButtonsEnabled(!enable);
    }

    /**
     * Returning enable from the touch listener means touches are consumed while the lock is shown
     * and passed on when it is not.
     */
    public static boolean consumeTouch(boolean enable, View v, MotionEvent event) {
        return enable;
    }

    public final void applyLightTheme() {
        // Dark status bar icons are used on the white background; applyDarkTheme sets this to
        // false.
        insetsController.setAppearanceLightStatusBars(true);
        applyStatusBarColor(Color.WHITE);
        setNavigationBarColor2(Color.WHITE);
        viewBind.getRoot().setBackgroundColor(Color.WHITE);
        viewBind.titleBar.setTitleColor(Color.parseColor("#111111"));
        viewBind.titleBar.setArrowIcon(R.drawable.fanhui_black);
        viewBind.imageView.setImageResource(R.drawable.collect_black);
        viewBind.searchView.setLightMode();
        viewBind.bottomNav.setSwitchTheme(true);
        viewBind.vipLockView.setSwitchTheme(true);
        // The adapter gets the theme flag too, so the list rows match the screen.
        contentAdapter.setDayTheme(true);
        // 更新状态
        MultiStateViewHelper.setEmptyTheme(viewBind.stateView, true);
        MultiStateViewHelper.setErrorTheme(viewBind.stateView, true);
        MultiStateViewHelper.setLoadingTheme(viewBind.stateView, true);
    }

    public final void applyDarkTheme() {
        insetsController.setAppearanceLightStatusBars(false);
        applyStatusBarColor(Color.parseColor("#2D2D2D"));
        setNavigationBarColor2(Color.parseColor("#2D2D2D"));
        viewBind.getRoot().setBackgroundColor(Color.parseColor("#2D2D2D"));
        viewBind.titleBar.setTitleColor(Color.WHITE);
        viewBind.titleBar.setArrowIcon(R.drawable.fanhui_white);
        viewBind.imageView.setImageResource(R.drawable.collect_white);
        viewBind.searchView.setDarkMode();
        viewBind.bottomNav.setSwitchTheme(false);
        viewBind.vipLockView.setSwitchTheme(false);
        contentAdapter.setDayTheme(false);
        // 更新状态
        MultiStateViewHelper.setEmptyTheme(viewBind.stateView, false);
        MultiStateViewHelper.setErrorTheme(viewBind.stateView, false);
        MultiStateViewHelper.setLoadingTheme(viewBind.stateView, false);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the adapter, header, settings and presenter references are
        // dropped; settings and presenter go through CacheTaskCleaner first.
        super.onDestroy();
        contentAdapter = null;
        CacheTaskCleaner.clean(fontSettings);
        fontSettings = null;
        headerView = null;
        CacheTaskCleaner.clean(contentLoader);
        contentLoader = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // 隐藏软键盘
        KeyboardHelper.hideSoftKeyboard(activity);
    }

    public final void loadData(int dataId) {
        // Buttons stay disabled while loading. Only the empty branch re-enables them directly, the
        // content branch goes through setInteractionEnabled, and a failure leaves them disabled
        // until a retry succeeds.
        setButtonsEnabled(false);
        MultiStateViewHelper.switchViewState(viewBind.stateView, MultiStateView.ViewState.LOADING);
        PatentDrugPageLoader.loadDetail(this, dataId, new BaseObserver<ChPatentDrug>() {
            @Override
            public void onSuccess(ChPatentDrug data) {
                // Assigned before the check, so a null response also clears drug and turns off
                // search, collect and feedback.
                drug = data;
                // The content state needs both a record and a non-empty item list; a record with
                // an empty list counts as empty.
                if (data != null && CollectionUtils.isNotEmpty(data.getContent())) {
                    MultiStateViewHelper.switchViewState(viewBind.stateView, MultiStateView.ViewState.CONTENT);
                    setInteractionEnabled(app.theme.LoginChecker.isLoggedIn());
                    loadContent();
                    viewBind.titleBar.setTitle(data.getTitle());
                    viewBind.bottomNav.setCollectBtn(data.isCollectState());
                    addHeaderImage(data.getImg());
                    // The text size is applied before setList, so the first bind uses the saved
                    // size.
                    contentAdapter.setTextSize(ReaderSettings.getTextSize(), false);
                    contentAdapter.setList(data.getContent());
                } else {
                    MultiStateViewHelper.switchViewState(viewBind.stateView, MultiStateView.ViewState.EMPTY);
                    setButtonsEnabled(true);
                    // Clears rows left by an earlier successful load, only if there are any.
                    if (CollectionUtils.isNotEmpty(contentAdapter.getData())) {
                        contentAdapter.setList(null);
                    }
                }
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                // Buttons stay disabled here; the error view's retry listener calls loadData
                // again.
                MultiStateViewHelper.switchViewState(viewBind.stateView, MultiStateView.ViewState.ERROR);
            }
        });
    }

    public final void loadContent() {
        // The presenter and its view callbacks are built once and reused on later calls, such as
        // after a VIP or login result; every call still runs checkAndShowDialog.
        if (contentLoader == null) {
            contentLoader = new DeductFreeNumPresenter(activity);
            contentLoader.setView(new DeductFreeNumPresenter.DeductFreeView() {
                @Override
                public void showResult(boolean success, String message) {
                    // Success hides the lock overlay and enables the buttons; failure only shows
                    // the message.
                    if (success) {
                        setInteractionEnabled(false);
                    } else {
                        showToast(message);
                    }
                }

                @Override
                public void onLoginSuccess(LoginBean loginBean) {
                    setInteractionEnabled(app.theme.LoginChecker.isLoggedIn());
                    // After a login, this calls loadContent again, which reuses the existing
                    // presenter and runs its check once more.
                    loadContent();
                }
            });
        }
        contentLoader.checkAndShowDialog();
    }

    /**
     * 收藏切换
     */
    public final void toggleCollect() {
        // With no record loaded there is nothing to toggle.
        if (drug == null) {
            return;
        }
        // Uses the same pay-switch login gate as start, but opens login without a callback, so the
        // toggle is not retried afterwards.
        if (AppConfigManager.paySwitch && LoginChecker.isCurrentUserNotThirdParty()) {
            WxLoginActivity.start(context, null);
            return;
        }
        int id = drug.getDrugId();
        // The target state is the inverse of the current one. For example, a collected record
        // sends false and shows the cancelling message.
        boolean newState = !drug.isCollectState();
        if (newState) {
            showLoadingRes(R.string.submitting);
        } else {
            showLoadingRes(R.string.cancelling);
        }
        PatentDrugPageLoader.setCollectState(this, id, newState, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                showToastRes(newState ? R.string.collect_succeed : R.string.cancel_collect_succeed);
                // The local state and the button change only after the server confirms; on failure
                // both stay as they were and the error message is shown.
                drug.setCollectState(newState);
                viewBind.bottomNav.setCollectBtn(newState);
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }


    /**
     * 聚焦到第一个匹配项
     */
    public final void searchInContent(String keyword) {
        // 空列表忽略
        if (drug == null || CollectionUtils.isEmpty(drug.getContent())) {
            // This also ensures that findMatchPosition, which reads drug without a null check,
            // only runs once content has loaded.
            return;
        }
        // 空关键字提示并恢复
        if (TextUtils.isEmpty(keyword)) {
            showToastRes(R.string.insert_do_not_space);
            // A highlight is cleared only if one is set; passing the same list back rebinds the
            // rows without it.
            if (contentAdapter.getKeyword() != null) {
                contentAdapter.setKeyword(null);
                contentAdapter.setList(contentAdapter.getData());
            }
            return;
        }
        // The first matching item wins; later matches are never visited.
        int pos = findMatchPosition(keyword);
        if (pos >= 0) {
            // 滚动到匹配字符串的位置
            scrollToItem(pos);
            // 更新关键字
            contentAdapter.setKeyword(keyword);
            // Passing the same data back rebinds the rows so that the new keyword takes effect.
            contentAdapter.setList(contentAdapter.getData());
        } else {
            // No match also drops any previous highlight, so an old keyword is not left marked.
            showToast(getString(R.string.no_match_contents));
            if (contentAdapter.getKeyword() != null) {
                contentAdapter.setKeyword(null);
                contentAdapter.setList(contentAdapter.getData());
            }
        }
    }

    /**
     * 滚动到指定位置的条目
     */
    public final void scrollToItem(int pos) {
        RecyclerView.LayoutManager layoutManager = viewBind.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // Jumps near the target first, then pins it to the top with zero offset. With a header
            // present the adapter index shifts by one, so pos 3 becomes 4.
            viewBind.recyclerView.scrollToPosition(pos);
            int headerCount = headerView != null ? 1 : 0;
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(pos + headerCount, 0);
        }
    }

    /**
     * 查找包含关键词的条目的位置
     */
    public final int findMatchPosition(String keyword) {
        for (ChPatentDrug.Item item : drug.getContent()) {
            if (item.isContains(keyword)) {
                // Returns the adapter's own position for the item, not the loop index; -1 below
                // means nothing matched.
                return contentAdapter.getItemPosition(item);
            }
        }
        return -1;
    }

    /**
     * 设置按钮状态
     */
    public final void setButtonsEnabled(boolean enable) {
        // Applies to the search buttons, the bottom nav buttons and the search icon together.
        viewBind.searchView.setBtnClickEnable(enable);
        viewBind.bottomNav.setBtnClickEnable(enable);
        viewBind.imageView.setClickable(enable);
    }

    /**
     * 清除搜索文本和关键字
     */
    public final void clearSearch() {
        // Clearing the text also hides the clear icon through the text watcher set in setupSearch.
        viewBind.searchView.binding.inputField.setText(null);
        if (contentAdapter.getKeyword() != null) {
            contentAdapter.setKeyword(null);
            contentAdapter.setList(contentAdapter.getData());
        }
    }

    /**
     * 显示搜索条
     */
    public final void showSearchBar() {
        ViewUtils.setVisibleOrGone(viewBind.searchView, true);
        ViewUtils.setVisibleOrGone(viewBind.titleBar, false);
        KeyboardHelper.showSoftKeyboard(activity, viewBind.searchView.binding.inputField);
    }

    /**
     * 隐藏搜索条
     */
    public final void hideSearchBar() {
        // Empties the input and drops focus and the keyboard before the title bar comes back, then
        // removes any highlight so the list shows plain text again.
        viewBind.searchView.binding.inputField.setText(null);
        ViewUtils.clearEditFocus(viewBind.searchView.binding.inputField);
        KeyboardHelper.hideSoftKeyboard(activity);
        ViewUtils.setVisibleOrGone(viewBind.titleBar, true);
        ViewUtils.setVisibleOrGone(viewBind.searchView, false);
        // 清除搜索关键字
        if (contentAdapter.getKeyword() != null) {
            contentAdapter.setKeyword(null);
            contentAdapter.setList(contentAdapter.getData());
        }
    }

    /**
     * 添加顶部图片
     */
    public final void addHeaderImage(String imgUrl) {
        // 空图片路径
        if (TextUtils.isEmpty(imgUrl)) {
            // Without an image, no header is added and headerView stays null, so scrollToItem uses
            // no offset.
            return;
        }
        headerView = getLayoutInflater().inflate(R.layout.header_img, null);
        ImageView imageView = headerView.findViewById(R.id.collect_iv);
        // Each call adds a new header view, and headerView keeps only the latest one for the
        // scroll offset.
        contentAdapter.addHeaderView(headerView);
        ImageLoader.loadActivityImage(activity, imgUrl, imageView);
    }
}
