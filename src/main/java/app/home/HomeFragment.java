/*
 * Builds the home screen's four-tab pager: recommend, video, question bank and mine. initView sets
 * the VIP icon from AppConfigManager.paySwitch, builds the indicator titles, fills the pager,
 * links the two, then wires the VIP and search clicks. The fragments list backs both the pager
 * adapter and switchFragment, which lets other code jump to a page by fragment class through
 * FragmentSwitcher.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import adapter.FragmentAdapter;
import app.base2.AppConfigManager;
import app.base2.BaseBindingLazyFragment;
import app.binding.TabPagerBinding;
import app.coursevideo.tabs.BaseTabAdapter;
import app.ui.util.PagerIndicatorBinder;
import app.ui.util.ViewUtils;

import hometab.ExamFragment;
import hometab.MineFragment;
import hometab.RecommendFragment;
import hometab.VideoFragment;

import com.ch.medicine.R;
import com.ch.medicine.entity.CommonNavTab;
import com.ch.medicine.ui.activity.search.SearchStartActivity;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.selvelio.baselibrary2.base_model.weidget.CustomPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import switcher.FragmentSwitcher;

public class HomeFragment extends BaseBindingLazyFragment<TabPagerBinding> {

    public final List<Fragment> fragments = new ArrayList<>();


    @Override
    public void initView(View view) {
        super.initView(view);
        ViewUtils.setVisibleOrInvisible(binding.imageView, AppConfigManager.paySwitch);
        setupIndicator();
        setupPager();
        PagerIndicatorBinder.bindPagerToIndicator(binding.indicator, binding.pager);
        setupListeners();
    }

    public final void setupListeners() {
        binding.imageView.setOnClickListener(this::onVipClick);
        // This must follow setOnClickListener, which on Android makes a view clickable; setting it
        // afterwards leaves the icon unclickable when paySwitch is false.
        binding.imageView.setClickable(AppConfigManager.paySwitch);
        binding.textView.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        SearchStartActivity.launch(context, 10101, null);
    }

    private void onVipClick(View v) {
        VipCenterActivity.start(context, false, null);
    }

    public final void setupPager() {
        // setupPager appends without clearing, so the list must be empty on entry; onDestroyView
        // empties it for each new view.
        fragments.add(new RecommendFragment());
        // Order here sets page indices and must match the titles in setupIndicator: recommend 0,
        // video 1, question bank 2, mine 3.
        fragments.add(new VideoFragment());
        fragments.add(new ExamFragment());
        fragments.add(new MineFragment());
        FragmentAdapter fragmentsAdapter = new FragmentAdapter(this, fragments);
        binding.pager.setAdapter(fragmentsAdapter);
        // The limit equals the page count, 4, so each page stays alive once created.
        binding.pager.setOffscreenPageLimit(fragments.size());
    }

    public final void setupIndicator() {
        List<CommonNavTab> tabs = new ArrayList<>();
        tabs.add(new CommonNavTab(getString(R.string.recommend)));
        tabs.add(new CommonNavTab(getString(R.string.video)));
        tabs.add(new CommonNavTab(getString(R.string.question_bank)));
        tabs.add(new CommonNavTab(getString(R.string.mine)));
        BaseTabAdapter baseTabAdapter = new BaseTabAdapter(tabs);
        baseTabAdapter.setItemClickListener(this::onTabSelected);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(baseTabAdapter);
        binding.indicator.setNavigator(commonNavigator);
    }

    public void switchFragment(Class<? extends Fragment> clazz) {
        FragmentSwitcher.switchTo(fragments, binding.pager, clazz, false);
    }

    private void onTabSelected(CustomPagerTitleView customPagerTitleView, int index) {
        binding.pager.setCurrentItem(index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragments.clear();
        binding = null;
    }
}
