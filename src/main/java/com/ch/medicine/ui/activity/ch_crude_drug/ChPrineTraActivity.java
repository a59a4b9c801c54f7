/*
 * Fetches the list of crude drug types and builds one tab title and one PrineTraFragment per type.
 * It then joins the tab indicator and the view pager so that each drives the other. A
 * MultiStateView shows loading, error, empty or content, and its error retry calls loadData again,
 * which rebuilds the tabs and pages from scratch.
 */
package com.ch.medicine.ui.activity.ch_crude_drug;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.prinetra.ui.PrineTraFragment;

import com.ch.medicine.entity.CommonNavTab;
import com.ch.medicine.entity.ch_crude_drug.ChPrineTraType1;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.weidget.CustomPagerTitleView;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.ArrayList;
import java.util.List;

import app.binding.TabPagerBinding2;

import app.ui.util.PagerIndicatorBinder;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.api.PrineTraRequests;

import app.net.BaseObserver;

import app.coursevideo.tabs.BaseTabAdapter;

import adapter.FragmentAdapter;

/**
 * One tab per crude drug type, each backed by its own PrineTraFragment, with a loading, error or
 * empty state around them.
 */
public class ChPrineTraActivity extends BaseViewBindingActivity<TabPagerBinding2> {

    @SuppressWarnings("unused")
    private void onBackClicked(View v) {
        finish();
    }

    @SuppressWarnings("unused")
    private void onRefreshClicked(View v) {
        loadData();
    }

    @SuppressWarnings("unused")
    private void onTabSelected(CustomPagerTitleView view, int index) {
        binding.viewPager.setCurrentItem(index);
    }

    @SuppressWarnings("unused")
    private void onSearchClicked(View v) {
        SearchChPrineTraActivity.start(context, null);
    }

    /**
     * Adjust mode spreads the tabs across the width. A tab click moves the pager to the same
     * index, which works because tabs and fragments are built in the same order.
     */
    public final void setupNavigator(List<CommonNavTab> tabList) {
        BaseTabAdapter<CommonNavTab> adapter = new BaseTabAdapter<>(tabList);
        adapter.setItemClickListener(this::onTabSelected);

        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(true);
        navigator.setAdapter(adapter);
        binding.indicator.setNavigator(navigator);
    }

    public final void setupPager(List<Fragment> fragments) {
        // The offscreen limit equals the page count, so every type's fragment stays alive. With 5
        // types, none is recreated when switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentAdapter(this, fragments));
    }

    @Override
    public void init() {
        binding.titleBar.setBackClickListener(this::onBackClicked);
        binding.imageView.setOnClickListener(this::onSearchClicked);
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, this::onRefreshClicked);
        loadData();
    }

    /**
     * The state goes to LOADING before each request, so a retry from the error view shows progress
     * again.
     */
    public final void loadData() {
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        PrineTraRequests.getPrineTraTypes(
                this, new BaseObserver<PageResult<ChPrineTraType1>>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
                    }

                    @Override
                    public void onSuccess(PageResult<ChPrineTraType1> result) {
                        // An empty or missing type list shows the empty state and leaves the pager
                        // without an adapter.
                        if (CollectionUtils.isEmpty(result.getList())) {
                            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                        } else {
                            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);

                            List<CommonNavTab> tabs = new ArrayList<>();
                            List<Fragment> fragments = new ArrayList<>();

                            // Tab i and page i come from the same type, which keeps clicks and
                            // swipes in step.
                            for (ChPrineTraType1 type : result.getList()) {
                                tabs.add(new CommonNavTab(type.getTitle()));
                                fragments.add(new PrineTraFragment(type));
                            }

                            setupNavigator(tabs);
                            setupPager(fragments);
                            // Called only after both the navigator and the pager adapter are set,
                            // so the indicator follows page swipes.
                            PagerIndicatorBinder.bindPagerToIndicator(binding.indicator, binding.viewPager);
                        }
                    }
                });
    }
}
