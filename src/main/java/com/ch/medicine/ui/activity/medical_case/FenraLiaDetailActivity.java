/*
 * Shows one case's content and lets the reader work with it. start() may send the user through a
 * login screen first, then passes the id and title as extras. init() reads them, builds the list
 * adapter, wires the listeners and loads the detail. A loaded detail drives the multi-state view,
 * the VIP lock overlay and the presenter check. caseDetail, contentAdapter, readSettings and
 * authPresenter are shared by search, favorites, theme switching and feedback. init() builds the
 * adapter before loading or theming, because both use it. onDestroy releases all four.
 */
package com.ch.medicine.ui.activity.medical_case;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ConfigRequests;
import app.api.FenraLiaRepository;
import app.base2.AppConfigManager;
import app.binding.DetailPageBinding3;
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
import cleanup.CacheTaskCleaner;

import com.ch.medicine.entity.medical_case.FenraLiaContentItemBean;
import com.ch.medicine.entity.medical_case.FenraLiaDetailBean;
import com.ch.medicine.entity.medical_case.FenraLiaSummaryBean;
import com.ch.medicine.ui.adapter.medical_case.FenraLiaDetailContentAdapter;
import com.ch.medicine.ui.weight.CustomDetailBottomNavRoot;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.m7.imkfsdk.R;
import com.selvelio.baselibrary2.base_model.weidget.EasyTextWatcher;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.UserCache;

/**
 * 病例详情
 */
public class FenraLiaDetailActivity extends BaseViewBindingActivity<DetailPageBinding3> {
    /**
     * Last detail from loadCaseDetail, or null before the first success or after a null response.
     * toggleCollect, search and feedback return early while it is null.
     */
    public FenraLiaDetailBean caseDetail;
    /**
     * Created in initContentList and set to null in onDestroy. Theme, search and load callbacks
     * dereference it.
     */
    public FenraLiaDetailContentAdapter contentAdapter;
    /**
     * Built in initTextSettings and used for the feedback and text-size dialogs that the bottom
     * bar opens.
     */
    public ReaderSettings readSettings;

    /**
     * Created lazily on the first initAuthPresenter call and reused after that. Every later call
     * only runs the check again.
     */
    public DeductFreeNumPresenter authPresenter;

    /**
     * Login callback used by start(). It opens the detail only when the returned bean counts as a
     * third-party login. It goes back through start(), so the pay gate is checked again.
     */
    public static void launchIfLoggedIn(android.content.Context context, int caseIds, String title, com.dalbelia.basemodule.mode.LoginBean bean) {
        if (LoginChecker.isThirdPartyLogin(bean)) {
            FenraLiaDetailActivity.start(context, caseIds, title);
        }
    }

    /**
     * When paySwitch is on and the current user is not a third-party login, the user goes to
     * WxLoginActivity, and launchIfLoggedIn resumes from there. Otherwise the activity opens
     * directly with the "caseId" and "title" extras that init() reads.
     */
    public static void start(Context context, int caseId, String caseName) {
        if (AppConfigManager.paySwitch && LoginChecker.isCurrentUserNotThirdParty()) {
            WxLoginActivity.start(context, bean -> FenraLiaDetailActivity.launchIfLoggedIn(context, caseId, caseName, bean));
            return;
        }

        Intent intent = new Intent(context, FenraLiaDetailActivity.class);
        intent.putExtra("caseId", caseId);
        intent.putExtra("title", caseName);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // A missing extra falls back to 0, which is still passed on to loadCaseDetail.
        int caseIds = getIntent().getIntExtra("caseId", 0);
        String title = getIntent().getStringExtra("title");

        binding.titleBar.setTitle(title);
        // Must run before loadCaseDetail and before the theme calls below, because both
        // dereference contentAdapter.
        initContentList();
        initSearchListeners();
        initBottomNavCallback();
        initTextSettings();
        // The case id is captured here so the error view's retry reloads the same case.
        bindClickListeners(caseIds);
        loadCaseDetail(caseIds);

        // Applied last so every view and the adapter already exist when they are recolored.
        if (ReaderSettings.isDayTheme()) {
            applyLightTheme();
        } else {
            applyDarkTheme();
        }
    }

    public final void bindClickListeners(int caseIds) {
        binding.titleBar.setBackClickListener(this::onBackClick);
        binding.searchView.binding.leftIcon.setOnClickListener(this::onClearSearchClick);
        binding.image.setOnClickListener(this::onSearchOpenClick);
        binding.searchView.binding.rightIcon.setOnClickListener(this::onSearchClearIconClick);
        binding.searchView.binding.label.setOnClickListener(this::onSearchButtonClick);
        MultiStateViewHelper.setErrorRetryListener(binding.multiStateView, v -> onRetryClick(caseIds, v));
        binding.vipLockView.binding.titleText.setOnClickListener(this::onVipClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onClearSearchClick(View v) {
        clearSearchAndHide();
    }

    private void onSearchOpenClick(View v) {
        showSearchBar();
    }

    private void onSearchClearIconClick(View v) {
        clearSearch();
    }

    private void onSearchButtonClick(View v) {
        // Uses the trimmed text, so input made only of spaces arrives as an empty keyword and
        // search() rejects it.
        String keyword = ViewUtils.getTrimmedText(binding.searchView.binding.inputField);
        search(keyword);
    }

    private void onRetryClick(int caseIds, View v) {
        loadCaseDetail(caseIds);
    }

    /**
     * A user who is not logged in goes to login first. onLoginCollect then clicks this same view
     * again, which re-enters this method logged in and opens the VIP center.
     */
    private void onVipClick(View v) {
        if (!UserCache.getCurrentUser().isLogin()) {
            WxLoginActivity.start(context, bean -> onLoginCollect(bean));
            return;
        }

        VipCenterActivity.start(context, true, bean -> onLoginSuccess(bean));
    }

    /**
     * Ignored once the activity is finishing. Otherwise it sets the lock from
     * app.theme.LoginChecker.isLoggedIn(), so the overlay shows while that returns true. It then
     * runs the presenter check again.
     */
    private void onLoginSuccess(com.dalbelia.basemodule.mode.LoginBean bean) {
        if (isFinishing()) return;
        boolean interact = app.theme.LoginChecker.isLoggedIn();
        setInteractionLocked(interact);
        initAuthPresenter();
    }

    private void onLoginCollect(com.dalbelia.basemodule.mode.LoginBean bean) {
        if (LoginChecker.isThirdPartyLogin(bean)) {
            // A simulated click goes back through onVipClick with the new login state.
            binding.vipLockView.binding.titleText.performClick();
        }
    }

    /**
     * The four bottom actions are: feedback dialog, day/dark toggle, favorite toggle and text-size
     * dialog.
     */
    public final void initBottomNavCallback() {
        binding.bottomNav.setCallback(new CustomDetailBottomNavRoot.BottomNavCallback() {
            @Override
            public void onFirstAction() {
                if (readSettings != null) {
                    readSettings.showFeedbackDialog();
                }
            }

            @Override
            public void onSecondAction() {
                // toggleDayTheme returns the new state, which chooses the palette to apply.
                boolean isDayTheme = ReaderSettings.toggleDayTheme();
                if (isDayTheme) {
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
                if (readSettings != null) {
                    readSettings.showTextSizeDialog();
                }
            }
        });
    }

    public final void initSearchListeners() {
        // The keyboard's search key is sent through the search button's click handler.
        binding.searchView.binding.inputField.setOnEditorActionListener(this::onSearchAction);

        binding.searchView.binding.inputField.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds text and is gone once it is
                // empty.
                ViewUtils.setVisibleOrGone(binding.searchView.binding.rightIcon, !TextUtils.isEmpty(s));
            }
        });
    }

    /**
     * Handles only IME_ACTION_SEARCH, by calling the label's click so that keyboard and button
     * share onSearchButtonClick. It returns true to consume the action, and false for any other
     * action.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.searchView.binding.label.callOnClick();
            return true;
        }
        return false;
    }

    // ==================== 收藏 ====================
    public final void toggleCollect() {
        if (caseDetail == null) {
            return;
        }

        // Uses the same pay gate as start(). A user who fails it is sent to login with no
        // callback, so nothing is toggled.
        if (AppConfigManager.paySwitch && LoginChecker.isCurrentUserNotThirdParty()) {
            WxLoginActivity.start(this.context, null);
            return;
        }

        int caseId = caseDetail.getConsiliaId();
        // The request asks for the opposite of the current state. For example, an
        // already-collected case sends false and shows the removing message.
        boolean collectState = !caseDetail.isCollectState();

        if (collectState) {
            showLoadingMessage(getString(R.string.adding_favorite));
        } else {
            showLoadingMessage(getString(R.string.removing_favorite));
        }

        // The local flag and the button change only in onSuccess. A failure hides the loader,
        // shows the error message and leaves both as they were.
        FenraLiaRepository.collectFenraLia(this, caseId, collectState, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                showToastRes(collectState ? R.string.collect_success : R.string.cancel_collect_success);
                caseDetail.setCollectState(collectState);
                binding.bottomNav.setCollectBtn(collectState);
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Disables the buttons and shows LOADING before the request. On failure the view switches to
     * ERROR and the buttons stay disabled until a retry loads the case.
     */
    public final void loadCaseDetail(int caseId) {
        setButtonsEnabled(false);
        MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.LOADING);

        FenraLiaRepository.loadFenraLiaDetail(this, caseId, new BaseObserver<FenraLiaDetailBean>() {

            @Override
            public void onSuccess(FenraLiaDetailBean detailBean) {
                // Assigned before the check, so a null or empty response also replaces any earlier
                // detail.
                caseDetail = detailBean;

                if (detailBean != null && CollectionUtils.isNotEmpty(detailBean.getAdapterDtaList())) {
                    MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.CONTENT);

                    // The lock comes before the presenter check, whose showResult may unlock it
                    // again.
                    setInteractionLocked(app.theme.LoginChecker.isLoggedIn());
                    initAuthPresenter();

                    binding.titleBar.setTitle(detailBean.getTitle());
                    binding.bottomNav.setCollectBtn(detailBean.isCollectState());

                    // The stored text size is set before the list is submitted, so the first bind
                    // already uses it.
                    contentAdapter.setTextSize(ReaderSettings.getTextSize(), false);
                    contentAdapter.setList(detailBean.getAdapterDtaList());
                } else {
                    // For an empty response the buttons are re-enabled, and any old items are
                    // cleared so they don't sit behind the empty view.
                    MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.EMPTY);
                    setButtonsEnabled(true);
                    if (CollectionUtils.isNotEmpty(contentAdapter.getData())) {
                        contentAdapter.setList(null);
                    }
                }
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.ERROR);
            }

        });
    }

    /**
     * With lock true the overlay shows, its dividerTop consumes every touch, the bottom bar turns
     * invisible but keeps its space, and the buttons are disabled. With lock false each of these
     * is reversed.
     */
    public final void setInteractionLocked(boolean lock) {
        ViewUtils.setVisibleOrGone(binding.vipLockView, lock);
        binding.vipLockView.binding.dividerTop
            .setOnTouchListener((v, event) -> lock);
        ViewUtils.setVisibleOrInvisible(binding.bottomNav, !lock);
        setButtonsEnabled(!lock);
    }

    /**
     * Changes the search view, the bottom bar and the search-open image together, so loading and
     * lock states block all of them at once.
     */
    public final void setButtonsEnabled(boolean enable) {
        binding.searchView.setBtnClickEnable(enable);
        binding.bottomNav.setBtnClickEnable(enable);
        binding.image.setClickable(enable);
    }

    /**
     * Mirrors applyDarkTheme call for call. A view recolored in one method needs the matching call
     * in the other, or toggling leaves it in the old palette.
     */
    public final void applyLightTheme() {

        // Dark status-bar icons are requested because the background below them becomes white.
        insetsController.setAppearanceLightStatusBars(true);
        applyStatusBarColor(Color.WHITE);
        setNavigationBarColor2(Color.WHITE);
        binding.getRoot().setBackgroundColor(Color.WHITE);
        binding.titleBar.setTitleColor(Color.parseColor("#111111"));
        binding.titleBar.setArrowIcon(R.drawable.fanhui_black);
        binding.image.setImageResource(R.drawable.ai);
        binding.searchView.setLightMode();
        binding.bottomNav.setSwitchTheme(true);
        binding.vipLockView.setSwitchTheme(true);
        contentAdapter.setDayTheme(true);
        MultiStateViewHelper.setEmptyTheme(binding.multiStateView, true);
        MultiStateViewHelper.setErrorTheme(binding.multiStateView, true);
        MultiStateViewHelper.setLoadingTheme(binding.multiStateView, true);
    }

    public final void applyDarkTheme() {
        insetsController.setAppearanceLightStatusBars(false);
        applyStatusBarColor(Color.parseColor("#2D2D2D"));
        setNavigationBarColor2(Color.parseColor("#2D2D2D"));
        binding.getRoot().setBackgroundColor(Color.parseColor("#2D2D2D"));
        binding.titleBar.setTitleColor(Color.WHITE);
        binding.titleBar.setArrowIcon(R.drawable.fanhui_white);
        binding.image.setImageResource(R.drawable.ai1);
        binding.searchView.setDarkMode();
        binding.bottomNav.setSwitchTheme(false);
        binding.vipLockView.setSwitchTheme(false);
        contentAdapter.setDayTheme(false);
        MultiStateViewHelper.setEmptyTheme(binding.multiStateView, false);
        MultiStateViewHelper.setErrorTheme(binding.multiStateView, false);
        MultiStateViewHelper.setLoadingTheme(binding.multiStateView, false);
    }

    /**
     * Does nothing until a detail with items exists. An empty keyword, or one with no match, shows
     * a toast and removes any highlight. A match scrolls to the first hit and highlights the
     * keyword.
     */
    public final void search(String searchKey) {
        if (caseDetail == null || CollectionUtils.isEmpty(caseDetail.getAdapterDtaList())) {
            return;
        }

        if (TextUtils.isEmpty(searchKey)) {
            showToastRes(R.string.key_search_empty);
            if (contentAdapter.getKeyword() != null) {
                contentAdapter.setKeyword(null);
                // The same list is submitted again so that existing rows rebind without the old
                // keyword.
                contentAdapter.setList(contentAdapter.getData());
            }
            return;
        }

        // Gives -1 when no item matches. That value picks the not-found branch.
        int position = findItemPosition(searchKey);
        if (position >= 0) {
            scrollToItem(position);
            contentAdapter.setKeyword(searchKey);
            contentAdapter.setList(contentAdapter.getData());
        } else {
            showToast(getString(R.string.search_content_not_found));
            if (contentAdapter.getKeyword() != null) {
                contentAdapter.setKeyword(null);
                contentAdapter.setList(contentAdapter.getData());
            }
        }
    }

    /**
     * Walks the detail list in order and stops at the first match. Content and summary items use
     * their own isContains, and plain strings use StringUtils.isContentEqual. Items of any other
     * type are skipped. For example, with [String, summary, content item holding the keyword], the
     * content item's adapter position is returned.
     */
    public final int findItemPosition(String keyword) {
        int position = -1;

        for (Object o : caseDetail.getAdapterDtaList()) {
            if (o instanceof FenraLiaContentItemBean) {
                if (((FenraLiaContentItemBean) o).isContains(keyword)) {
                    position = contentAdapter.getItemPosition(o);
                    break;
                }
            } else if (o instanceof FenraLiaSummaryBean) {
                if (((FenraLiaSummaryBean) o).isContains(keyword)) {
                    position = contentAdapter.getItemPosition(o);
                    break;
                }
            } else if (o instanceof String) {
                if (StringUtils.isContentEqual((String) o, keyword)) {
                    position = contentAdapter.getItemPosition(o);
                    break;
                }
            }
        }

        return position;
    }

    /**
     * Works only with a LinearLayoutManager, which initContentList installs. Any other manager
     * leaves the list where it is.
     */
    public final void scrollToItem(int position) {
        RecyclerView.LayoutManager manager = binding.recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // The offset call with 0 places the matched item's top at the list's top edge.
            binding.recyclerView.scrollToPosition(position);
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        }
    }

    public final void initContentList() {
        contentAdapter = new FenraLiaDetailContentAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(contentAdapter);

        // Sets the adapter's own empty view, which is separate from the multi-state view's EMPTY
        // state.
        EmptyViewHelper.setEmptyViewRes(context, contentAdapter, R.string.no_data_available);
    }

    /**
     * Text-size changes reach the adapter with the true flag, while the initial load uses false.
     * Feedback is dropped until a detail has loaded, because it is sent with the detail's consilia
     * id.
     */
    public final void initTextSettings() {
        readSettings = new ReaderSettings(this);
        readSettings.setListener(new ReaderSettings.ReaderSettingsListener() {
            @Override
            public void onTextSizeChanged(int textSize) {
                contentAdapter.setTextSize(textSize, true);
            }

            @Override
            public void onFeedback(String issueType, String content) {
                if (caseDetail == null) {
                    return;
                }
                ConfigRequests.submitComment(FenraLiaDetailActivity.this.activity, caseDetail.getConsiliaId(), content, issueType);
            }
        });
    }

    /**
     * The presenter and its view callback are built only once. Every call, from load success or a
     * login result, runs checkAndShowDialog again.
     */
    public final void initAuthPresenter() {
        if (authPresenter == null) {
            authPresenter = new DeductFreeNumPresenter(activity);
            authPresenter.setView(new DeductFreeNumPresenter.DeductFreeView() {
                @Override
                public void showResult(boolean showTip, String result) {
                    // A true showTip unlocks the page. A false one shows the result text as a
                    // toast and leaves the lock as it is.
                    if (showTip) {
                        setInteractionLocked(false);
                    } else {
                        showToast(result);
                    }
                }

                @Override
                public void onLoginSuccess(LoginBean loginBean) {
                    boolean interact = app.theme.LoginChecker.isLoggedIn();
                    setInteractionLocked(interact);
                    initAuthPresenter();
                }
            });
        }

        authPresenter.checkAndShowDialog();
    }

    /**
     * The search bar takes the title bar's place, and the keyboard opens on its input field.
     */
    public final void showSearchBar() {
        ViewUtils.setVisibleOrGone(binding.searchView, true);
        ViewUtils.setVisibleOrGone(binding.titleBar, false);
        KeyboardHelper.showSoftKeyboard(activity, binding.searchView.binding.inputField);
    }

    /**
     * Empties the field, drops focus, hides the keyboard, restores the title bar and removes the
     * highlight. clearSearch below only empties the field and removes the highlight, leaving the
     * search bar open.
     */
    public final void clearSearchAndHide() {
        binding.searchView.binding.inputField.setText(null);
        ViewUtils.clearEditFocus(binding.searchView.binding.inputField);
        KeyboardHelper.hideSoftKeyboard(activity);

        ViewUtils.setVisibleOrGone(binding.titleBar, true);
        ViewUtils.setVisibleOrGone(binding.searchView, false);

        // The list is rebound only when a keyword was set, which avoids a needless refresh.
        if (contentAdapter.getKeyword() != null) {
            contentAdapter.setKeyword(null);
            contentAdapter.setList(contentAdapter.getData());
        }
    }

    public final void clearSearch() {
        binding.searchView.binding.inputField.setText(null);

        if (contentAdapter.getKeyword() != null) {
            contentAdapter.setKeyword(null);
            contentAdapter.setList(contentAdapter.getData());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when the activity leaves the foreground.
        KeyboardHelper.hideSoftKeyboard(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Later uses of these fields depend on the null checks made elsewhere in this class.
        contentAdapter = null;
        caseDetail = null;

        // readSettings and authPresenter are each passed to CacheTaskCleaner.clean before their
        // references are cleared.
        CacheTaskCleaner.clean(readSettings);
        readSettings = null;

        CacheTaskCleaner.clean(authPresenter);
        authPresenter = null;
    }
}
