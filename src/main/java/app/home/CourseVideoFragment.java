/*
 * Shows course video categories as a tab indicator over a pager, fetched when the lazy-load hook
 * fires. loadData puts the state view into loading, asks CourseVideoApi for the types, then shows
 * error, empty or content. On content it builds the indicator and the pager from the same list and
 * only then links them. binding is the view state every step reads, and it is cleared when the
 * view is destroyed.
 */
package app.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import app.api.CourseVideoApi;
import app.base2.BaseBindingLazyFragment;
import app.binding.IndicatorPagerBinding2;
import app.coursevideo.tabs.BaseTabAdapter;
import app.dialog.NavigationBarUtils;
import app.net.BaseObserver;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.PagerIndicatorBinder;

import com.ch.medicine.entity.coruse_video.CourseVideoType01Bean;
import com.ch.medicine.ui.activity.course_video.SearchCourseVideoActivity;
import com.ch.medicine.ui.adapter.course_video.CourseVideoTypePagerAdapter;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.weidget.CustomPagerTitleView;
import com.dalbelia.basemodule.mode.PageResult;

import java.lang.ref.WeakReference;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import display.DensityUtils;

public class CourseVideoFragment extends BaseBindingLazyFragment<IndicatorPagerBinding2> {

    @Override
    public void initView(View view) {
        super.initView(view);

        NavigationBarUtils.setupDivider(context, binding.divider);
        // Retry from the error view reruns the whole fetch, which first puts the loading state
        // back.
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, this::onRetryClick);
        binding.imageView.setOnClickListener(this::onSearchClick);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding after the base teardown; any later callback that reads binding
        // needs a newly created view.
        binding = null;
    }

    private void onSearchClick(View v) {
        startActivity(new Intent(context, SearchCourseVideoActivity.class));
    }

    private void onRetryClick(View v) {
        loadData();
    }

    /**
     * Tab positions and pager pages come from the same type list, so the clicked index is the page
     * to show.
     */
    private void onTabSelected(CustomPagerTitleView customPagerTitleView, int index) {
        binding.pager.setCurrentItem(index);
    }

    public final void setupPager(List<CourseVideoType01Bean> tab) {
        // The adapter receives this fragment through a WeakReference together with the type list.
        CourseVideoTypePagerAdapter courseVideoTypePagerAdapter = new CourseVideoTypePagerAdapter(new WeakReference<>(this), tab);
        binding.pager.setAdapter(courseVideoTypePagerAdapter);
        // The offscreen limit equals the type count, so each page, once created, is kept rather
        // than destroyed when swiped away.
        binding.pager.setOffscreenPageLimit(tab.size());
    }

    public final void setupIndicator(List<CourseVideoType01Bean> tab) {
        BaseTabAdapter baseTabAdapter = new BaseTabAdapter(tab);
        baseTabAdapter.setItemClickListener(this::onTabSelected);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // More than four tabs get a scrollable bar with 8dp side padding, while four or fewer are
        // spread across the width by adjust mode; for example, 5 types scroll and 4 fill the bar.
        if (tab.size() > 4) {
            commonNavigator.setLeftPadding(DensityUtils.dpToPx(context, 8.0F));
            commonNavigator.setRightPadding(DensityUtils.dpToPx(context, 8.0F));
            commonNavigator.setAdjustMode(false);
        } else {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(baseTabAdapter);
        binding.indicator.setNavigator(commonNavigator);

        // 标签较多时在标签之间加入固定宽度的间隔
        if (tab.size() > 4) {
            LinearLayout l = commonNavigator.getTitleContainer();
            l.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // Only the intrinsic width matters here: the horizontal title container uses it as a
            // 25dp gap between titles, and no color is set on this drawable.
            ColorDrawable drawable = new ColorDrawable() {
                @Override
                public int getIntrinsicWidth() {
                    return DensityUtils.dpToPx(context, 25.0);
                }
            };
            l.setDividerDrawable(drawable);
        }
    }

    public final void loadData() {
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        CourseVideoApi.getCourseVideoTypes(this, new BaseObserver<PageResult<CourseVideoType01Bean>>() {
            @Override
            public void onFailure(int code, Throwable e) {
                // Every failure, whatever its code, leads to the error view, whose retry calls
                // loadData again.
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
            }

            @Override
            public void onSuccess(PageResult<CourseVideoType01Bean> pageResult) {
                // Only the first element is checked; when it is null the result counts as empty
                // and no tabs or pages are built.
                CourseVideoType01Bean typeBean = CollectionUtils.getFirst(pageResult.getList());
                if (typeBean == null) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                    return;
                }
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                setupIndicator(pageResult.getList());
                setupPager(pageResult.getList());

                // Linked last, once both the navigator and the pager adapter exist.
                PagerIndicatorBinder.bindPagerToIndicator(binding.indicator, binding.pager);
            }
        });
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadData();
    }


}
