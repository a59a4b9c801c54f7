/*
 * Pages through prescriptions into a refreshable list, appending each loaded page to the adapter.
 * The field page holds the next page number to request. It starts at 1, advances only when a
 * response reports a next page, and returns to 1 when the view is destroyed. Lazy load, the
 * refresh layout listener and the error retry all call loadData(page). Tapping an item opens its
 * detail screen by prescription id and title.
 */
package app.prescription;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.PrescriptionRepository;
import app.base2.BaseBindingLazyFragment;
import app.binding.RefreshListBinding;
import app.net.BaseObserver;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;
import app.ui.util.RefreshHelper;

import com.ch.medicine.entity.prescription.PrescriptionBean;
import com.ch.medicine.ui.activity.prescription.PrescriptionDetailActivity;
import com.ch.medicine.ui.adapter.prescription.PrescriptionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PrescriptionListFragment extends BaseBindingLazyFragment<RefreshListBinding> {

    public PrescriptionAdapter adapter;
    public int page = 1;

    /**
     * Requests the current value of page, not 1, so it continues from the last page reached rather
     * than restarting.
     */
    private void onReloadEvent(RefreshLayout i) {
        loadData(page);
    }

    private void onItemClickEvent(BaseQuickAdapter adapter, View view, int position) {
        PrescriptionBean item = this.adapter.getItem(position);
        PrescriptionDetailActivity.start(context, item.getPrescriptionId(), item.getTitle());
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        initRecyclerView();
        observeRefresh();
        initRetryListener();
    }

    public final void initRecyclerView() {
        adapter = new PrescriptionAdapter();
        adapter.setOnItemClickListener(this::onItemClickEvent);
        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets paging so a recreated view starts again from page 1, matching the fresh adapter
        // that initRecyclerView creates.
        page = 1;
        binding = null;
    }

    public final void observeRefresh() {
        RefreshHelper.setupRefreshLayout(binding.refreshLayout, this::onReloadEvent);
    }

    public final void initRetryListener() {
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, this::onRetryClickEvent);
    }

    private void onRetryClickEvent(View view) {
        // Unlike refresh, a retry switches to LOADING before repeating the request.
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadData(page);
    }

    /**
     * i is the page number requested. The callbacks decide the state view from both this response
     * and what the adapter already shows.
     */
    public final void loadData(int i) {
        PrescriptionRepository.loadPrescriptionsByPage(this, i, new BaseObserver<PageResult<PrescriptionBean>>() {
            @Override
            public void onFailure(int code, Throwable throwable) {
                // keep already loaded items visible when a later page fails
                if (adapter == null || CollectionUtils.isEmpty(adapter.getData())) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
                } else {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                }
                // Passes null as the page result on failure, while success passes the response.
                RefreshHelper.handlePageResult(binding.refreshLayout, null);
            }

            @Override
            public void onSuccess(PageResult<PrescriptionBean> data) {
                // For example, requesting page 2 with hasNextPage true sets page to 3. If it is
                // false, page stays 2, so the next call asks for page 2 again.
                if (data != null && data.isHasNextPage()) {
                    page = i + 1;
                }

                // notEmptyOf1 means this response has items; notEmptyOf2 means earlier pages
                // already filled the adapter. Both are read before addData, so a first non-empty
                // page counts through notEmptyOf1.
                boolean notEmptyOf1 = data != null && CollectionUtils.isNotEmpty(data.getList());
                boolean notEmptyOf2 = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());

                // empty state only when neither this page nor the adapter holds items
                if (!notEmptyOf1 && !notEmptyOf2) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                } else {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                }

                RefreshHelper.handlePageResult(binding.refreshLayout, data);

                // Items are appended, never replaced, so every successful page accumulates in the
                // adapter.
                if (notEmptyOf1) {
                    adapter.addData(data.getList());
                }
            }
        });
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Only the first load shows LOADING; later loads from the refresh layout leave the state
        // view as it is.
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadData(page);
    }
}
