/*
 * Hosts a two-tab screen, department and doctor, over a pager of matching child fragments, with
 * the title text opening search. initView sets the listeners, builds the indicator titles, fills
 * the pager, then links indicator and pager. The fragments list is shared between setupPager and
 * onDestroyView, and its order must match the tab titles.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import adapter.FragmentAdapter;
import app.binding.TabPageBinding;
import app.coursevideo.tabs.BaseTabAdapter;
import app.fenralia.DepartmentFragment;
import app.fenralia.FenraLiaDoctorFragment;
import app.ui.util.PagerIndicatorBinder;

import base.BaseBindingFragment;

import com.ch.medicine.R;
import com.ch.medicine.entity.CommonNavTab;
import com.ch.medicine.ui.activity.medical_case.SearchFenraLiaActivity;
import com.selvelio.baselibrary2.base_model.weidget.CustomPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FenraLiaFragment extends BaseBindingFragment<TabPageBinding> {

    public final List<Fragment> fragments = new ArrayList<>();


    @Override
    public void initView(View view) {
        setupListeners();
        setupIndicator();
        setupPager();
        PagerIndicatorBinder.bindPagerToIndicator(binding.indicator, binding.viewPager);
    }

    public final void setupListeners() {
        binding.titleText.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        // Opens search with both extra arguments null.
        SearchFenraLiaActivity.launch(context, null, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied with the view so the old child fragment instances are not carried into the next
        // view.
        fragments.clear();
        binding = null;
    }

    public final void setupPager() {
        // Clearing first keeps a rebuilt view at exactly two pages instead of appending
        // duplicates.
        fragments.clear();
        fragments.add(new DepartmentFragment());
        fragments.add(new FenraLiaDoctorFragment());
        FragmentAdapter fragmentsAdapter = new FragmentAdapter(this, fragments);
        binding.viewPager.setAdapter(fragmentsAdapter);
        // A limit of 2 keeps both pages alive.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    public final void setupIndicator() {
        List<CommonNavTab> tabs = new ArrayList<>();
        tabs.add(new CommonNavTab(getString(R.string.department)));
        tabs.add(new CommonNavTab(getString(R.string.doctor)));
        BaseTabAdapter baseTabAdapter = new BaseTabAdapter(tabs);
        baseTabAdapter.setItemClickListener(this::onTabSelected);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the two titles evenly across the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(baseTabAdapter);
        binding.indicator.setNavigator(commonNavigator);
    }

    private void onTabSelected(CustomPagerTitleView customPagerTitleView, int index) {
        binding.viewPager.setCurrentItem(index);
    }
}
