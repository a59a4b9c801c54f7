/*
 * Shows two prescription pages, efficacy and category, in a pager under a tab strip, and lets the
 * title text open the prescription search. init wires the back button and title, then builds the
 * tab strip and the pager from two lists filled in the same order, so tab index i always selects
 * page i, and finally passes both views to PagerIndicatorBinder.
 */
package com.ch.medicine.ui.activity.prescription;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ch.medicine.R;

import app.prescription.PrescriptionEfficacyFragment;
import app.prescription.PrescriptionListFragment;

import adapter.FragmentAdapter;

import com.ch.medicine.entity.CommonNavTab;
import com.selvelio.baselibrary2.base_model.weidget.CustomPagerTitleView;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.IndicatorPagerBinding;

import app.ui.util.PagerIndicatorBinder;

import app.coursevideo.tabs.BaseTabAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PrescriptionStartActivity extends BaseViewBindingActivity<IndicatorPagerBinding> {
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public void init() {
        binding.titleBarView.setBackClickListener(this::onBackClicked);
        binding.titleText.setOnClickListener(this::openSearch);
        setupNavigator();
        setupPager();
        PagerIndicatorBinder.bindPagerToIndicator(binding.magicIndicator, binding.viewPager);
    }

    // 打开搜索页
    private void openSearch(View view) {
        // Passes a null keyword, so the search screen opens with the keyboard raised and its
        // result list not loading on its own.
        SearchPrescriptionActivity.start(context, null);
    }

    // 设置Pager
    public final void setupPager() {
        // Cleared first so a second call rebuilds two pages rather than appending up to four.
        fragments.clear();
        fragments.add(new PrescriptionEfficacyFragment());
        fragments.add(new PrescriptionListFragment());
        binding.viewPager.setAdapter(new FragmentAdapter(this, fragments));
        // The limit equals the page count (2), so the page beside the visible one is kept rather
        // than rebuilt on each swipe.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the activity's references to its fragments once it is destroyed.
        fragments.clear();
    }

    // 设置Navigator
    public final void setupNavigator() {
        List<CommonNavTab> tabs = new ArrayList<>();
        tabs.add(new CommonNavTab(getString(R.string.prescription_efficacy)));
        tabs.add(new CommonNavTab(getString(R.string.prescription_tab_category)));
        BaseTabAdapter<CommonNavTab> navigatorAdapter = new BaseTabAdapter<>(tabs);
        navigatorAdapter.setItemClickListener(this::selectPage);
        var navigator = new CommonNavigator(context);
        navigator.setAdjustMode(true);
        navigator.setAdapter(navigatorAdapter);
        binding.magicIndicator.setNavigator(navigator);
    }

    // 页面选择
    private void selectPage(CustomPagerTitleView view, int index) {
        // The index comes from the tab adapter and matches the page index because tabs and
        // fragments were added in the same order.
        binding.viewPager.setCurrentItem(index);
    }

    private void onBackClicked(View v) {
        finish();
    }
}
