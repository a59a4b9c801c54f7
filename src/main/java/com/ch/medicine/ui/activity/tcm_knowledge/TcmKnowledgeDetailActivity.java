/*
 * Shows one knowledge article with in-text search, a day/night theme, a text size setting,
 * feedback, favourites and a lock layer. The static start methods may first send the user through
 * WxLoginActivity, and the login callbacks call the same start method again. init wires the
 * listeners and theme, then loadKnowledge fetches the article. Its success path caches the body in
 * content for search, sets the lock layer through setFenraLiaMode, and calls refreshLoginState,
 * whose DeductFreeNumPresenter can remove the lock. The bottom nav, search bar and lock-layer
 * button lead into toggleCollect, performSearch and the VIP center, and these share the knowledge
 * and content fields.
 */
package com.ch.medicine.ui.activity.tcm_knowledge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.net.BaseObserver;

import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge;
import com.ch.medicine.ui.weight.CustomDetailBottomNavRoot;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.m7.imkfsdk.R;
import com.selvelio.baselibrary2.base_model.weidget.EasyTextWatcher;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.UserCache;

import app.binding.ScrollDetailBinding2;

import app.ui.util.KeywordHighlightUtils;
import app.ui.util.ViewUtils;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.LoginChecker;
import app.ui.util.KeyboardHelper;

import app.api.ConfigRequests;
import app.api.KnowledgeRepository;

import app.theme.DeductFreeNumPresenter;
import app.theme.ReaderSettings;

import app.base2.AppConfigManager;

import cleanup.CacheTaskCleaner;

/**
 * Detail screen for one knowledge article, opened with the "id" and "title" extras, plus
 * "IsFenraLiaExperience" for the medical-case variant. It loads the article, lets the user
 * search and highlight inside the body text, and hides the content behind a VIP lock layer when
 * LoginChecker.isLoggedIn says it is locked.
 */
public class TcmKnowledgeDetailActivity extends BaseViewBindingActivity<ScrollDetailBinding2> {
    /**
     * Builds and shows the feedback and text-size dialogs. It is created in initThemeManager and
     * cleaned and cleared in onDestroy, so the bottom-nav callbacks check it for null.
     */
    public ReaderSettings themeManager;
    /**
     * Created lazily by the first refreshLoginState call and then reused. Later calls only run its
     * check again.
     */
    public DeductFreeNumPresenter loginHelper;

    /**
     * Set on every successful load, even to null. toggleCollect returns early while it is null.
     */
    public TcmKnowledge knowledge; // 当前文章对象
    /**
     * Always copied from nameText after the plain body is set, so its character offsets match
     * nameText's Layout. performSearch returns while it is null.
     */
    public String content; // 文章文本缓存（用于搜索）

    /**
     * When paySwitch is on and the current user is not a third-party login, the user is sent to
     * login first. Otherwise the screen is opened at once with the id and title extras.
     */
    public static void startDetail(Context context, int id, String title) {
        if (AppConfigManager.paySwitch && LoginChecker.isCurrentUserNotThirdParty()) {
            WxLoginActivity.start(context, loginBean -> onLoginForStart(context, id, title, loginBean));
        } else {
            Intent intent = new Intent(context, TcmKnowledgeDetailActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * Same gate as startDetail, but it also sets the extra that makes init show the medical-case
     * layout.
     */
    public static void startFenraLia(Context context, int id, String title) {
        if (AppConfigManager.paySwitch && LoginChecker.isCurrentUserNotThirdParty()) {
            WxLoginActivity.start(context, loginBean -> onLoginForFenraLia(context, id, title, loginBean));
        } else {
            Intent intent = new Intent(context, TcmKnowledgeDetailActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            intent.putExtra("IsFenraLiaExperience", true);
            context.startActivity(intent);
        }
    }

    //登录后重新打开详情页
    public static void onLoginForStart(Context context, int id, String title, LoginBean loginBean) {
        // Goes back through startDetail instead of launching directly, so the login gate is checked
        // again with the new state.
        if (LoginChecker.isThirdPartyLogin(loginBean)) {
            startDetail(context, id, title);
        }
    }

    //登录后重新打开医案心得详情页
    public static void onLoginForFenraLia(Context context, int id, String title, LoginBean loginBean) {
        if (LoginChecker.isThirdPartyLogin(loginBean)) {
            startFenraLia(context, id, title);
        }
    }

    @Override
    public void init() {
        // Defaults to 0 when the extra is missing, and 0 is then requested from the repository
        // like any other id.
        int id = getIntent().getIntExtra("id", 0);
        String title = getIntent().getStringExtra("title");
        //判断是否为医案心得页面
        if (getIntent().getBooleanExtra("IsFenraLiaExperience", false)) {
            ViewUtils.setVisibleOrGone(binding.headerLayout, false);
            ViewUtils.setVisibleOrGone(binding.descriptionText, true);
            binding.titleBar.setTitle(R.string.tcm_fenralia_experience_title);
            binding.descriptionText.setText(title);
        } else {
            ViewUtils.setVisibleOrGone(binding.headerLayout, true);
            ViewUtils.setVisibleOrGone(binding.descriptionText, false);
            // Temporary title. It is replaced by the loaded article's title on success.
            binding.titleBar.setTitle(title);
        }
        // Both the search bar and the bottom nav are bound before any content exists. Their
        // buttons are kept disabled by loadKnowledge until a successful load unlocks them.
        bindSearchInput(); // 搜索框事件
        bindBottomNav();
        // 初始化主题管理器，并绑定弹窗回调
        initThemeManager();

        // 绑定各种点击事件（返回、搜索、VIP解锁、重试等）
        bindListeners(id);

        // 根据本地主题/字体偏好应用样式
        if (ReaderSettings.isDayTheme()) {
            applyLightTheme();
        } else {
            applyDarkTheme();
        }
        applyTextSize(ReaderSettings.getTextSize());

        // 请求文章详细内容
        loadKnowledge(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        knowledge = null;
        // Both helpers are cleaned and then cleared, which also lets later null checks such as the
        // one in the bottom-nav callbacks see them as gone.
        CacheTaskCleaner.clean(themeManager);
        themeManager = null;
        content = null;
        CacheTaskCleaner.clean(loginHelper);
        loginHelper = null;
    }

    public final void loadKnowledge(int id) {
        // Buttons stay disabled on failure and on empty content. They are enabled again only
        // through setFenraLiaMode in onSuccess.
        setBottomButtonsEnabled(false);//先禁用按钮，避免用户点击出错
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);

        // This callback is also the retry path, since onRetryClick calls loadKnowledge again with
        // the same id.
        KnowledgeRepository.loadKnowledgeDetail(this, id, new BaseObserver<TcmKnowledge>() {
            @Override
            public void onFailure(int code, Throwable e) {
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
            }

            @Override
            public void onSuccess(TcmKnowledge result) {
                TcmKnowledgeDetailActivity.this.knowledge = result;
                // A null result or empty body shows the empty state and stops, so content keeps
                // its earlier value.
                if (result == null || TextUtils.isEmpty(result.getContent())) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                    TcmKnowledgeDetailActivity.this.setBottomButtonsEnabled(false);
                    return;
                }
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                // Shows the lock when LoginChecker reports true. refreshLoginState then runs the
                // free-use check, and it may unlock the screen through showResult.
                TcmKnowledgeDetailActivity.this.setFenraLiaMode(app.theme.LoginChecker.isLoggedIn());
                TcmKnowledgeDetailActivity.this.refreshLoginState();

                // 设置内容
                binding.nameText.setText(result.getContent());
                // Read back from the TextView rather than from result, so search works on exactly
                // the text that was laid out.
                TcmKnowledgeDetailActivity.this.content = binding.nameText.getText().toString();
                binding.titleBar.setTitle(result.getTitle());

                // 初始化收藏按钮状态
                binding.bottomNav.setCollectBtn(result.isCollectState());
            }
        });
    }

    // -------------------- 点击事件绑定 --------------------
    public final void bindListeners(final int id) {
        binding.titleBar.setBackClickListener(v -> onBackClick(v));
        //显示搜索栏
        binding.imageView.setOnClickListener(v -> onSearchIconClick(v));
        //退出搜索的X
        binding.searchView.binding.leftIcon.setOnClickListener(v -> onCloseSearchClick(v));
        //清空
        binding.searchView.binding.rightIcon.setOnClickListener(v -> onClearSearchClick(v));
        binding.searchView.binding.label.setOnClickListener(v -> onSearchButtonClick(v));
        // The id is captured here, so a retry reloads the same article without reading the intent
        // again.
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, v -> onRetryClick(id, v));
        // The lock layer's title text works as its unlock button.
        binding.vipLock.binding.titleText.setOnClickListener(v -> onVipButtonClick(v));
    }

    /**
     * 搜索输入框绑定（Enter 搜索 + 清空按钮显示逻辑）
     */
    public final void bindSearchInput() {
        final EditText editText = binding.searchView.binding.inputField;

        // 键盘搜索动作
        editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        // 输入框文本变化监听
        editText.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds text, and it hides again when
                // hideSearch or resetSearchInput set the text to null.
                ViewUtils.setVisibleOrGone(binding.searchView.binding.rightIcon, !TextUtils.isEmpty(s));
            }
        });
    }

    //退出我们的搜索框
    private void onCloseSearchClick(View v) {
        hideSearch();
    }

    //清空
    private void onClearSearchClick(View v) {
        resetSearchInput();
    }

    //显示搜索栏
    private void onSearchIconClick(View v) {
        showSearchBar();
    }

    private void onSearchButtonClick(View v) {
        // The keyword is trimmed first, so input made only of spaces counts as empty in
        // performSearch.
        String keyword = ViewUtils.getTrimmedText(binding.searchView.binding.inputField);
        performSearch(keyword);
    }

    @SuppressWarnings("unused")
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyboard's search key reuses the label's click handler, so both ways of starting
            // a search share one code path. Returning true consumes the action.
            binding.searchView.binding.label.callOnClick();
            return true;
        }
        return false;
    }

    /**
     * 重试按钮回调
     */
    private void onRetryClick(int id, View view) {
        loadKnowledge(id);
    }

    //VIP弹窗
    private void onVipButtonClick(View view) {
        // A user who is not logged in logs in first. onLoginForCollect then clicks this same
        // button again so the VIP center opens.
        if (!UserCache.getCurrentUser().isLogin()) {
            WxLoginActivity.start(context, loginBean -> onLoginForCollect(loginBean));
            return;
        }
        VipCenterActivity.start(context, true, loginBean -> onVipLoginResult(loginBean));
    }

    //登录回调
    private void onLoginForCollect(LoginBean loginBean) {
        if (LoginChecker.isThirdPartyLogin(loginBean)) {
            binding.vipLock.binding.titleText.performClick();
        }
    }

    //VIP中心回调
    private void onVipLoginResult(LoginBean loginBean) {
        // The VIP center returns asynchronously, so nothing is touched once the activity is
        // finishing.
        if (isFinishing()) return;
        setFenraLiaMode(app.theme.LoginChecker.isLoggedIn());
        refreshLoginState();
    }

    // -------------------- bottomNav绑定 --------------------
    public final void bindBottomNav() {
        binding.bottomNav.setCallback(new CustomDetailBottomNavRoot.BottomNavCallback() {
            @Override
            public void onFirstAction() {
                if (themeManager != null) {
                    themeManager.showFeedbackDialog();
                }
            }

            @Override
            public void onSecondAction() {
                // The toggle's result picks the theme: true applies the light theme, and false
                // applies the dark one.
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

    //点击返回按键
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 主题管理器初始化（设置弹窗监听）
     */
    public final void initThemeManager() {
        themeManager = new ReaderSettings(this);
        themeManager.setListener(new ReaderSettings.ReaderSettingsListener() {
            /** 提交反馈 */
            @Override
            public void onFeedback(String feedback, String phone) {
                // The feedback is sent for the currently loaded article's id.
                ConfigRequests.submitComment(activity, knowledge.getId(),
                        phone, feedback);
            }


            @Override
            public void onTextSizeChanged(int size) {
                applyTextSize(size);
            }
        });
    }

    /**
     * 切换文章收藏状态
     */
    public final void toggleCollect() {
        // Does nothing until an article has loaded.
        if (knowledge == null) return;

        if (AppConfigManager.paySwitch && LoginChecker.isCurrentUserNotThirdParty()) {
            // Under the pay gate the user is only sent to log in, with no callback, so the tap is
            // not repeated after login.
            WxLoginActivity.start(this.context, null);
            return;
        }

        final int id = knowledge.getId();
        // The requested state is the opposite of the current one. For example, an uncollected
        // article sends collect=true and shows the "collect" loading and success strings.
        boolean collect = !knowledge.isCollectState();
        if (collect) {
            showLoadingRes(R.string.loading_collect);
        } else {
            showLoadingRes(R.string.loading_cancel_collect);
        }
        KnowledgeRepository.collectKnowledge(activity, id, collect, new BaseObserver<Object>(){
            @Override
            public void onSuccess(Object result) {
                TcmKnowledgeDetailActivity.this.hideLoading();
                TcmKnowledgeDetailActivity.this.showToastRes(collect ? R.string.toast_collect_success : R.string.toast_cancel_collect_success);
                // The local state and the button change only after the server confirms. On failure
                // both stay as they were.
                knowledge.setCollectState(collect);
                binding.bottomNav.setCollectBtn(collect);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                TcmKnowledgeDetailActivity.this.hideLoading();
                TcmKnowledgeDetailActivity.this.showToast(e.getMessage());
            }
        });
    }

    /**
     * 显示搜索栏
     */
    public final void showSearchBar() {
        ViewUtils.setVisibleOrGone(binding.searchView, true);
        ViewUtils.setVisibleOrGone(binding.titleBar, false);
        // The search bar replaces the title bar, and the keyboard is shown for the input field.
        KeyboardHelper.showSoftKeyboard(activity, binding.searchView.binding.inputField);
    }

    /**
     * 隐藏搜索栏并清空输入
     */
    public final void hideSearch() {
        binding.searchView.binding.inputField.setText(null);
        ViewUtils.clearEditFocus(binding.searchView.binding.inputField);
        KeyboardHelper.hideSoftKeyboard(activity);
        ViewUtils.setVisibleOrGone(binding.titleBar, true);
        ViewUtils.setVisibleOrGone(binding.searchView, false);
    }

    /**
     * 重置搜索框文本并恢复原文
     */
    public final void resetSearchInput() {
        binding.searchView.binding.inputField.setText(null);
        // Setting the plain cached text removes any highlight spans added by performSearch.
        binding.nameText.setText(content);
    }

    /**
     * 根据关键词搜索并高亮显示文本
     */
    public final void performSearch(String keyword) {
        // An empty keyword also clears any earlier highlight before showing the toast.
        if (TextUtils.isEmpty(keyword)) {
            binding.nameText.setText(content);
            showToastRes(R.string.search_keyword_empty);
            return;
        }
        if (content == null) return;

        // 找出关键字所在行
        int lineIndex = findLineIndex(keyword);
        if (lineIndex >= 0) {
            // Scrolls to the matching line: one description line plus the body's line height times
            // the line index. For example, with line heights 40 and 30 and lineIndex 3, the offset
            // is 40 + 90 = 130 px.
            int offset = binding.descriptionText.getLineHeight() + binding.nameText.getLineHeight() * lineIndex;
            binding.scrollView.scrollTo(0, offset);

            int highlightColor = Color.parseColor("#BF9468");
            SpannableString spannableString = KeywordHighlightUtils.highlight(content, keyword, highlightColor);
            binding.nameText.setText(spannableString);
        } else {
            showToast(getString(R.string.search_keyword_not_found));
            // On a miss the plain text is restored, so an earlier highlight does not stay.
            binding.nameText.setText(content);
        }
    }

    /**
     * 查找关键字所在的行号，找不到返回 -1
     */
    public final int findLineIndex(String keyword) {
        // Uses nameText's current line breaks, so the index matches what is on screen at the
        // current text size.
        Layout layout = binding.nameText.getLayout();

        int count = binding.nameText.getLineCount();
        int startOffset = 0;

        for (int i = 0; i < count; i++) {
            int endOffset = layout.getLineEnd(i);
            String lineText = content.substring(startOffset, endOffset);

            // Each line is tested on its own, so a keyword split across two lines matches neither
            // line.
            if (lineText.contains(keyword)) return i;
            startOffset = endOffset;
        }
        return -1;
    }

    /**
     * 扣除免费次数并根据结果刷新锁定状态
     */
    public final void refreshLoginState() {
        if (loginHelper == null) {
            loginHelper = new DeductFreeNumPresenter(activity);
            // The view callbacks are registered only once, when the presenter is first created.
            loginHelper.setView(new DeductFreeNumPresenter.DeductFreeView() {
                @Override
                public void onLoginSuccess(LoginBean loginBean) {
                    TcmKnowledgeDetailActivity.this.setFenraLiaMode(app.theme.LoginChecker.isLoggedIn());
                    // After a login it checks the lock again and runs the free-use check again.
                    TcmKnowledgeDetailActivity.this.refreshLoginState();
                }

                @Override
                public void showResult(boolean isUsedMode, String message) {
                    // 成功时隐藏VIP锁定层，否则提示信息
                    if (isUsedMode) {
                        // A successful deduction unlocks this screen only. LoginChecker is not
                        // consulted here.
                        TcmKnowledgeDetailActivity.this.setFenraLiaMode(false);
                    } else {
                        TcmKnowledgeDetailActivity.this.showToast(message);
                    }
                }
            });
        }
        // Runs on every call, including after the success of each load.
        loginHelper.checkAndShowDialog();
    }

    /**
     * 显示或隐藏VIP锁定层
     */
    public final void setFenraLiaMode(boolean isVipMode) {
        // The lock layer, the bottom-nav visibility and the button state are always set together
        // from one flag.
        ViewUtils.setVisibleOrGone(binding.vipLock, isVipMode);
        // The listener returns the flag, so while locked this view consumes touches, and once
        // unlocked it lets them pass.
        binding.vipLock.binding.dividerTop.setOnTouchListener((v, event) -> touchResult(isVipMode, v, event));
        // Invisible rather than gone, so the bottom nav keeps its space while locked.
        ViewUtils.setVisibleOrInvisible(binding.bottomNav, !isVipMode);
        setBottomButtonsEnabled(!isVipMode);
    }

    /**
     * Ignores the view and the event and only reports whether the lock is on.
     */
    public static boolean touchResult(boolean isVipMode, View v, MotionEvent event) {
        return isVipMode;
    }

    /**
     * 统一处理底部按钮可点击状态
     *
     * @param enabled 是否可点击
     */
    public final void setBottomButtonsEnabled(boolean enabled) {
        // 搜索框
        binding.searchView.setBtnClickEnable(enabled);

        // 底部导航栏
        binding.bottomNav.setBtnClickEnable(enabled);

        // 右上角搜索按钮
        binding.imageView.setClickable(enabled);
    }


    /**
     * 应用亮色主题
     */
    public final void applyLightTheme() {
        // The light theme needs dark status-bar icons, and the dark theme needs light ones.
        insetsController.setAppearanceLightStatusBars(true);
        applyStatusBarColor (Color.WHITE);
        setNavigationBarColor2(Color.WHITE);
        binding.getRoot().setBackgroundColor(Color.WHITE);

        binding.titleBar.setTitleColor(Color.parseColor("#111111"));
        binding.titleBar.setArrowIcon(R.drawable.fanhui_black);

        binding.imageView.setImageResource(R.drawable.detail_search_day);

        binding.descriptionText.setTextColor(Color.parseColor("#ff2d2d2d"));
        binding.priceText.setTextColor(Color.parseColor("#ff2d2d2d"));
        binding.nameText.setTextColor(Color.parseColor("#ff686868"));

        // The search bar, bottom nav, lock layer and every state view are switched too, so a
        // change made from the bottom nav restyles all layers.
        binding.searchView.setLightMode();
        binding.bottomNav.setSwitchTheme(true);
        binding.vipLock.setSwitchTheme(true);

        MultiStateViewHelper.setLoadingTheme(binding.stateView, true);
        MultiStateViewHelper.setErrorTheme(binding.stateView, true);
        MultiStateViewHelper.setEmptyTheme(binding.stateView, true);
    }

    /**
     * 应用暗色主题
     */
    public final void applyDarkTheme() {
        insetsController.setAppearanceLightStatusBars(false);
        applyStatusBarColor (Color.parseColor("#2D2D2D"));
        setNavigationBarColor2(Color.parseColor("#2D2D2D"));
        binding.getRoot().setBackgroundColor(Color.parseColor("#2D2D2D"));

        binding.titleBar.setTitleColor(Color.WHITE);
        binding.titleBar.setArrowIcon(R.drawable.fanhui_white);

        binding.imageView.setImageResource(R.drawable.detail_search_night);

        binding.descriptionText.setTextColor(Color.parseColor("#F7F7F7"));
        binding.priceText.setTextColor(Color.parseColor("#F7F7F7"));
        binding.nameText.setTextColor(Color.parseColor("#9C9C9C"));

        binding.searchView.setDarkMode();
        binding.bottomNav.setSwitchTheme(false);
        binding.vipLock.setSwitchTheme(false);
        MultiStateViewHelper.setLoadingTheme(binding.stateView, false);
        MultiStateViewHelper.setErrorTheme(binding.stateView, false);
        MultiStateViewHelper.setEmptyTheme(binding.stateView, false);
    }

    /**
     * 应用文字大小
     */
    public final void applyTextSize(int level) {
        // Levels 1, 3 and 4 are mapped, and every other level, including 2, falls to the default.
        // The description text is always 5sp larger than the body.
        switch (level) {
            case 1:
                binding.descriptionText.setTextSize(17f);
                binding.nameText.setTextSize(12f);
                break;
            case 3:
                binding.descriptionText.setTextSize(21f);
                binding.nameText.setTextSize(16f);
                break;
            case 4:
                binding.descriptionText.setTextSize(23f);
                binding.nameText.setTextSize(18f);
                break;
            default:
                binding.descriptionText.setTextSize(19f);
                binding.nameText.setTextSize(14f);
                break;
        }
    }

}
