/*
 * Shows the herbs of one first-level category as a side list of second-level types plus a wrapping
 * grid of the selected type's herbs. Each type object carries its own page number, has-next-page
 * flag and cache of loaded herbs, so switching back to a type can redisplay its cache without a
 * new request. All network loads go through loadPage, whose callbacks change the screen only if
 * the type that issued the request is still the selected one. onLazyLoad, the retry button and
 * pull-to-load all read typeAdapter, which setupTypeList creates during onViewCreated.
 */
package app.prinetra.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.PrineTraRequests;
import app.base2.BaseBindingLazyFragment;
import app.binding.DualListBinding;
import app.net.BaseObserver;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.RefreshHelper;

import com.ch.medicine.entity.ch_crude_drug.ChPrineTra;
import com.ch.medicine.entity.ch_crude_drug.ChPrineTraType1;
import com.ch.medicine.entity.ch_crude_drug.ChPrineTraType2;
import com.ch.medicine.ui.activity.ch_crude_drug.ChPrineTraDetailActivity;
import com.ch.medicine.ui.adapter.ch_crude_drug.ChPrineTraAdapter;
import com.ch.medicine.ui.adapter.ch_crude_drug.ChPrineTraTypeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.utils.OnItemMultiClickListener;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.List;

/**
 * 草药分页Fragment
 * 显示某个一级分类下的草药
 */
public class PrineTraFragment extends BaseBindingLazyFragment<DualListBinding> {

    /**
     * Its type code goes into every request, and its list supplies the side types.
     */
    public final ChPrineTraType1 category;
    public ChPrineTraTypeAdapter typeAdapter;
    public ChPrineTraAdapter drugAdapter;

    public PrineTraFragment(@NonNull ChPrineTraType1 category) {
        this.category = category;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // 1. 绑定加载更多
        setupLoadMore();

        // 2. 设置草药分类侧边列表
        setupTypeList(category.getList());

        // 3. 设置草药列表
        setupDrugList();

        // 4. 绑定重试
        setupRetry();
    }

    /**
     * 绑定加载更多：加载选中分类的下一页
     */
    public final void setupLoadMore() {
        // Passes the selected type's stored page number, which onSuccess advances after each page
        // that reports more, so this fetches the next unloaded page. With nothing selected, the
        // refresh indicator is stopped instead of being left running.
        RefreshHelper.setupRefreshLayout(binding.refreshLayout, refreshLayout -> {
            ChPrineTraType2 selectedType = typeAdapter.getSelectItem();
            if (selectedType != null) {
                loadPage(selectedType, selectedType.getPageNum());
            } else {
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 绑定重试：重新加载选中分类的数据
     */
    public final void setupRetry() {
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, view -> {

            // Loading is shown before the selection check, so with no selected type nothing is
            // requested and the view stays in the loading state.
            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);

            ChPrineTraType2 selectedType = typeAdapter.getSelectItem();
            if (selectedType != null) {
                loadPage(selectedType, selectedType.getPageNum());
            }
        });
    }

    /**
     * 设置侧边分类列表
     */
    public final void setupTypeList(List<ChPrineTraType2> types) {
        typeAdapter = new ChPrineTraTypeAdapter();

        // 设置点击事件
        typeAdapter.setOnItemClickListener(new OnItemMultiClickListener(500) {
            @Override
            public void onMultiClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChPrineTraType2 type = typeAdapter.getItem(position);
                // The tapped type must be marked selected before loadType, because loadPage
                // callbacks compare against the selected item to decide whether to touch the
                // screen.
                typeAdapter.refreshItem(type);

                loadType(type);
            }
        });

        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.secondRecyclerView.setAdapter(typeAdapter);

        // 选中第一个并设置列表
        typeAdapter.setSelectItem(CollectionUtils.getFirst(types));
        typeAdapter.setList(types);

    }

    /**
     * 设置草药列表
     */
    public final void setupDrugList() {

        drugAdapter = new ChPrineTraAdapter();
        drugAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChPrineTra item = drugAdapter.getItem(position);

            // 点击事件
            ChPrineTraDetailActivity.openDetail(context, item.getDrugId(), item.getTitle());
        });

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(drugAdapter);
    }

    /**
     * 加载数据
     */
    public final void loadType(ChPrineTraType2 typeItem) {

        //结束刷新
        binding.refreshLayout.finishRefresh();

        // Only a type with an empty cache that may still have pages goes to the network. For
        // example, an empty cache with has-next true requests page getPageNum(), while an empty
        // cache with has-next false falls to the else branch and shows EMPTY.
        if (CollectionUtils.isEmpty(typeItem.getCacheList()) && typeItem.isHasNextPage()) {
            //清空
            if (CollectionUtils.isNotEmpty(drugAdapter.getData())) {
                // Removes herbs left from the previously selected type so they do not appear under
                // the new one while it loads.
                drugAdapter.setList(null);
            }

            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);

            int nextPage = typeItem.getPageNum();

            //去请求数据
            loadPage(typeItem, nextPage);

        } else {

            // Cached path: no request is made. Load-more follows the stored has-next flag, and the
            // whole cache replaces the list.
            MultiStateViewHelper.switchViewState(binding.stateView, CollectionUtils.isEmpty(typeItem.getCacheList())
                    ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
            RefreshHelper.handleLoadMore(binding.refreshLayout, typeItem.isHasNextPage());

            //设置缓存数据
            drugAdapter.setList(typeItem.getCacheList());
        }

    }

    /**
     * 加载草药列表数据
     */
    public final void loadPage(ChPrineTraType2 drugItem, int currentPage) {
        PrineTraRequests.getCrudeDrugsByType(this, currentPage,
                category.getType(), drugItem.getTitle(),
                new BaseObserver<PageResult<ChPrineTra>>() {

                    @Override
                    public void onFailure(int status, Throwable e) {
                        // A failure for a type that is no longer selected is dropped. That type's
                        // page number is unchanged, so its next load asks for the same page again.
                        if (drugItem != typeAdapter.getSelectItem()) {
                            return;
                        }

                        // ERROR, with its retry listener, appears only when nothing is on screen;
                        // otherwise the loaded herbs stay visible.
                        if (drugAdapter == null || CollectionUtils.isEmpty(drugAdapter.getData())) {
                            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
                        } else {
                            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                        }

                        //分页返回
                        RefreshHelper.handlePageResult(binding.refreshLayout, null);

                    }

                    @Override
                    public void onSuccess(PageResult<ChPrineTra> result) {

                        boolean hasData = false;

                        // Paging state is saved on the type before the selection check, so a
                        // response arriving after the user switched away still fills that type's
                        // cache. Example: loading page 1 with has-next true sets pageNum to 2;
                        // with has-next false pageNum stays put, and loadType then serves the
                        // cache.
                        if (result != null) {
                            // 更新分页信息
                            drugItem.setHasNextPage(result.isHasNextPage());
                            if (result.isHasNextPage()) {
                                drugItem.setPageNum(currentPage + 1);
                            }

                            hasData = CollectionUtils.isNotEmpty(result.getList());
                            if (hasData) {
                                // 缓存数据
                                drugItem.getCacheList().addAll(result.getList());
                            }
                        }

                        // 判断当前项是否是当前选中的项
                        if (drugItem != typeAdapter.getSelectItem()) {
                            return;
                        }

                        // Keeps CONTENT when a load-more page comes back empty but earlier herbs
                        // are already shown.
                        boolean hasListData = drugAdapter != null && CollectionUtils.isNotEmpty(drugAdapter.getData());

                        if (hasData || hasListData) {
                            //显示原来的数据 或者 加载更多数据
                            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                        } else {
                            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                        }

                        //分页返回
                        RefreshHelper.handlePageResult(binding.refreshLayout, result);
                        if (hasData) {
                            // Appends only the new page, the same items just added to the type's
                            // cache.
                            drugAdapter.addData(result.getList());
                        }

                    }

                });
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        //加载选中分类的数据
        ChPrineTraType2 selectedType = typeAdapter.getSelectItem();
        if (selectedType != null) {
            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
            loadPage(selectedType, selectedType.getPageNum());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding reference once the view is destroyed.
        binding = null;
    }
}
