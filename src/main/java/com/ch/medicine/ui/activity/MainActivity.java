/*
 * Main shell: a five-page pager that cannot be swiped, driven by a Lottie tab bar. At start it
 * turns on exit confirmation, builds the pages and tabs, shows the update dialog, and requests
 * privacy settings. pageHelper and pageSwitcher are created on first use and released in
 * onDestroy. switchFragment sends the three home sub-page classes through HomeFragment and every
 * other class straight to the pager.
 */
package com.ch.medicine.ui.activity;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ch.medicine.R;

import customerservice.CustomerServiceHelper;

import hometab.RecommendFragment;
import hometab.VideoFragment;
import hometab.ExamFragment;

import com.ch.medicine.BasePopup.PrivacyUpdatePopup;
import com.ch.medicine.entity.PrivacySetBean;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

import app.binding.IndicatorPagerBinding4;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.dialog.NavigationBarUtils;

import switcher.FragmentSwitcher;

import app.home.CourseVideoFragment;
import app.home.FenraLiaFragment;
import app.home.HomeFragment;
import app.home.MeFragment;
import app.home.HomeFragment2;

import app.base2.AppConfigManager;

import app.net.BaseObserver;

import app.api.ConfigRequests;

import app.settings.UrlConfig;

import app.coursevideo.tabs.LottieTabAdapter;

import adapter.FragmentAdapter;

import cleanup.CacheTaskCleaner;

import update.UpdateDialog;

import razerdp.basepopup.BasePopupWindow;

public class MainActivity extends BaseViewBindingActivity<IndicatorPagerBinding4> {
    /**
     * Order must match the titles in initTabBar. onPageSelected and FragmentSwitcher look pages up
     * by index in this list.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * UpdateDialog created by the first initHelper call and released in onDestroy.
     */
    public UpdateDialog pageHelper;
    /**
     * CustomerServiceHelper created by the first refreshPager call and cleaned in onDestroy.
     */
    public CustomerServiceHelper pageSwitcher;
    /**
     * A new popup is created on each successful privacy-settings response.
     */
    public PrivacyUpdatePopup privacyPopup;

    @Override
    public void setLightStatusBar() {
        setTransparentStatusBar(false);
    }

    @Override
    public void init() {
        enableExitConfirm(2);
        initFragments();
        initTabBar();
        // false keeps the update result silent at startup; see handleResult.
        initHelper(false);
        //隐私政策弹框
        checkPrivacyPolicy();
    }

    public final void initFragments() {
        fragments.add(new HomeFragment2());
        fragments.add(new FenraLiaFragment());
        fragments.add(new CourseVideoFragment());
        fragments.add(new HomeFragment());
        fragments.add(new MeFragment());
        // With swiping off, pages change only through onTabSelected or switchFragment.
        binding.pager.setUserInputEnabled(false);
        // The limit is five, so all main pages stay alive once created.
        binding.pager.setOffscreenPageLimit(fragments.size());
        binding.pager.setAdapter(new FragmentAdapter(this, fragments));
        // The pager forwards each scroll and selection event to the indicator, so the tab bar
        // follows page changes made from code as well as from taps.
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                binding.indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.indicator.onPageSelected(position);
                Fragment fragment = fragments.get(position);
                // Position 0 (HomeFragment2) gets false and every other page gets true, so the
                // status-bar appearance changes with the page.
                insetsController.setAppearanceLightStatusBars(!(fragment instanceof HomeFragment2));
            }
        });


    }

    public final void initTabBar() {
        // Order must match both fragments and the rows of resIds.
        String[] titles = {
                getString(R.string.main_tab_home),
                getString(R.string.main_tab_case),
                getString(R.string.main_tab_course),
                getString(R.string.main_tab_study),
                getString(R.string.main_tab_mine)
        };
        // Each row holds the selected and then the unselected raw animation for the tab at the
        // same index.
        int[][] resIds = {
                {R.raw.tab_home_selected, R.raw.tab_home_unselected},
                {R.raw.tab_case_selected, R.raw.tab_case_unselected},
                {R.raw.tab_course_selected, R.raw.tab_course_unselected},
                {R.raw.tab_study_selected, R.raw.tab_study_unselected},
                {R.raw.tab_mine_selected, R.raw.tab_mine_unselected}
        };


        LottieTabAdapter adapter = new LottieTabAdapter(titles, resIds);
        // Tab selection only moves the pager; the indicator updates afterwards through the pager
        // callback's onPageSelected.
        adapter.setOnTabSelectListener(MainActivity.this::onTabSelected);
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode spreads the five tabs evenly across the bar.
        navigator.setAdjustMode(true);
        navigator.setAdapter(adapter);
        binding.indicator.setNavigator(navigator);
    }



    private void onTabSelected(int position) {
        binding.pager.setCurrentItem(position);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the page list and then releases both helpers. Nulling them means a later
        // initHelper or refreshPager call builds new ones.
        fragments.clear();
        UpdateDialog.release(pageHelper);
        pageHelper = null;

        CacheTaskCleaner.clean(pageSwitcher);
        pageSwitcher = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs on every focus change, so the bottom padding tracks the current navigation bar
        // height, and the else branch clears padding left from an earlier call.
        if (NavigationBarUtils.hasNavigationBar(this)) {
            // 设备有导航栏
            int navigationBarHeight = NavigationBarUtils.getNavigationBarHeight(this);
            // 应用布局可能需要根据导航栏的高度进行调整
            binding.getRoot().setPadding(0, 0, 0, navigationBarHeight);
        } else {
            // 设备没有导航栏
            // 应用可以充满整个屏幕
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }

    public final void checkPrivacyPolicy() {
        // The request is asynchronous. A null response, a failure and the finally step all do
        // nothing, so the URLs stay as they were and no popup appears. Non-empty URLs override
        // UrlConfig. The popup shows only when the server's policyVersion is greater than the
        // stored one (default 0). For example, stored 0 and server 3 shows it; dismissing stores
        // 3, and the next launch with 3 does not show it.
        ConfigRequests.getPrivacySet(this,new BaseObserver<PrivacySetBean>(){
            @Override
            public void onSuccess(PrivacySetBean privacySetBean) {
                if (privacySetBean == null)
                    return;
                if (!TextUtils.isEmpty(privacySetBean.getAgreementUrl())) {
                    UrlConfig.setUserAgreementUrl(privacySetBean.getAgreementUrl());
                }
                if (!TextUtils.isEmpty(privacySetBean.getPrivacyUrl())) {
                    UrlConfig.setPrivacyUrl(privacySetBean.getPrivacyUrl());
                }
                privacyPopup = new PrivacyUpdatePopup(MainActivity.this,privacySetBean);
                if(privacySetBean.getPolicyVersion()>UserCache.getInt("policyVersion",0)){
                    privacyPopup.showPopupWindow();
                }
                // Set after showPopupWindow, but dismissal comes later from the user, so the
                // listener is in place by then.
                privacyPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        UserCache.putInt("policyVersion",privacySetBean.getPolicyVersion());
                    }
                });

            }

            @Override
            public void onFailure(int code, Throwable error) {

            }

            @Override
            public void onFinally(boolean success) {

            }
        });
    }


    /**
     * The message reaches the user only when showToast is true.
     */
    private void handleResult(boolean showToast, String message) {
        if (showToast)
            showToast(message);
    }

    /**
     * Reuses an existing dialog. The result listener is replaced on each call so it captures the
     * latest showToast. appUpdateInfo is read at call time.
     */
    public void initHelper(boolean showToast) {
        if (pageHelper == null)
            pageHelper = new UpdateDialog(this);
        pageHelper.setResultListener(message -> handleResult(showToast, message));
        pageHelper.show(AppConfigManager.appUpdateInfo);
    }

    /**
     * The helper is built once and reused; each call opens it again.
     */
    public void refreshPager() {
        if (pageSwitcher==null){
            pageSwitcher = new CustomerServiceHelper(activity);
        }
        pageSwitcher.open();
    }

    public void switchFragment(Class<? extends Fragment> target){
        // The three home sub-pages are not switched to directly. HomeFragment is passed to
        // FragmentSwitcher.addFragment, then looked up and handed the target. The null check
        // covers a lookup that finds nothing. All other classes go straight to switchTo.
        if(target!=RecommendFragment.class&&target!=VideoFragment.class&&
                target!=ExamFragment.class){
            FragmentSwitcher.switchTo(fragments, binding.pager,  target);
        }else {
            FragmentSwitcher.addFragment(fragments, binding.pager,  HomeFragment.class, false);
            Fragment homeFragment = FragmentSwitcher.findFragment(fragments,HomeFragment.class);
            if(homeFragment!=null){
                ((HomeFragment) homeFragment).switchFragment(target);
            }
        }
    }
}
