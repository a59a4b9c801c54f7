/*
 * Global search: a search bar above a scrollable tab strip and a pager, where each tab is a list
 * fragment of one content type that gets this activity and can read the shared keyword through
 * getKeyword. init picks the tab set from the dataType extra, then fills the parallel lists tabs
 * and tabFragments in the same order, so tab index i maps to tabFragments entry i and pager page
 * i. A search stores the trimmed input as the keyword, reloads only the visible tab, and resets
 * every other tab while marking it for a pending refresh.
 */
package com.ch.medicine.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch.medicine.R;
import com.ch.medicine.entity.CommonNavTab;
import com.lxj.xpopup.util.KeyboardUtils;
import com.selvelio.baselibrary2.base_model.weidget.CustomPagerTitleView;
import com.selvelio.baselibrary2.base_model.weidget.EasyTextWatcher;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.List;

import app.listing.BaseListFragment;
import app.listing.CourseVideoSearchFragment;
import app.listing.PrineTraSearchFragment;
import app.listing.FenraLiaFragment;
import app.listing.MindMapSearchFragment;
import app.listing.PatentDrugSearchFragment;
import app.listing.PrescriptionSearchFragment;
import app.listing.TcmKnowledgeSearchFragment;

import app.binding.IndicatorPagerBinding3;

import app.ui.util.PagerIndicatorBinder;
import app.ui.util.ViewUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import display.DensityUtils;

import adapter.FragmentAdapter;

import search.KeywordProvider;

import app.coursevideo.tabs.BaseTabAdapter;

/**
 * 全局搜索
 */
public class SearchMultiTypeDataActivity extends BaseViewBindingActivity<IndicatorPagerBinding3> implements KeywordProvider {

    /**
     * Kept as a field because performSearch walks it by pager index after setup.
     */
    public final List<BaseListFragment> tabFragments = new ArrayList<>();
    public String keyword;

    @Override
    public void init() {
        keyword = getIntent().getStringExtra("keyword");
        // Without the extra the default 2020 is used, which is not 10101, so the first tab set is
        // built.
        int dataType = getIntent().getIntExtra("dataType", 2020);
        List<CommonNavTab> tabs = new ArrayList<>();
        setupTabs(dataType, tabs);
        PagerIndicatorBinder.bindPagerToIndicator(binding.indicator, binding.pager);
        setupNavigator(tabs);
        setupPager(tabFragments);
        setupSearchInput(keyword);
        setupClicks();
    }

    public final void setupTabs(int dataType, List<CommonNavTab> tabs) {
        // Only 10101 selects the second set; any other value, including the default, gets the
        // mixed-content tabs.
        if (dataType != 10101) {
            addSearchTabs(tabs, tabFragments);
        } else {
            addOtherTabs(tabs, tabFragments);
        }
    }

    /**
     * Adds seven tab and fragment pairs; each title is added right next to its fragment to keep
     * the two lists aligned.
     */
    public final void addSearchTabs(List<CommonNavTab> tabs, List<BaseListFragment> tabFragments) {
        tabs.add(new CommonNavTab(getString(R.string.book_name_calendar_listening)));
        tabFragments.add(new FenraLiaFragment(this));
        tabs.add(new CommonNavTab(getString(R.string.book_term_prescription)));
        tabFragments.add(new PrescriptionSearchFragment(this));
        tabs.add(new CommonNavTab(getString(R.string.book_name_tcm_clinical_medication)));
        tabFragments.add(new TcmKnowledgeSearchFragment(this, 0));
        tabs.add(new CommonNavTab(getString(R.string.book_term_chinese_medicinal_materials)));
        tabFragments.add(new PrineTraSearchFragment(this));
        tabs.add(new CommonNavTab(getString(R.string.book_term_medicine)));
        tabFragments.add(new PatentDrugSearchFragment(this));
        tabs.add(new CommonNavTab(getString(R.string.title_mapped_diagram)));
        tabFragments.add(new MindMapSearchFragment(this));
        tabs.add(new CommonNavTab(getString(R.string.title_video)));
        tabFragments.add(new CourseVideoSearchFragment(this));
    }

    /**
     * Also seven pairs, every one a TcmKnowledgeSearchFragment; only the int argument differs, and
     * the tab order does not follow that argument's numeric order.
     */
    public final void addOtherTabs(List<CommonNavTab> tabs, List<BaseListFragment> tabFragments) {
        tabs.add(new CommonNavTab(getString(R.string.book_term_differentiation_of_syndromes)));
        tabFragments.add(new TcmKnowledgeSearchFragment(this, 2));
        tabs.add(new CommonNavTab(getString(R.string.title_four_diagnostic_methods)));
        tabFragments.add(new TcmKnowledgeSearchFragment(this, 5));
        tabs.add(new CommonNavTab(getString(R.string.book_term_eight_principle)));
        tabFragments.add(new TcmKnowledgeSearchFragment(this, 11));
        tabs.add(new CommonNavTab(getString(R.string.book_term_five_elements)));
        tabFragments.add(new TcmKnowledgeSearchFragment(this, 10));
        tabs.add(new CommonNavTab(getString(R.string.book_term_meridian_point)));
        tabFragments.add(new TcmKnowledgeSearchFragment(this, 3));
        tabs.add(new CommonNavTab(getString(R.string.book_term_meridian_points)));
        tabFragments.add(new TcmKnowledgeSearchFragment(this, 4));
        tabs.add(new CommonNavTab(getString(R.string.book_term_yin_yang)));
        tabFragments.add(new TcmKnowledgeSearchFragment(this, 1));
    }

    public final void setupPager(List<BaseListFragment> fragments) {
        // The limit equals the tab count (7), so pages already created are kept as the user moves
        // between tabs.
        binding.pager.setOffscreenPageLimit(fragments.size());
        binding.pager.setAdapter(new FragmentAdapter(this, fragments));
    }

    public final void setupNavigator(List<CommonNavTab> tabs) {
        BaseTabAdapter<CommonNavTab> adapter = new BaseTabAdapter<>(tabs);
        adapter.setItemClickListener(this::selectPage);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(adapter);
        // 8dp on each side; with adjust mode off the titles keep their own widths and the strip
        // can scroll, which suits seven titles.
        navigator.setLeftPadding(DensityUtils.dpToPx(context, 8.0));
        navigator.setRightPadding(DensityUtils.dpToPx(context, 8.0));
        navigator.setAdjustMode(false);
        binding.indicator.setNavigator(navigator);
        // Read after setNavigator, when the navigator has built its title container.
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set draws nothing, so this divider only adds a 25dp gap
        // between adjacent titles through its intrinsic width.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dpToPx(context, 25.0);
            }
        });
    }

    // 页面选择
    private void selectPage(CustomPagerTitleView titleView, int index) {
        binding.pager.setCurrentItem(index);
    }

    public final void setupSearchInput(String keyword) {
        binding.searchView.binding.inputField.setOnEditorActionListener(this::onEditorAction);
        binding.searchView.binding.inputField.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                ViewUtils.setVisibleOrGone(binding.searchView.binding.rightIcon, !TextUtils.isEmpty(s));
            }
        });
        // 清空焦点
        ViewUtils.clearEditFocus(binding.searchView.binding.inputField);
        // Set after the watcher is added, so an initial keyword also makes the clear icon visible;
        // a null keyword leaves the field empty.
        binding.searchView.binding.inputField.setText(keyword);
    }

    public final void setupClicks() {
        binding.searchView.binding.leftIcon.setOnClickListener(this::onBackClicked);
        // Tapping the label runs the same search as the keyboard's search action.
        binding.searchView.binding.label.setOnClickListener(this::onSearchClick);
        binding.searchView.binding.rightIcon.setOnClickListener(this::clearInput);
    }

    // 清空输入
    private void clearInput(View v) {
        // Only the input is emptied: the keyword and the loaded results stay until the next
        // search.
        binding.searchView.binding.inputField.setText(null);
        ViewUtils.clearEditFocus(binding.searchView.binding.inputField);
        KeyboardUtils.hideSoftInput(binding.searchView.binding.inputField);
    }

    // 点击搜索
    private void onSearchClick(View v) {
        performSearch();
    }

    public static void start(Context context, int dataType, String keyword) {
        Intent intent = new Intent(context, SearchMultiTypeDataActivity.class);
        intent.putExtra("dataType", dataType);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    // 执行搜索
    public final void performSearch() {
        String key = ViewUtils.getTrimmedText(binding.searchView.binding.inputField);
        if (TextUtils.isEmpty(key)) {
            // Example: an input of two spaces trims to an empty string and shows the toast without
            // touching any tab.
            showToastRes(R.string.please_enter_search_keywords);
        } else {
            // Stored before any refresh, since the fragments take the keyword from getKeyword.
            keyword = key;
            // 刷新当前tab
            int currentItem = binding.pager.getCurrentItem();
            // Works because tabFragments follows tab order; for example page 1 of the default set
            // is the PrescriptionSearchFragment.
            BaseListFragment selectedFragment = tabFragments.get(currentItem);
            selectedFragment.resetState();
            selectedFragment.refreshData();
            // Every other tab is reset and flagged with setPendingRefresh(true) instead of loading
            // now, so one search does not start seven loads at once.
            for (BaseListFragment fragment : tabFragments) {
                if (fragment != selectedFragment) {
                    fragment.resetState();
                    fragment.setPendingRefresh(true);
                }
            }
        }
    }

    // 关闭搜索页
    private void onBackClicked(View v) {
        finish();
    }

    // 键盘完成
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
        }
        // True only for the search action, leaving other editor actions to their default handling.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references to the tab fragments once the activity is destroyed.
        tabFragments.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen is paused.
        KeyboardUtils.hideSoftInput(binding.searchView.binding.inputField);
    }
}
