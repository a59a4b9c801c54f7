/*
 * Screen with a scrollable tab strip over a pager of six collection list fragments. init has
 * buildTabs fill two parallel lists, then builds the navigator from the tabs and the pager from
 * the fragments, and links the two last. Tab i and fragment i must stay at the same index, because
 * a tab click sets the pager's current item to that position.
 */
package com.ch.medicine.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import com.ch.medicine.R;

import com.ch.medicine.entity.CommonNavTab;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.List;

import app.coursevideo.tabs.BaseTabAdapter;

import app.binding.IndicatorTitlePagerBinding;

import app.ui.util.PagerIndicatorBinder;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import display.DensityUtils;

import adapter.FragmentAdapter;

import app.collect.fragment.CollectTcmKnowledgeFragment;
import app.collect.fragment.CollectFenraLiaFragment;
import app.collect.fragment.PrescriptionCollectFragment;
import app.collect.fragment.ChPrineTraCollectFragment;
import app.collect.fragment.MindMapCollectFragment;
import app.collect.fragment.PatentDrugCollectFragment;
import app.collect.fragment.BaseCollectListFragment;

public class CollectActivity extends BaseViewBindingActivity<IndicatorTitlePagerBinding> {
    @Override
    public void init() {
        binding.titleBar.setBackClickListener(v -> finish());
        List<CommonNavTab> tabList = new ArrayList<>();
        List<BaseCollectListFragment> fragmentList = new ArrayList<>();
        // Both lists have to be filled before initNavigator and initPager read them.
        buildTabs(tabList, fragmentList);

        initNavigator(tabList);
        initPager(fragmentList);
        // Runs last, once the indicator has its navigator and the pager has its adapter.
        PagerIndicatorBinder.bindPagerToIndicator(binding.indicator,binding.pager);
    }

    /**
     * A tab click only moves the pager to the same position. With adjust mode off, the titles are
     * not stretched to fill the width, and 8dp padding goes on each side of the strip.
     */
    public final void initNavigator(List<CommonNavTab> tabList) {
        BaseTabAdapter<CommonNavTab> adapter = new BaseTabAdapter<>(tabList);
        adapter.setItemClickListener((view, position) -> binding.pager.setCurrentItem(position));
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setLeftPadding(DensityUtils.dpToPx(context, 8.0));
        navigator.setRightPadding(DensityUtils.dpToPx(context, 8.0));
        navigator.setAdjustMode(false);
        navigator.setAdapter(adapter);
        binding.indicator.setNavigator(navigator);
        // The title container exists only after setNavigator attaches the navigator, so this
        // lookup has to come after it.
        LinearLayout titleContainer = navigator.getTitleContainer();
        // Middle-only dividers put a gap between titles but none before the first or after the
        // last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // transparent divider that only supplies the gap between titles
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                // Each gap is 25dp, converted to pixels for this context.
                return DensityUtils.dpToPx(context, 25.0);
            }
        });
    }

    public final void initPager(List<BaseCollectListFragment> fragmentList) {
        // The limit equals the fragment count (six), so every collection page stays alive while
        // the user moves between tabs.
        binding.pager.setOffscreenPageLimit(fragmentList.size());
        binding.pager.setAdapter(new FragmentAdapter(this, fragmentList));
    }

    /**
     * The order of these calls sets the tab positions. Each tab must be added together with its
     * fragment so that the two lists line up.
     */
    public final void buildTabs(List<CommonNavTab> tabList, List<BaseCollectListFragment> fragmentList) {
        tabList.add(new CommonNavTab(getString(R.string.collect_tab_case)));
        fragmentList.add(new CollectFenraLiaFragment());

        tabList.add(new CommonNavTab(getString(R.string.collect_tab_prescription)));
        fragmentList.add(new PrescriptionCollectFragment());

        tabList.add(new CommonNavTab(getString(R.string.collect_tab_tcm_knowledge)));
        fragmentList.add(new CollectTcmKnowledgeFragment());

        tabList.add(new CommonNavTab(getString(R.string.collect_tab_prine_tra)));
        fragmentList.add(new ChPrineTraCollectFragment());

        tabList.add(new CommonNavTab(getString(R.string.collect_tab_patent_drug)));
        fragmentList.add(new PatentDrugCollectFragment());

        tabList.add(new CommonNavTab(getString(R.string.collect_tab_mind_map)));
        fragmentList.add(new MindMapCollectFragment());
    }
}
