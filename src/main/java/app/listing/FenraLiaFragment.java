/*
 * Medical-case search list built on BaseListFragment. onViewCreated creates the FenraLiaAdapter
 * after the base has set up the refresh and state views, and refreshData then shows LOADING and
 * calls loadPage, which sends page, query and the separate keyword field to
 * FenraLiaRepository.searchMedicalCases. The observer stores its Disposable so the base can cancel
 * it, and on success lets the base update page and view state before appending the page's rows.
 * resetState empties the adapter, so a new search does not add to old rows.
 */
package app.listing;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch.medicine.entity.medical_case.FenraLiaDetailBean;
import com.ch.medicine.ui.activity.medical_case.FenraLiaDetailActivity;
import com.ch.medicine.ui.adapter.medical_case.FenraLiaAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import io.reactivex.disposables.Disposable;

import app.api.FenraLiaRepository;
import app.net.BaseObserver;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;

import search.KeywordProvider;

/**
 * 搜索主页的医案请求
 */
public class FenraLiaFragment extends BaseListFragment {
    public FenraLiaAdapter adapter;
    /**
     * Sent with each request next to the query and handed to the adapter; only setKeyword sets it,
     * and resetState keeps it.
     */
    public String keyword;

    public FenraLiaFragment(@NonNull KeywordProvider keywordProvider) {
        super(keywordProvider);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        setupRecyclerView();
    }

    @Override
    public void loadPage(int p, String q) {
        super.loadPage(p, q);

        FenraLiaRepository.searchMedicalCases(this, 20, p, q, keyword, new BaseObserver<PageResult<FenraLiaDetailBean>>() {
            @Override
            public void onFailure(int type, Throwable exception) {
                // Rows already loaded keep the list visible when a later page fails; only an empty
                // adapter switches to the error view.
                boolean hasData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                handleError(hasData, exception);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                disposable = d;
            }

            @Override
            public void onSuccess(PageResult<FenraLiaDetailBean> data) {
                boolean hasContent = data != null && CollectionUtils.isNotEmpty(data.getList());
                boolean hasExistingData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                // Example: page 3 returns nothing but pages 1 and 2 filled the adapter, so the
                // view stays CONTENT instead of EMPTY.
                boolean shouldContinue = hasContent || hasExistingData;

                // Called before addData, so hasExistingData above counts only the rows from
                // earlier pages.
                handlePageResult(data, p, shouldContinue);

                if (adapter != null) {
                    adapter.setAuthorKeyword(keyword, q);
                    if (data != null && CollectionUtils.isNotEmpty(data.getList())) {
                        adapter.addData(data.getList());
                    }
                }
            }
        });
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The adapter exists only between setupRecyclerView and onDestroyView, so no request
        // starts without a list to fill.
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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setupRecyclerView() {
        adapter = new FenraLiaAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter ada, View view, int position) {
        FenraLiaDetailBean item = adapter.getItem(position);
        FenraLiaDetailActivity.start(context, item.getConsiliaId(), item.getTitle());
    }

    @Override
    public void resetState() {
        super.resetState();
        if (adapter != null) {
            // Drops the query value but keeps keyword; setList(null) runs only when the adapter
            // has rows.
            adapter.setAuthorKeyword(keyword, null);
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                adapter.setList(null);
            }
        }
    }
}
