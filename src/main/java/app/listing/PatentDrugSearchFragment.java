/*
 * Patent-drug search list built on BaseListFragment. onViewCreated adds a
 * CommonSearchResultAdapter after the base setup, and refreshData shows LOADING and calls
 * loadPage, which sends page, query and the keyword field to PatentDrugPageLoader.loadPatentDrugs.
 * The observer hands its Disposable to the base for cancelling and, on success, lets the base
 * advance page and pick the view state before appending the new rows. resetState clears the
 * adapter's rows and query so a new search starts from an empty list.
 */
package app.listing;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch.medicine.entity.ch_patent_drug.EasyChPatentDrugSearchResult;
import com.ch.medicine.ui.activity.ch_patent_drug.ChPatentDrugDetailActivity;
import com.ch.medicine.ui.adapter.search.CommonSearchResultAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.disposables.Disposable;

import app.api.PatentDrugPageLoader;
import app.net.BaseObserver;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;

import search.KeywordProvider;

/**
 * 搜索主页的中成药请求
 */
public class PatentDrugSearchFragment extends BaseListFragment {
    /**
     * Passed to loadPatentDrugs next to the query; set only through setKeyword2 and not cleared by
     * resetState.
     */
    public String keyword;
    public CommonSearchResultAdapter adapter;
    public PatentDrugSearchFragment(@NonNull KeywordProvider keywordProvider) {
        super(keywordProvider);
    }

    public void setKeyword2(String keyword) {
        this.keyword = keyword;
    }
    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        setupRecyclerView();
    }

    @Override
    public void loadPage(int p, String q) {
        super.loadPage(p, q);
        PatentDrugPageLoader.loadPatentDrugs(this, 20, p, q, keyword, new BaseObserver<PageResult<EasyChPatentDrugSearchResult>>() {
            @Override
            public void onFailure(int type, Throwable e) {
                // With rows on screen a failed load keeps the content view; only an empty list
                // shows the error view.
                boolean hasData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                handleError(hasData, e);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                disposable = d;
            }

            @Override
            public void onSuccess(PageResult<EasyChPatentDrugSearchResult> data) {
                boolean hasContent = data != null && CollectionUtils.isNotEmpty(data.getList());
                boolean hasExistingData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                // Example: an empty second page after a full first page keeps CONTENT, while an
                // empty first page switches to EMPTY.
                boolean shouldContinue = hasContent || hasExistingData;

                // Runs before addData, so hasExistingData above reflects only the earlier pages.
                handlePageResult(data, p, shouldContinue);

                if (adapter != null) {
                    // The adapter gets the query used for this page; resetState sets it back to
                    // null.
                    adapter.setKeyword(q);
                    if (hasContent) {
                        adapter.addData(data.getList());
                    }
                }
            }
        });

    }
    public final void setupRecyclerView() {
        adapter = new CommonSearchResultAdapter();
        adapter.setOnItemClickListener(this::onItemClick);

        // 设置RecyclerView分隔符
        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }
    @Override
    public void refreshData() {
        super.refreshData();
        // Loads only after setupRecyclerView has created the adapter, and not after onDestroyView
        // has cleared it.
        if (adapter != null) {
            MultiStateViewHelper.switchViewState(binding.altStateView, MultiStateView.ViewState.LOADING);
            loadPage(page, query);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
        binding = null;
    }
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EasyChPatentDrugSearchResult item = (EasyChPatentDrugSearchResult) this.adapter.getItem(position);
        // Results without a drug id do nothing when tapped.
        if (item.getDrugId() != null) {
            ChPatentDrugDetailActivity.start(context, item.getDrugId(), item.getTitle());
        }
    }

    @Override
    public void resetState() {
        super.resetState();
        if (adapter != null) {
            adapter.setKeyword(null);
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                adapter.setList(null);
            }
        }
    }
}
