/*
 * Builds a category screen from one loadDrugTypes response: a list of first-level types and a
 * three-column grid that mixes type header rows, second-level type rows and drug items. Tapping a
 * type selects it, sets the header text and scrolls the grid so that type's row is at the top.
 * Scrolling the grid works the other way, picking the type and title from the first visible item.
 * currentTitle and shouldSyncTitle are shared by both paths: during a scroll started by a click,
 * the per-scroll syncs are skipped and one sync runs when the grid comes to rest.
 */
package com.ch.medicine.ui.activity.ch_patent_drug;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.BaseObserver;

import com.ch.medicine.entity.ch_patent_drug.ChPatentDrugType01;
import com.ch.medicine.entity.ch_patent_drug.ChPatentDrugType02;
import com.ch.medicine.entity.ch_patent_drug.EasyChPatentDrug;
import com.ch.medicine.ui.adapter.ch_patent_drug.ChPatentDrugAdapter;
import com.ch.medicine.ui.adapter.ch_patent_drug.ChPatentDrugType01Adapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.moor.imkf.R;
import com.selvelio.baselibrary2.base_model.entity.tuple.TwoTuple;
import com.dalbelia.basemodule.BaseViewBindingActivity;

import java.util.List;

import decoration.ItemSpacingDecoration;

import app.binding.DetailPageBinding2;

import app.ui.util.ScreenSizeHelper;
import app.ui.util.CollectionUtils;
import app.ui.util.StringUtils;
import app.ui.util.MultiStateViewHelper;

import app.api.PatentDrugPageLoader;

public class ChPatentDrugStartActivity extends BaseViewBindingActivity<DetailPageBinding2> {
    public ChPatentDrugType01Adapter typeAdapter;
    public ChPatentDrugAdapter drugAdapter;
    /**
     * Title now shown in nameText; syncs compare it with the visible item's parent title so the
     * type list and header change only when the section changes.
     */
    public String currentTitle;
    /**
     * Set by a type click and cleared when the grid goes idle; while it is true, rows passing by
     * during the jump cannot override the clicked type.
     */
    public boolean shouldSyncTitle;

    @Override
    public void init() {
        // Sheet height caps are set before loading, so they already apply when content appears.
        adjustSheetHeight();
        bindListeners();
        loadData();
    }

    public final void setupDrugList(List<Object> data) {
        drugAdapter = new ChPatentDrugAdapter();
        drugAdapter.setOnItemClickListener(this::onDrugClick);
        // Taps on tv_name go to onChildTypeClick, which only acts on second-level type rows.
        drugAdapter.addChildClickViewIds(R.id.tv_name);
        drugAdapter.setOnItemChildClickListener(this::onChildTypeClick);

        binding.recyclerFirst.addItemDecoration(new ItemSpacingDecoration(drugAdapter));
        binding.recyclerFirst.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerFirst.setAdapter(drugAdapter);
        binding.recyclerFirst.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After a scroll started by a type click, sync the title once the list comes to rest
                if (newState == RecyclerView.SCROLL_STATE_IDLE && shouldSyncTitle) {
                    shouldSyncTitle = false;
                    syncTitleWithVisibleItem();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!shouldSyncTitle) {
                    syncTitleWithVisibleItem();
                }
            }
        });

        // View type 3 takes one column, all others span the whole row
        drugAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> viewType == 3 ? 1 : 3);
        // Data is set after the span lookup is in place, so every row gets laid out with its
        // proper span.
        drugAdapter.setList(data);
    }

    public final void setupTypeList(List<ChPatentDrugType01> data) {
        typeAdapter = new ChPatentDrugType01Adapter();
        typeAdapter.setOnItemClickListener(this::onTypeClick);

        binding.recyclerSecond.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerSecond.setAdapter(typeAdapter);
        // The first type is selected before the list is filled, so the first highlight matches the
        // top of the grid.
        typeAdapter.setSelectItem(CollectionUtils.getFirst(data));
        typeAdapter.setList(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        currentTitle = null;
        typeAdapter = null;
        drugAdapter = null;
    }

    public final void loadData() {
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        PatentDrugPageLoader.loadDrugTypes(this, new BaseObserver<TwoTuple<List<ChPatentDrugType01>, List<Object>>>() {
            @Override
            public void onSuccess(TwoTuple<List<ChPatentDrugType01>, List<Object>> result) {
                // Only the grid data is checked; when it is empty, neither list is built, even if
                // types came back.
                if (CollectionUtils.isEmpty(result.mY)) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                    return;
                }
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                // The grid is built before the type list.
                setupDrugList(result.mY);
                setupTypeList(result.mX);
            }

            @Override
            public void onFailure(int code, Throwable t) {
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
            }
        });
    }

    public final void bindListeners() {
        binding.titleBar.setBackClickListener(this::onBackClick);
        binding.iconThird.setOnClickListener(this::onSearchClick);
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, this::onRetryClick);
    }

    private void onSearchClick(View v) {
        SearchChPatentDrugActivity.start(context, null);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRetryClick(View v) {
        loadData();
    }

    private void onTypeClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChPatentDrugType01 item = typeAdapter.getItem(position);
        // Hands the tapped type to refreshItem, the same call the scroll sync makes for header
        // rows.
        typeAdapter.refreshItem(item);
        currentTitle = item.getTitle();
        binding.nameText.setText(item.getTitle());
        shouldSyncTitle = true;
        scrollToType(item);
    }

    private void onDrugClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Grid items are plain Objects, so only drug items open the detail page and header or type
        // rows do nothing.
        Object item = adapter.getItem(position);
        if (item instanceof EasyChPatentDrug) {
            EasyChPatentDrug drug = (EasyChPatentDrug) item;
            ChPatentDrugDetailActivity.start(context, drug.getDrugId(), drug.getTitle());
        }
    }

    private void onChildTypeClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof ChPatentDrugType02) {
            ChPatentDrugType02 typeChild = (ChPatentDrugType02) item;
            ChPatentDrugSeeMoreActivity.start(context, typeChild.getParentTitle(), typeChild.getTitle());
        }
    }

    public final void scrollToType(ChPatentDrugType01 type) {
        // A negative position means the type has no row in the grid, and nothing scrolls.
        int position = drugAdapter.getItemPosition(type);
        if (position < 0) {
            return;
        }

        // scrollToPosition alone only brings the row into view; the offset of 0 pins it to the
        // top, so the first visible item is that header when the sync runs.
        binding.recyclerFirst.scrollToPosition(position);
        RecyclerView.LayoutManager layoutManager = binding.recyclerFirst.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        }
    }

    public final void adjustSheetHeight() {
        // Caps shadowLayout at 80% of screen height in both the start and end constraint sets,
        // e.g. a 2000 px screen gives 1600, so the cap holds across the motion transition.
        binding.motionLayout.getConstraintSet(R.id.start)
                .getConstraint(binding.shadowLayout.getId()).layout.heightMax = (int) (ScreenSizeHelper.getScreenHeight(context) * 0.8f);
        binding.motionLayout.getConstraintSet(R.id.end)
                .getConstraint(binding.shadowLayout.getId()).layout.heightMax = (int) (ScreenSizeHelper.getScreenHeight(context) * 0.8f);
    }

    /**
     * Returns null when the grid has no GridLayoutManager or no visible item (position -1); the
     * instanceof checks in the caller then do nothing.
     */
    public final Object getFirstVisibleItem() {
        RecyclerView.LayoutManager layoutManager = binding.recyclerFirst.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return null;
        }

        int position = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (position < 0) {
            return null;
        }

        return drugAdapter.getItem(position);
    }

    public final void syncTitleWithVisibleItem() {
        Object visibleItem = getFirstVisibleItem();
        // A header row always updates the selection; second-level and drug rows update it, by
        // parent title, only when that title differs from currentTitle.
        if (visibleItem instanceof ChPatentDrugType01) {
            ChPatentDrugType01 type01 = (ChPatentDrugType01) visibleItem;
            currentTitle = type01.getTitle();
            typeAdapter.refreshItem(type01);
            binding.nameText.setText(currentTitle);
        } else if (visibleItem instanceof ChPatentDrugType02) {
            String parentTitle = ((ChPatentDrugType02) visibleItem).getParentTitle();
            if (!StringUtils.isContentEqual(parentTitle, currentTitle)) {
                currentTitle = parentTitle;
                typeAdapter.refreshItemSelectStateByInitial(parentTitle);
                binding.nameText.setText(currentTitle);
            }
        } else if (visibleItem instanceof EasyChPatentDrug) {
            String parentTitle = ((EasyChPatentDrug) visibleItem).getParentTitle();
            if (!StringUtils.isContentEqual(parentTitle, currentTitle)) {
                currentTitle = parentTitle;
                typeAdapter.refreshItemSelectStateByInitial(parentTitle);
                binding.nameText.setText(currentTitle);
            }
        }
    }
}
