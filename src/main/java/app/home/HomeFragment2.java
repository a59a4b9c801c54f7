/*
 * Builds a home screen from three parts: a clickable image banner, a five-column grid of feature
 * shortcuts and a course video section loaded over the network. onViewCreated sets up the banner,
 * grid and click listeners, then calls loadData, which shows a loading state and requests the
 * video types. On success it builds the tab strip and a two-column list showing at most four
 * videos of the first type; on failure it shows an error view whose retry calls loadData again.
 * courseVideoAdapter is created only in the success callback, so showCourseVideos and the video
 * item click depend on that having run first.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import app.api.CourseVideoApi;
import app.base2.AppConfigManager;
import app.base2.BaseBindingLazyFragment;
import app.binding.BannerIndicatorBinding;
import config.ContactConfig;
import app.coursevideo.tabs.VideoTypeTitleAdapter;
import decoration.GridSpacingItemDecoration;
import display.DensityUtils;
import app.dialog.DebouncedClickListener;
import app.homefun.HomeFunProvider;
import app.net.BaseObserver;
import hometab.VideoFragment;
import hometab.ExamFragment;
import hometab.RecommendFragment;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.ScreenSizeHelper;
import app.ui.util.ViewUtils;

import com.ch.medicine.R;
import com.ch.medicine.entity.coruse_video.CourseVideoType01Bean;
import com.ch.medicine.entity.coruse_video.CourseVideoType02Bean;
import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.ch_crude_drug.ChPrineTraActivity;
import com.ch.medicine.ui.activity.ch_patent_drug.ChPatentDrugStartActivity;
import com.ch.medicine.ui.activity.course_video.CourseVideoGroupActivity;
import com.ch.medicine.ui.activity.mind_map.MindMapStartActivity;
import com.ch.medicine.ui.activity.prescription.PrescriptionStartActivity;
import com.ch.medicine.ui.activity.search.SearchStartActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.DietTherapyActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.FireTherapyActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.FenraLiaExperienceGroupActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.NaturalTherapyActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.SearchTcmKnowledgeTyp02Activity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmDiagnosticMethodStartActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmDiagnosticsStartActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmFourDiagnosticsTypeActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmTermStartActivity;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmTheoryStartActivity;
import com.ch.medicine.ui.adapter.HomeFunItemAdapter;
import com.ch.medicine.ui.adapter.course_video.CourseVideoTypeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kb.vipcenter_module.ui.VipCenterActivity;
import com.kennyc.view.MultiStateView;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.selvelio.baselibrary2.base_model.weidget.CustomPagerTitleView;
import com.dalbelia.basemodule.mode.PageResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomeFragment2 extends BaseBindingLazyFragment<BannerIndicatorBinding> {

    /**
     * Stays null until the first successful load; showCourseVideos and onCourseVideoItemClick
     * dereference it, and tab clicks reach it only after setupTabs and setupCourseVideoList have
     * run in the same callback.
     */
    public CourseVideoTypeAdapter courseVideoAdapter;
    /**
     * One listener is shared by all six header views and created lazily; onDestroyView clears it
     * so the next view gets a fresh one.
     */
    public View.OnClickListener clickListener;

    // ==================== View Initialization ====================

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // Give the state view a minimum height relative to the screen size
        int targetHeight = (int) (ScreenSizeHelper.getAvailableScreenWidth(context) * 0.8f);
        binding.stateView.setMinimumHeight(targetHeight);

        // The retry listener is registered in bindClickListeners before loadData runs, so an error
        // view shown by the first request can already retry.
        setupBanner();
        setupFunGrid();
        bindClickListeners();
        loadData();
    }

    // ==================== Banner Setup ====================

    public final void setupBanner() {
        // Holds drawable resource IDs; the third page is added only while
        // AppConfigManager.paySwitch is true, giving two or three pages.
        List<Integer> banners = new ArrayList<>();
        banners.add(R.drawable.bg_banner1);
        banners.add(R.drawable.bg_banner2);

        if (AppConfigManager.paySwitch) {
            banners.add(R.drawable.bg_banner3);
        }

        // The fragment is registered as the banner's lifecycle observer before the adapter is
        // attached and the banner is started.
        binding.banner.addBannerLifecycleObserver(this).setAdapter(new BannerImageAdapter<Integer>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.imageView.setImageResource(data);

                // The click target is chosen by comparing resource IDs, not positions, so each
                // image keeps its action whether or not the third banner is present.
                if (data == R.drawable.bg_banner1) {
                    holder.imageView.setOnClickListener(this::openFenraLia);
                } else if (data == R.drawable.bg_banner2) {
                    holder.imageView.setOnClickListener(this::openPrescription);
                } else if (data == R.drawable.bg_banner3) {
                    holder.imageView.setOnClickListener(this::openVipCenter);
                }
            }

            private void openVipCenter(View v) {
                VipCenterActivity.start(context, false, null);
            }

            private void openFenraLia(View v) {
                // The fragment switch needs a MainActivity host; under any other activity the
                // click does nothing.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).switchFragment(FenraLiaFragment.class);
                }
            }

            private void openPrescription(View v) {
                startActivityByClass(PrescriptionStartActivity.class);
            }
        }).start();
    }

    // ==================== Grid Setup ====================

    public final void setupFunGrid() {
        // Each grid item carries a function code; a click passes that code to onFunctionSelected,
        // which picks the destination.
        HomeFunItemAdapter adapter = new HomeFunItemAdapter(HomeFunProvider.getFunItems(context));

        adapter.setOnItemClickListener(
                (quickAdapter, view, position) -> onFunItemClick(adapter, quickAdapter, view, position));
        // The first decoration argument matches the layout manager's span count of 5.
        binding.gridView.addItemDecoration(new GridSpacingItemDecoration(5, 23, 5));
        binding.gridView.setLayoutManager(new GridLayoutManager(context, 5));

        binding.gridView.setAdapter(adapter);
    }

    // ==================== Course Video List ====================

    public final void setupCourseVideoList() {
        // The adapter gets only a weak reference to the fragment, so it does not keep the fragment
        // reachable on its own.
        courseVideoAdapter = new CourseVideoTypeAdapter(new WeakReference<>(this));
        courseVideoAdapter.setOnItemClickListener((quickAdapter, view, position) -> onCourseVideoItemClick(quickAdapter, view, position));
        // Two columns here, matching the span count of 2 in the layout manager.
        binding.listView.addItemDecoration(new GridSpacingItemDecoration(2, 15, 15));
        binding.listView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.listView.setAdapter(courseVideoAdapter);
    }

    // ==================== Click Handling ====================

    public final void bindClickListeners() {
        binding.actionButton.setOnClickListener(getOnClickListener());
        binding.imageView.setOnClickListener(getOnClickListener());
        binding.coverImage.setOnClickListener(getOnClickListener());
        binding.thumbImage.setOnClickListener(getOnClickListener());
        binding.avatarImage.setOnClickListener(getOnClickListener());
        binding.titleText.setOnClickListener(getOnClickListener());
        // The title stays inert until loaded data exists; the success path in loadData makes it
        // clickable again.
        binding.titleText.setClickable(false);

        // A retry runs the whole load again, starting from the loading state.
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, this::onRetryClick);
    }

    public final View.OnClickListener getOnClickListener() {
        // Because one instance serves every view, onDebouncedClick tells the views apart by
        // comparing identity with the current binding's views.
        if (clickListener != null) {
            return clickListener;
        }
        clickListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (v == binding.actionButton) {
                    // The request code 2020 and the null argument are passed through unchanged.
                    SearchStartActivity.launch(context, 2020, null);
                } else if (v == binding.imageView) {
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).refreshPager();
                    }
                } else if (v == binding.coverImage) {
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).switchFragment(FenraLiaFragment.class);
                    }
                } else if (v == binding.thumbImage) {
                    startActivity(new Intent(context, PrescriptionStartActivity.class));
                } else if (v == binding.avatarImage) {
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).switchFragment(RecommendFragment.class);
                    }
                } else if (v == binding.titleText) {
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).switchFragment(CourseVideoFragment.class);
                    }
                }
            }
        };
        return clickListener;
    }

    private void onFunItemClick(HomeFunItemAdapter adapter, BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // The tapped item's funCode picks the destination; codes outside 1 to 15 match no case and
        // are ignored.
        onFunctionSelected(adapter.getItem(position).getFunCode());
    }

    private void onCourseVideoItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // The tapped item's type id, title and icon are passed to the group screen.
        CourseVideoType02Bean item = courseVideoAdapter.getItem(position);
        CourseVideoGroupActivity.start(context, item.getTypeId(), item.getTitle(), item.getIcon());
    }

    private void onTabSelected(List<CourseVideoType01Bean> list, CustomPagerTitleView v, int i) {
        // Selects and scrolls the indicator to tab i, then replaces the list with that type's
        // videos; for example, tab 2 shows list.get(2).getVideoCourse().
        binding.indicator.selectPage(i);
        binding.indicator.scrollPage(i, 0, 0);
        showCourseVideos(list.get(i).getVideoCourse());
    }

    private void onRetryClick(View v) {
        loadData();
    }

    // ==================== Data Loading ====================

    public final void loadData() {
        // After LOADING the state becomes ERROR on failure or CONTENT when data exists; when there
        // is no first element, the state view is not switched and only the layout block is hidden.
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        CourseVideoApi.getCourseVideoTypes(this, new BaseObserver<PageResult<CourseVideoType01Bean>>() {
            @Override
            public void onFailure(int status, Throwable thr) {
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
            }

            @Override
            public void onSuccess(PageResult<CourseVideoType01Bean> resultBean) {
                // A null first element is treated as no video data at all.
                CourseVideoType01Bean data = CollectionUtils.getFirst(resultBean.getList());
                if (data == null) {
                    // No video data available
                    ViewUtils.setVisibleOrGone(binding.linearLayout, false);
                } else {
                    // Clears the minimum height set in onViewCreated so the section shrinks to its
                    // real content.
                    binding.stateView.setMinimumHeight(0);
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                    ViewUtils.setVisibleOrGone(binding.titleText, true);
                    binding.titleText.setClickable(true);

                    // Order matters: tabs first, then the list adapter, and only then
                    // showCourseVideos, which needs courseVideoAdapter to exist.
                    setupTabs(resultBean.getList());
                    setupCourseVideoList();
                    showCourseVideos(data.getVideoCourse());
                }
            }
        });
    }

    // ==================== Tab Setup ====================

    public final void setupTabs(List<CourseVideoType01Bean> list) {
        // Titles come from the same list that tab clicks index into, so tab i maps to list element
        // i.
        VideoTypeTitleAdapter adapter = new VideoTypeTitleAdapter(list);
        adapter.setItemClickListener((v, i) -> onTabSelected(list, v, i));
        CommonNavigator navigator = new CommonNavigator(context);
        // Adds 15dp of padding at both ends of the tab strip.
        navigator.setRightPadding(DensityUtils.dpToPx(context, 15));
        navigator.setLeftPadding(DensityUtils.dpToPx(context, 15));
        navigator.setAdapter(adapter);
        binding.indicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A no-argument ColorDrawable is transparent, so it acts only as a spacer; with
        // SHOW_DIVIDER_MIDDLE its 11dp width appears only between titles, not at the ends.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dpToPx(context, 11);
            }
        });
    }

    // ==================== Helper Methods ====================

    public final void showCourseVideos(List<CourseVideoType02Bean> list) {
        // Only a non-empty list replaces what the adapter shows; otherwise the previous items
        // stay.
        if (CollectionUtils.isNotEmpty(list)) {
            // At most four videos are shown: seven items give indices 0 to 3, while three items
            // are shown as they are.
            if (list.size() > 4) {
                courseVideoAdapter.setList(list.subList(0, 4));
            } else {
                courseVideoAdapter.setList(list);
            }
        }
    }

    public final void startActivityByClass(Class<? extends Activity> targetActivityClass) {
        // A plain explicit intent with no extras, started from the fragment.
        Intent intent = new Intent(context, targetActivityClass);
        startActivity(intent);
    }

    public final void onFunctionSelected(int funCode) {
        // Most codes start an activity; 2 and 3 switch fragments only inside MainActivity, 5
        // depends on ContactConfig.mindMapEnabled, and 11 opens a search screen with 3 and null.
        switch (funCode) {
            case 1:
                startActivityByClass(ChPrineTraActivity.class);
                break;

            case 2:
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).switchFragment(VideoFragment.class);
                }
                break;

            case 3:
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).switchFragment(ExamFragment.class);
                }
                break;

            case 4:
                startActivityByClass(ChPatentDrugStartActivity.class);
                break;

            case 5:
                if (ContactConfig.mindMapEnabled) {
                    // Mind map enabled: navigate to mind map start screen
                    startActivityByClass(MindMapStartActivity.class);
                } else {
                    // Otherwise open the prescription start screen
                    startActivity(new Intent(context, PrescriptionStartActivity.class));
                }
                break;

            case 6:
                startActivityByClass(DietTherapyActivity.class);
                break;

            case 7:
                startActivityByClass(NaturalTherapyActivity.class);
                break;

            case 8:
                startActivityByClass(FireTherapyActivity.class);
                break;

            case 9:
                startActivityByClass(TcmTheoryStartActivity.class);
                break;

            case 10:
                startActivityByClass(FenraLiaExperienceGroupActivity.class);
                break;

            case 11:
                SearchTcmKnowledgeTyp02Activity.start(context, 3, null);
                break;

            case 12:
                startActivityByClass(TcmFourDiagnosticsTypeActivity.class);
                break;

            case 13:
                startActivityByClass(TcmTermStartActivity.class);
                break;

            case 14:
                startActivityByClass(TcmDiagnosticsStartActivity.class);
                break;

            case 15:
                startActivityByClass(TcmDiagnosticMethodStartActivity.class);
                break;
        }
    }

    // ==================== Cleanup ====================

    @Override
    public void onDestroyView() {
        // Both the cached listener and the binding are dropped here, so a recreated view rebuilds
        // the listener against its new views.
        super.onDestroyView();
        clickListener = null;
        binding = null;
    }
}
