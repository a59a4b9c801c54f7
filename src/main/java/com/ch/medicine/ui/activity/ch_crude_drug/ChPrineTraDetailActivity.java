/*
 * Shows one crude-drug record, fetched by id, as a scrolling list of content items with an
 * optional image banner header, in-page keyword search, favourites, feedback, text size and a
 * day/night theme. openDetail starts the screen with an id and title, first routing through WeChat
 * login when the pay switch and login check require it. init builds the adapter, search box,
 * bottom bar, theme manager and click listeners, then loads the record and applies the stored
 * theme, so the adapter exists before anything styles or fills it. The loaded record in drug is
 * shared by favouriting, feedback and search, and each of them returns early while it is null. A
 * VIP lock overlay hides the content according to app.theme.LoginChecker and the results reported
 * by DeductFreeNumPresenter.
 */
package com.ch.medicine.ui.activity.ch_crude_drug;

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
import app.api.PrineTraRequests;
import app.base2.AppConfigManager;
import app.binding.SearchBottomNavBinding;
import cleanup.CacheTaskCleaner;
import app.net.BaseObserver;
import app.theme.DeductFreeNumPresenter;
import app.theme.ReaderSettings;
import app.ui.util.CollectionUtils;
import app.ui.util.EmptyViewHelper;
import app.ui.util.KeyboardHelper;
import app.ui.util.LoginChecker;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.ViewUtils;

import com.ch.medicine.entity.ch_crude_drug.ChPrineTra;
import com.ch.medicine.ui.adapter.ch_crude_drug.ChPrineTraContentAdapter;
import com.ch.medicine.ui.weight.CustomDetailBottomNavRoot;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.m7.imkfsdk.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.selvelio.baselibrary2.base_model.weidget.EasyTextWatcher;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.ImageLoader;
import com.dalbelia.basemodule.utils.UserCache;

import java.util.List;

/**
 * 中药材-详情页
 */
public class ChPrineTraDetailActivity extends BaseViewBindingActivity<SearchBottomNavBinding> {

    /**
     * Created in initAdapter and set to null in onDestroy; the theme, search and load code all
     * write to it.
     */
    public ChPrineTraContentAdapter contentAdapter; //内容adapter
    /**
     * Null until a load succeeds; favouriting, feedback and search return early while it is null.
     */
    public ChPrineTra drug; //详细数据
    public ReaderSettings themeManager; //主题管理类
    /**
     * Created lazily on the first startLoginFlow call and reused by every later call.
     */
    public DeductFreeNumPresenter loginHelper; //登录管理类
    /**
     * Non-null only when the loaded record had banner images; scrollToContentPosition uses this to
     * shift positions past the header.
     */
    public View headerView; //轮播图头部布局

    /**
     * Static entry point for the screen; dataId and title travel as the "dataId" and "title"
     * extras that init reads.
     */
    public static void openDetail(Context context, int dataId, String title) {
        if (AppConfigManager.paySwitch && LoginChecker.isCurrentUserNotThirdParty()) {
            //为微信登录跳转登录页
            WxLoginActivity.start(context, loginBean -> {
                //判断是否第三方登录
                if (LoginChecker.isThirdPartyLogin(loginBean)) {
                    // Calls itself again after a third-party login, so the pay-switch check runs a
                    // second time and the screen opens only once that check passes.
                    openDetail(context, dataId, title);
                }
            });
        } else {
            Intent intent = new Intent(context, ChPrineTraDetailActivity.class);
            intent.putExtra("dataId", dataId);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    @Override
    public void init() {
        //获取传递信息
        Intent intent = getIntent();
        // Falls back to 0 when no "dataId" extra was passed, and 0 is still sent as the request
        // id.
        int dataId = intent.getIntExtra("dataId", 0);
        String title = intent.getStringExtra("title");

        //设置标题信息
        binding.titleBar.setTitle(title);

        //初始化adapter
        initAdapter();

        //初始化搜索框
        initSearchInput();

        //初始化底部栏
        initBottomNav();

        //初始化主题管理类
        initThemeManager();

        //设置相关点击事件
        setListeners(dataId);

        //加载数据
        loadDrugDetail(dataId);

        //设置主题
        if (ReaderSettings.isDayTheme()) {
            // The theme is applied last because both theme methods call
            // contentAdapter.setDayTheme, so initAdapter must already have run.
            applyLightTheme(); //日间模式
        } else {
            applyDarkTheme(); //夜间模式
        }
    }

    /**
     * 加载数据
     */
    public final void loadDrugDetail(int dataId) {
        //1.设置点击事件无效
        setInteractionEnabled(false);

        //2.显示加载状态
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);

        //3.设置请求数据信息
        PrineTraRequests.getPrineTra(this, dataId, new BaseObserver<ChPrineTra>() {
            // Runs on a successful response; a null body or an empty content list is treated as
            // "no data" rather than as an error.
            @Override
            public void onSuccess(ChPrineTra chPrineTra) {
                //4.1保存信息
                drug = chPrineTra;

                //4.2显示加载成功
                if (chPrineTra != null && CollectionUtils.isNotEmpty(chPrineTra.getContent())) {
                    //加载成功，正常显示即可
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);

                    //设置相关信息
                    setLocked(app.theme.LoginChecker.isLoggedIn()); //设置锁住状态
                    // setLocked already re-enabled the buttons only if LoginChecker reports unlocked.
                    // The login flow may then unlock the page later through showResult(true).
                    startLoginFlow(); //拉取登录信息
                    // Replaces the title taken from the intent with the title from the server.
                    binding.titleBar.setTitle(chPrineTra.getTitle()); //设置标题内容
                    // Keeps the bottom favourite button in step with drug's stored state, which
                    // collectDrug later flips.
                    binding.bottomNav.setCollectBtn(chPrineTra.isCollectState()); //收藏信息

                    //设置轮播图列表
                    showBanner(chPrineTra.getImgList());

                    //设置中药材内容
                    contentAdapter.setTextSize(ReaderSettings.getTextSize(), false);
                    // The stored text size is set on the adapter before the rows are submitted, so
                    // they first render at that size.
                    contentAdapter.setList(chPrineTra.getContent());
                } else {
                    //提示无数据
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                    // The state view's empty message is set here, separately from the adapter's
                    // own empty view set up in initAdapter.
                    MultiStateViewHelper.showEmptyMessageRes(binding.stateView, R.string.string_no_data);

                    //设置内容点击事件有效
                    setInteractionEnabled(true);

                    //清空数据
                    if (CollectionUtils.isNotEmpty(contentAdapter.getData())) {
                        // The adapter is cleared only when it holds rows, so a first empty load
                        // skips a needless reset.
                        contentAdapter.setList(null);
                    }
                }
            }

            // Unlike the empty branch, this branch does not call setInteractionEnabled; the retry
            // listener set in setListeners reloads the record.
            @Override
            public void onFailure(int errorCode, Throwable e) {
                //4.3错误，显示错误状态
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
            }
        });
    }

    /**
     * 初始化adapter
     */
    public final void initAdapter() {
        contentAdapter = new ChPrineTraContentAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(contentAdapter);
        // This retry text belongs to the adapter's own empty view; the loading, error and empty
        // page states are driven through binding.stateView.
        EmptyViewHelper.setEmptyViewRes(context, contentAdapter, R.string.string_no_data_click_retry);
    }

    /**
     * 初始化主题管理类
     */
    public final void initThemeManager() {
        themeManager = new ReaderSettings(this);
        // The listener forwards feedback dialog input and text size changes from ReaderSettings
        // back into this screen.
        themeManager.setListener(new ReaderSettings.ReaderSettingsListener() {
            @Override
            public void onFeedback(String userEmail, String content) {
                //界面反馈
                if (drug == null) {
                    // Feedback needs the drug id, so it is dropped until a record has loaded.
                    return;
                }
                ConfigRequests.submitComment(activity, drug.getDrugId(), content, userEmail);
            }

            // Passes true here, while the initial load passes false; only this path follows a user
            // change in the size dialog.
            @Override
            public void onTextSizeChanged(int textSize) {
                //设置内容字体大小
                contentAdapter.setTextSize(textSize, true);
            }
        });
    }

    /**
     * 初始化底部
     */
    public final void initBottomNav() {
        // Bottom bar buttons map as follows: first opens feedback, second toggles the theme, third
        // favourites, fourth opens text size.
        binding.bottomNav.setCallback(new CustomDetailBottomNavRoot.BottomNavCallback() {
            //评论
            @Override
            public void onFirstAction() {
                if (themeManager != null) {
                    themeManager.showFeedbackDialog();
                }
            }

            //深浅夜间模式切换
            @Override
            public void onSecondAction() {
                // toggleDayTheme flips the stored theme and its result picks the theme to apply:
                // true gives the light theme, false the dark one.
                if (ReaderSettings.toggleDayTheme()) {
                    applyLightTheme();
                } else {
                    applyDarkTheme();
                }
            }

            //字体大小
            @Override
            public void onFourthAction() {
                if (themeManager != null) {
                    themeManager.showTextSizeDialog();
                }
            }

            //收藏/取消收藏
            @Override
            public void onThirdAction() {
                collectDrug();
            }
        });
    }

    /**
     * 收藏方法请求
     */
    public final void collectDrug() {
        // Without a loaded record there is no drug id to send.
        if (drug == null) {
            //数据错误直接返回
            return;
        }
        //为微信登录跳转登录页
        if (AppConfigManager.paySwitch && LoginChecker.isCurrentUserNotThirdParty()) {
            // Opens login with no callback, so the user has to tap favourite again afterwards.
            WxLoginActivity.start(context, null);
            return;
        }

        //准备数据
        int drugId = drug.getDrugId(); //药材id
        // Example: if drug reports already collected (true), the request asks for false and the
        // "canceling" loading text is shown.
        boolean collectState = !drug.isCollectState(); //取反，即为新收藏状态

        //显示加载动画
        if (collectState) {
            showLoadingRes(R.string.string_collecting); //显示收藏相关加载动画
        } else {
            showLoadingRes(R.string.string_canceling); //显示取消收藏相关加载动画
        }

        //收藏/取消收藏
        PrineTraRequests.collectPrineTra(this, drugId, collectState, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                hideLoading();
                //收藏设置最终状态的信息提示即可
                showToastRes(collectState ? R.string.string_collect_finish : R.string.string_cancel_finish);

                //设置数据
                drug.setCollectState(collectState); //保存收藏状态

                //设置收藏状态
                binding.bottomNav.setCollectBtn(collectState);
            }

            @Override
            public void onFailure(int errorCode, Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    /**
     * 轮播图列表显示
     */
    public final void showBanner(List<String> imgList) {
        //设置轮播图
        if (CollectionUtils.isNotEmpty(imgList)) {
            // The header is inflated only when there are images; with no images headerView stays
            // null and search scrolling applies no offset.
            headerView = getLayoutInflater().inflate(R.layout.header_drug_detail, null);
            Banner<String, BannerImageAdapter<String>> banner = headerView.findViewById(R.id.banner);
            // Each page binds its image URL through ImageLoader, and addBannerLifecycleObserver
            // ties autoplay to this activity's lifecycle.
            banner.setAdapter(new BannerImageAdapter<String>(imgList) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    ImageLoader.loadActivityImage(activity, data, holder.imageView);
                }
            }).addBannerLifecycleObserver(activity).start();

            //添加为列表头部
            contentAdapter.addHeaderView(headerView);
        }
    }

    /**
     * 设置相关点击事件
     */
    public final void setListeners(int dataId) {
        binding.titleBar.setBackClickListener(this::onBackClick); //返回
        binding.imageView.setOnClickListener(this::onSearchIconClick); //搜索信息
        binding.searchView.binding.leftIcon.setOnClickListener(this::onSearchCancelClick); //关闭搜索信息
        binding.searchView.binding.rightIcon.setOnClickListener(this::onClearKeywordClick); //清空搜索框
        binding.searchView.binding.label.setOnClickListener(this::onSearchClick); //点击搜索
        // The lambda captures dataId so that a retry reloads the same record.
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, v -> onRetryClick(dataId, v)); //重新请求
        binding.vipLock.binding.titleText.setOnClickListener(this::onVipButtonClick); //登录解锁
    }

    /**
     * 登录事件
     */
    private void onVipButtonClick(View v) {
        // Not logged in per UserCache: login runs first, and onLoginDone clicks this button again,
        // which then opens the VIP centre when the user is logged in.
        if (!UserCache.getCurrentUser().isLogin()) {
            //未登录，拉微信登录
            WxLoginActivity.start(context, this::onLoginDone);
        } else {
            //已登录，打开会员中心
            VipCenterActivity.start(context, true, this::onVipLoginResult);
        }
    }

    /**
     * 返回事件
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 刷新页面
     */
    private void onRetryClick(int dataId, View v) {
        loadDrugDetail(dataId);
    }

    /**
     * 搜索图标点击
     */
    private void onSearchIconClick(View v) {
        showSearchBar();
    }

    /**
     * 取消搜索
     */
    private void onSearchCancelClick(View v) {
        cancelSearch();
    }

    /**
     * 清空搜索框
     */
    private void onClearKeywordClick(View v) {
        resetSearch();
    }

    /**
     * 搜索内容
     */
    private void onSearchClick(View v) {
        String keyword = ViewUtils.getTrimmedText(binding.searchView.binding.inputField);
        searchKeyword(keyword);
    }

    /**
     * 搜索按键
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard search action reuses the label's click handler, so both paths trim the text
        // and search the same way.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //触发搜索框点击事件
            binding.searchView.binding.label.callOnClick();
            // Returning true consumes the action; any other action falls through to the default
            // handling.
            return true;
        }
        return false;
    }

    /**
     * 设置当前点击事件状态
     */
    public final void setInteractionEnabled(boolean enable) {
        // The search bar, the bottom bar and the search icon are always switched together;
        // loadDrugDetail and setLocked are the callers.
        binding.searchView.setBtnClickEnable(enable);
        binding.bottomNav.setBtnClickEnable(enable);

        //搜索图标
        binding.imageView.setClickable(enable);
    }

    /**
     * 搜索关键词
     */
    public final void searchKeyword(String keyword) {
        // Searching needs loaded content, and this guard is also what lets findKeywordPosition
        // read drug without a null check.
        if (drug == null || CollectionUtils.isEmpty(drug.getContent())) {
            return; //无内容可搜索
        }

        if (TextUtils.isEmpty(keyword)) {
            showToastRes(R.string.string_please_input_keyword); //没有内容提示输入
            //清空搜索
            if (contentAdapter.getKeyword() != null) {
                // Resubmitting the adapter's own data redraws the rows so the old highlight
                // disappears.
                contentAdapter.setKeyword(null);
                contentAdapter.setList(contentAdapter.getData());
            }
        } else {
            //搜索关键词
            int foundPosition = findKeywordPosition(keyword);
            // Scrolls to the first matching item, then stores the keyword and resubmits the rows
            // so matches are highlighted.
            if (foundPosition >= 0) {
                scrollToContentPosition(foundPosition);
                //搜索
                contentAdapter.setKeyword(keyword);
                contentAdapter.setList(contentAdapter.getData());
            } else {
                showToast(getString(R.string.string_search_result_empty));
                //清空搜索
                if (contentAdapter.getKeyword() != null) {
                    // A miss also clears any earlier highlight, so a stale keyword is never left
                    // on screen.
                    contentAdapter.setKeyword(null);
                    contentAdapter.setList(contentAdapter.getData());
                }
            }
        }
    }

    /**
     * 在内容中搜索关键字
     */
    public final int findKeywordPosition(String keyword) {
        // Checks items in the record's content order and returns the adapter position of the first
        // one whose isContains matches, or -1 when none match.
        List<ChPrineTra.ContentItem> contents = drug.getContent();
        for (ChPrineTra.ContentItem item : contents) {
            if (item.isContains(keyword)) {
                return contentAdapter.getItemPosition(item);
            }
        }
        return -1;
    }

    /**
     * 根据position，将列表滚动到当前位置
     */
    public final void scrollToContentPosition(int position) {
        // Scrolling only happens with a LinearLayoutManager, the type initAdapter installs.
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // This first scroll uses the unshifted position; the offset scroll below then fixes the
        // final placement.
        binding.recyclerView.scrollToPosition(position);
        // Example: a match at position 2 with a banner header becomes 3, and offset 0 puts that
        // row at the top of the list.
        if (headerView != null) position += 1; //存在头部，position需要加1
        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0); //滚动置顶显示
    }

    /**
     * 取消搜索模式
     */
    public final void cancelSearch() {
        // Clearing the text also fires afterTextChanged, which hides the clear icon.
        binding.searchView.binding.inputField.setText(null);
        ViewUtils.clearEditFocus(binding.searchView.binding.inputField);
        KeyboardHelper.hideSoftKeyboard(activity);

        //搜索界面，设置显示/隐藏
        ViewUtils.setVisibleOrGone(binding.titleBar, true);
        // Leaves search mode entirely: the title bar comes back, the search bar is hidden and any
        // highlight is removed.
        ViewUtils.setVisibleOrGone(binding.searchView, false);

        //取消搜索高亮
        if (contentAdapter.getKeyword() != null) {
            contentAdapter.setKeyword(null);
            contentAdapter.setList(contentAdapter.getData());
        }
    }

    /**
     * 重置搜索
     */
    public final void resetSearch() {
        // Unlike cancelSearch, this keeps the search bar open and the keyboard up; only the text
        // and the highlight are cleared.
        binding.searchView.binding.inputField.setText(null);

        //取消搜索高亮
        if (contentAdapter.getKeyword() != null) {
            contentAdapter.setKeyword(null);
            contentAdapter.setList(contentAdapter.getData());
        }
    }

    /**
     * 设置锁状态
     */
    public final void setLocked(boolean lock) {
        //判断是否锁住
        ViewUtils.setVisibleOrGone(binding.vipLock, lock);
        //锁住时屏幕触摸被拦截
        binding.vipLock.binding.dividerTop.setOnTouchListener((v, event) -> lock);
        //锁住时底部栏隐藏
        ViewUtils.setVisibleOrInvisible(binding.bottomNav, !lock);
        //设置正常显示状态下的点击事件有效
        setInteractionEnabled(!lock);
    }

    /**
     * vip回调
     */
    private void onVipLoginResult(LoginBean loginBean) {
        // Ignores the result if the screen is already closing.
        if (isFinishing()) {
            return;
        }
        // Rechecks the lock after the VIP centre closes, then runs the login flow again to refresh
        // the state.
        setLocked(app.theme.LoginChecker.isLoggedIn()); //设置锁定状态
        startLoginFlow(); //拉取登录信息
    }

    /**
     * 登录的回调
     */
    private void onLoginDone(LoginBean loginBean) {
        //第三方登录
        if (LoginChecker.isThirdPartyLogin(loginBean)) {
            //模拟点击，拉取登录信息
            binding.vipLock.binding.titleText.performClick();
        }
    }

    /********************* 搜索 ***********************/

    /**
     * 初始化搜索输入框
     */
    public final void initSearchInput() {
        // The clear icon's visibility follows the text: shown when there is input, hidden when it
        // is empty.
        binding.searchView.binding.inputField.setOnEditorActionListener(this::onSearchEditorAction); //键盘搜索
        binding.searchView.binding.inputField.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //判断是否显示清空按钮
                boolean canClear = !TextUtils.isEmpty(s);
                ViewUtils.setVisibleOrGone(binding.searchView.binding.rightIcon, canClear);
            }
        }); //添加监听
    }

    /**
     * 显示搜索框
     */
    public final void showSearchBar() {
        //显示搜索界面
        ViewUtils.setVisibleOrGone(binding.searchView, true);

        //搜索界面，设置显示/隐藏
        ViewUtils.setVisibleOrGone(binding.titleBar, false);

        //弹出软键盘
        KeyboardHelper.showSoftKeyboard(activity, binding.searchView.binding.inputField);
    }

    /********************* 日夜模式 ***********************/

    /**
     * 设置为夜间模式
     */
    public final void applyDarkTheme() {
        //状态栏
        insetsController.setAppearanceLightStatusBars(false);
        // The status bar, navigation bar and page background share one dark colour;
        // setAppearanceLightStatusBars(false) draws light status bar icons on it.
        applyStatusBarColor(Color.parseColor("#2D2D2D"));

        //导航栏
        setNavigationBarColor2(Color.parseColor("#2D2D2D"));

        //页面背景
        binding.getRoot().setBackgroundColor(Color.parseColor("#2D2D2D"));

        //标题栏
        binding.titleBar.setTitleColor(Color.WHITE);
        binding.titleBar.setArrowIcon(R.drawable.fanhui_white);

        //搜索图标
        binding.imageView.setImageResource(R.drawable.select_search_day);

        //搜索栏
        binding.searchView.setDarkMode();

        //底部栏
        binding.bottomNav.setSwitchTheme(false);

        //登录解锁
        binding.vipLock.setSwitchTheme(false);

        //设置内容adapter
        contentAdapter.setDayTheme(false);

        //设置多状态布局
        MultiStateViewHelper.setEmptyTheme(binding.stateView, false);
        // The empty, error and loading views are styled too, so whatever state is showing matches
        // the theme.
        MultiStateViewHelper.setErrorTheme(binding.stateView, false);
        MultiStateViewHelper.setLoadingTheme(binding.stateView, false);
    }

    /**
     * 设置为日间模式
     */
    public final void applyLightTheme() {
        //状态栏
        insetsController.setAppearanceLightStatusBars(true);
        // Dark status bar icons on the white bar.
        applyStatusBarColor(Color.WHITE);

        //导航栏
        setNavigationBarColor2(Color.WHITE);

        //页面背景
        binding.getRoot().setBackgroundColor(Color.WHITE);

        //标题栏
        binding.titleBar.setTitleColor(Color.parseColor("#111111"));
        binding.titleBar.setArrowIcon(R.drawable.fanhui_black);

        //搜索图标
        binding.imageView.setImageResource(R.drawable.select_search_night);

        //搜索栏
        binding.searchView.setLightMode();

        //底部栏
        binding.bottomNav.setSwitchTheme(true);

        //登录解锁
        binding.vipLock.setSwitchTheme(true);

        //设置内容adapter
        contentAdapter.setDayTheme(true);

        //设置多状态布局
        MultiStateViewHelper.setEmptyTheme(binding.stateView, true);
        // Each styled view here mirrors a call in applyDarkTheme, with true in place of false.
        MultiStateViewHelper.setErrorTheme(binding.stateView, true);
        MultiStateViewHelper.setLoadingTheme(binding.stateView, true);
    }

    /********************* 用户登录 ***********************/

    /**
     * 登录检测
     */
    public final void startLoginFlow() {
        // The presenter and its view callback are created once; later calls skip this block and
        // only run the check again.
        if (loginHelper == null) {
            loginHelper = new DeductFreeNumPresenter(activity);
            loginHelper.setView(new DeductFreeNumPresenter.DeductFreeView() {
                @Override
                public void onLoginSuccess(LoginBean loginBean) {
                    // A login success rechecks the lock, and calling startLoginFlow again reuses
                    // the existing presenter to run checkAndShowDialog once more.
                    setLocked(app.theme.LoginChecker.isLoggedIn()); //设置锁定状态
                    startLoginFlow(); //拉取登录信息
                }

                @Override
                public void showResult(boolean isShow, String message) {
                    // A true result unlocks directly; a false result only shows the message, and
                    // the lock stays as it was.
                    if (isShow) {
                        // A true result unlocks the page directly, whatever LoginChecker reported.
                        setLocked(false); //解锁
                    } else {
                        //提示错误信息
                        showToast(message);
                    }
                }
            });
        }

        //拉取登录相关信息
        loginHelper.checkAndShowDialog();
    }

    /********************* 生命周期 ***********************/

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard so it does not stay open while the screen is in the background.
        KeyboardHelper.hideSoftKeyboard(activity);
    }

    @Override
    public void onDestroy() {
        // Releases the theme manager and the presenter through CacheTaskCleaner and drops the
        // references to the adapter and header view.
        super.onDestroy();
        //清空信息
        contentAdapter = null;

        //主题
        CacheTaskCleaner.clean(themeManager);
        themeManager = null;

        //头部布局引用
        headerView = null;
        //登录
        CacheTaskCleaner.clean(loginHelper);
        loginHelper = null;
    }
}
