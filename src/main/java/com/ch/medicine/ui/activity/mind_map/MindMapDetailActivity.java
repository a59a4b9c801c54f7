/*
 * Shows one mind-map chapter as a tree. Each chapter's detail is loaded through MindMapRequests
 * and cached per chapter id. launch puts a login gate in front of the page when the pay switch is
 * on, then hands over the chapter list through the static sections field; showDetail fills that
 * field from a response if it is empty, and onDestroy clears it. loadChapter shows a cached
 * chapter at once, or shows a delayed loading state and fetches it, and LoadChapterCallback drops
 * replies for chapters that are no longer current. Navigation, the catalogue and collecting all
 * read the current chapter's cached detail.
 */
package com.ch.medicine.ui.activity.mind_map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.ch.medicine.R;

import com.ch.medicine.entity.mind_map.MindMapDetailBean;
import com.ch.medicine.entity.mind_map.MindMapDetailItem;
import com.ch.medicine.entity.mind_map.MindMapSection;
import com.ch.medicine.ui.dialog.MindMapCatalogueDialog;
import com.dorvalin.treeview.layout.BoxRightTreeLayoutManager;
import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;
import com.kb.login.WxLoginActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.UserCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.MindMapRequests;
import app.base2.AppConfigManager;
import app.binding.TreeViewBinding;
import app.net.BaseObserver;
import app.popup2.PopupDefaults;
import cleanup.CacheTaskCleaner;
import app.theme.DeductFreeNumPresenter;
import app.tree.TreeNodeAdapter;
import app.ui.util.CollectionUtils;
import app.ui.util.DrawableUtils;
import app.ui.util.LoginChecker;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.PopupUtils;
import app.ui.util.ViewUtils;

/**
 * 思维导图详情页
 * <p>
 * 使用树形视图展示思维导图内容，支持章节切换、收藏、目录导航。
 * 通过静态变量 sections 传递完整章节列表。
 */
public class MindMapDetailActivity extends BaseViewBindingActivity<TreeViewBinding> {

    /** 完整章节列表，供目录弹窗使用 */
    public static List<MindMapSection> sections;

    /**
     * Holds details by chapter id and is written only by showDetail. navigateChapter,
     * toggleCollect and showCatalogue return early when the current chapter has no entry, so they
     * do nothing until that chapter has loaded.
     */
    public final Map<Integer, MindMapDetailBean> detailCache = new HashMap<>();
    /**
     * Holds the handler returned by showLoadingWithDelay. loadChapter clears its callbacks before
     * starting another load, so an older delayed fetch cannot fire after the user has moved on.
     */
    public Handler handler;
    public MindMapCatalogueDialog catalogueDialog;
    /**
     * Set before any fetch starts, so callbacks can compare their own sectionId with it and ignore
     * stale replies.
     */
    public int currentChapterId;
    public DeductFreeNumPresenter loginHelper;
    public TreeNodeAdapter treeAdapter;
    /**
     * Replaced whenever buildTree meets an item with no parent, then handed to treeAdapter in
     * showDetail.
     */
    public TreeModel<MindMapDetailItem> treeModel;

    /**
     * 启动详情页
     */
    public static void launch(Context context, String title, int sectionId, @Nullable List<MindMapSection> sections) {
        // Starts a WeChat login first; startIfLoggedIn re-enters launch only when the returned
        // login is third-party, so any other login result never opens the page.
        if (AppConfigManager.paySwitch && LoginChecker.isCurrentUserNotThirdParty()) {
            WxLoginActivity.start(context, loginBean -> startIfLoggedIn(context, title, sectionId, sections, loginBean));
            return;
        }
        // The Intent carries only the id and title, so the list travels through the static field,
        // which fetchChapter and showCatalogue read.
        MindMapDetailActivity.sections = sections;
        Intent intent = new Intent(context, MindMapDetailActivity.class);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 登录成功后启动详情页
     */
    private static void startIfLoggedIn(Context context, String title, int sectionId, @Nullable List<MindMapSection> sections, LoginBean loginBean) {
        if (LoginChecker.isThirdPartyLogin(loginBean)) {
            launch(context, title, sectionId, sections);
        }
    }

    @Override
    public void init() {
        // Falls back to 0 when the extra is missing.
        currentChapterId = getIntent().getIntExtra("sectionId", 0);
        String title = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);
        // The adapter and listeners must exist before loadChapter, because showDetail calls
        // treeAdapter.setTreeModel.
        setupTree();
        bindListeners();
        loadChapter(currentChapterId);
    }

    /**
     * 配置树形视图适配器和布局管理器
     */
    public final void setupTree() {
        app.line.LineStyle lineStyle = new app.line.LineStyle(Color.parseColor("#BF9468"), 1);
        BoxRightTreeLayoutManager manager = new BoxRightTreeLayoutManager(context, 30, 20, lineStyle);
        treeAdapter = new TreeNodeAdapter();
        binding.treeView.setAdapter(treeAdapter);
        binding.treeView.setTreeLayoutManager(manager);
    }

    public final void bindListeners() {
        binding.titleBar.setBackClickListener(v -> finish());
        binding.titleText.setOnClickListener(v -> showCatalogue());
        binding.subtitleText.setOnClickListener(v -> toggleCollect());
        // priceText and countText act as the previous and next chapter buttons, and
        // updateNavButtons sets their icons.
        binding.priceText.setOnClickListener(v -> navigateChapter(true));
        binding.countText.setOnClickListener(v -> navigateChapter(false));
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, v -> loadChapter(currentChapterId));
        // The VIP overlay's unlock button starts a login when the user is logged out;
        // onLoginForUnlock then clicks it again, which reaches VipCenterActivity.
        binding.vipLock.binding.titleText.setOnClickListener(v -> {
            if (!UserCache.getCurrentUser().isLogin()) {
                WxLoginActivity.start(context, this::onLoginForUnlock);
                return;
            }
            VipCenterActivity.start(context, true, this::onVipCenterResult);
        });
    }

    /**
     * 登录成功后重新触发解锁按钮
     */
    private void onLoginForUnlock(LoginBean loginBean) {
        if (LoginChecker.isThirdPartyLogin(loginBean)) {
            // Re-runs the unlock handler, which now sees a logged-in user and opens the VIP
            // center.
            binding.vipLock.binding.titleText.performClick();
        }
    }

    /**
     * 会员中心返回后刷新锁定状态
     */
    private void onVipCenterResult(LoginBean loginBean) {
        // The VIP center result can arrive after the page is closing, so view updates are skipped
        // then.
        if (isFinishing()) {
            return;
        }
        // Shows the overlay according to app.theme.LoginChecker.isLoggedIn(); refreshLoginState
        // may then hide it through the presenter's showResult.
        setContentLoading(app.theme.LoginChecker.isLoggedIn());
        refreshLoginState();
    }

    /**
     * 加载指定章节内容
     */
    public final void loadChapter(int sectionId) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        currentChapterId = sectionId;
        // A cache hit is shown without a request or a loading state.
        MindMapDetailBean cached = detailCache.get(sectionId);
        if (cached != null) {
            showDetail(cached);
            return;
        }
        // Disables the catalogue, previous and next buttons while loading. They are re-enabled by
        // setContentLoading through showDetail, or by the callback on an empty reply or an error.
        setInteractive(false);
        handler = MultiStateViewHelper.showLoadingWithDelay(binding.stateView, () -> fetchChapter(sectionId));
    }

    /**
     * 请求指定章节详情数据
     */
    private void fetchChapter(int sectionId) {
        // The third argument is true while no chapter list is held; showDetail then takes the list
        // from the response.
        MindMapRequests.getMindMapDetail(this, sectionId, CollectionUtils.isEmpty(sections), new LoadChapterCallback(this, sectionId));
    }

    /**
     * 冻结或恢复可交互状态（目录、上一章、下一章按钮）
     */
    public final void setInteractive(boolean interactive) {
        // A touch listener that returns true consumes the event, so dividerBottom swallows touches
        // only while interaction is disabled.
        binding.dividerBottom.setOnTouchListener((v, event) -> !interactive);
        binding.titleText.setClickable(interactive);
        binding.priceText.setClickable(interactive);
        binding.countText.setClickable(interactive);
    }

    /**
     * 递归构建树形节点
     */
    public final void buildTree(List<MindMapDetailItem> list, NodeModel<MindMapDetailItem> parent, int level) {
        // Every item is stamped with its depth: top-level items get 1, their children 2 and
        // grandchildren 3.
        for (MindMapDetailItem item : list) {
            item.setLevel(level);
            NodeModel<MindMapDetailItem> model = new NodeModel<>(item);
            // A parentless item starts a new TreeModel rooted at itself before addNode is called
            // with a null parent.
            if (parent == null) {
                treeModel = new TreeModel<>(model);
            }
            treeModel.addNode(parent, model);
            if (CollectionUtils.isNotEmpty(item.getChildren())) {
                buildTree(item.getChildren(), model, level + 1);
            }
        }
    }

    private static class LoadChapterCallback extends BaseObserver<MindMapDetailBean> {

        private final MindMapDetailActivity activity;
        private final int sectionId;

        LoadChapterCallback(MindMapDetailActivity activity, int sectionId) {
            this.activity = activity;
            this.sectionId = sectionId;
        }

        @Override
        public void onSuccess(MindMapDetailBean response) {
            // Drops stale replies. For example, if chapter 5 was requested and the user then moved
            // to chapter 6, the reply for 5 is ignored.
            if (activity.currentChapterId != sectionId) {
                return;
            }
            // A null reply or empty content shows the empty state without caching anything, so the
            // next load of this chapter fetches again.
            if (response == null || CollectionUtils.isEmpty(response.getContent())) {
                MultiStateViewHelper.switchViewState(activity.binding.stateView, MultiStateView.ViewState.EMPTY);
                activity.setInteractive(true);
                return;
            }
            activity.showDetail(response);
        }

        @Override
        public void onFailure(int errorCode, Throwable e) {
            if (activity.currentChapterId != sectionId) {
                return;
            }
            MultiStateViewHelper.switchViewState(activity.binding.stateView, MultiStateView.ViewState.ERROR);
            activity.showToast(e.getMessage());
            activity.setInteractive(true);
        }
    }

    public final void showDetail(MindMapDetailBean detail) {
        // Cached under the id carried by the response, while loadChapter and the other lookups use
        // currentChapterId.
        detailCache.put(detail.getCourseMapChapterId(), detail);
        buildTree(detail.getContent(), null, 1);
        // Fills the list only when none was passed in or loaded before.
        if (CollectionUtils.isEmpty(sections)) {
            sections = detail.getCourseMapChapter();
        }
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
        setContentLoading(app.theme.LoginChecker.isLoggedIn());
        refreshLoginState();
        binding.titleBar.setTitle(detail.getTitle());
        updateCollectView(detail.isCollectState());
        updateNavButtons(detail);
        // Posted so the editor's focusMidLocation runs after the adapter gets the new model and
        // the view has laid out.
        binding.treeView.post(this::refreshTreeView);
        treeAdapter.setTreeModel(treeModel);
    }

    public final void refreshLoginState() {
        // The presenter is created once and reused; every call still runs checkAndShowDialog.
        if (loginHelper == null) {
            loginHelper = new DeductFreeNumPresenter(activity);
            loginHelper.setView(new DeductFreeNumPresenter.DeductFreeView() {
                @Override
                public void showResult(boolean success, String message) {
                    // Success hides the lock overlay; on failure the message is toasted and the
                    // overlay keeps its current state.
                    if (success) {
                        setContentLoading(false);
                    } else {
                        showToast(message);
                    }
                }

                @Override
                public void onLoginSuccess(LoginBean loginBean) {
                    // After a login made through the presenter, the overlay is re-evaluated and
                    // the check runs again on the existing presenter.
                    setContentLoading(app.theme.LoginChecker.isLoggedIn());
                    refreshLoginState();
                }
            });
        }
        loginHelper.checkAndShowDialog();
    }

    public final void navigateChapter(boolean toPrev) {
        MindMapDetailBean detail = detailCache.get(currentChapterId);
        if (detail == null) {
            return;
        }
        // A previous or next id greater than 0 means that neighbour exists.
        if (toPrev && detail.getPrevId() > 0) {
            // Sets the current detail's title first; showDetail replaces it with the target
            // chapter's title once that chapter loads.
            binding.titleBar.setTitle(detail.getTitle());
            loadChapter(detail.getPrevId());
            return;
        }
        if (!toPrev && detail.getNextId() > 0) {
            binding.titleBar.setTitle(detail.getTitle());
            loadChapter(detail.getNextId());
            return;
        }
        // Reached when the requested neighbour's id is 0 or below.
        int msgRes = toPrev ? R.string.mind_map_no_prev_chapter : R.string.mind_map_no_next_chapter;
        showToastRes(msgRes);
    }

    /**
     * 更新上一章/下一章按钮图标
     */
    public void updateNavButtons(MindMapDetailBean detail) {
        boolean hasPrev = detail.getPrevId() > 0;
        boolean hasNext = detail.getNextId() > 0;
        int prevIconRes = hasPrev ? R.drawable.mind_map_prev : R.drawable.mind_map_prev_gray;
        int nextIconRes = hasNext ? R.drawable.mind_map_next : R.drawable.mind_map_next_gray;
        Drawable prevIcon = DrawableUtils.getDrawable(context, prevIconRes);
        Drawable nextIcon = DrawableUtils.getDrawable(context, nextIconRes);
        // Puts the icon above the text; setCompoundDrawables draws each drawable with the bounds
        // it already has.
        binding.priceText.setCompoundDrawables(null, prevIcon, null, null);
        binding.countText.setCompoundDrawables(null, nextIcon, null, null);
    }

    public final void toggleCollect() {
        MindMapDetailBean detail = detailCache.get(currentChapterId);
        if (detail == null) {
            return;
        }
        // The same login gate as launch, but with a null callback, so the collect action is not
        // retried after login.
        if (AppConfigManager.paySwitch && LoginChecker.isCurrentUserNotThirdParty()) {
            WxLoginActivity.start(context, null);
            return;
        }
        int chapterId = detail.getCourseMapChapterId();
        // Requests the opposite of the cached state; the cache and the view change only in
        // onSuccess.
        boolean isCollect = !detail.isCollectState();
        if (isCollect) {
            showLoadingMessage(getString(R.string.loading_collect));
        } else {
            showLoadingMessage(getString(R.string.loading_cancel_collect));
        }
        MindMapRequests.setMindMapCollect(this, chapterId, isCollect, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                showToastRes(isCollect ? R.string.toast_collect_success : R.string.toast_cancel_collect_success);
                // Changes the cached bean itself, so reopening this chapter from the cache shows
                // the new state.
                detail.setCollectState(isCollect);
                updateCollectView(isCollect);
            }

            @Override
            public void onFailure(int errorCode, Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    public final void updateCollectView(boolean isCollect) {
        binding.subtitleText.setText(isCollect ? R.string.detail_nav_collected : R.string.detail_nav_collect);
        int iconRes = isCollect ? R.drawable.detail_nav_collect_checked : R.drawable.detail_nav_collect_day;
        Drawable drawable = DrawableUtils.getDrawable(context, iconRes);
        binding.subtitleText.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 显示章节目录选择弹窗
     */
    public final void showCatalogue() {
        // Needs both a chapter list and a loaded current chapter.
        if (CollectionUtils.isEmpty(sections) || detailCache.get(currentChapterId) == null) {
            return;
        }
        // The dialog is built once, with the list held at that moment.
        if (catalogueDialog == null) {
            catalogueDialog = new MindMapCatalogueDialog(context, sections);
            catalogueDialog.setCallback(s -> {
                binding.titleBar.setTitle(s.getTitle());
                loadChapter(s.getCourseMapChapterId());
            });
        }
        // Marks the entry for the current chapter; if no entry matches, the previous selection
        // stays.
        for (MindMapSection section : sections) {
            if (section.getCourseMapChapterId() == currentChapterId) {
                catalogueDialog.setSelectItem(section);
            }
        }
        new PopupDefaults.PopupBuilder(context).setOffsetX(-1).applyTo(catalogueDialog).show();
    }

    /**
     * 切换锁定/内容显示状态
     */
    public final void setContentLoading(boolean isLock) {
        // When isLock is true, the overlay shows and its dividerTop consumes touches, while the
        // content and top divider become invisible but keep their layout space. Chapter
        // interaction is disabled at the same time.
        ViewUtils.setVisibleOrGone(binding.vipLock, isLock);
        binding.vipLock.binding.dividerTop.setOnTouchListener((v, event) -> isLock);
        ViewUtils.setVisibleOrInvisible(binding.contentLayout, !isLock);
        ViewUtils.setVisibleOrInvisible(binding.dividerTop, !isLock);
        setInteractive(!isLock);
    }

    /**
     * 在树视图绘制后调用其编辑器
     */
    private void refreshTreeView() {
        binding.treeView.getEditor().focusMidLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static list so it does not outlive this page.
        sections = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        detailCache.clear();
        PopupUtils.dismissSafely(catalogueDialog);
        catalogueDialog = null;
        CacheTaskCleaner.clean(loginHelper);
        loginHelper = null;
    }

}
