/*
 * Shows the user's collected items of one content type as a paged RecyclerView list, 20 rows per
 * request through FenraLiaRepository. Tapping a row opens FenraLiaDetailActivity. onViewCreated
 * registers with the event bus and builds the adapter. onLazyLoad and reload switch the state view
 * to LOADING and call loadPage. Each result is handed to the base class through onPageLoaded or
 * onLoadError, and non-empty pages are then appended to the adapter. Collect events with type code
 * 5214 set needRefresh, except when they report an item as collected that the list already holds.
 */
package app.collect.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.FenraLiaRepository;
import app.net.BaseObserver;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.EventBusUtil;
import app.ui.util.MultiStateViewHelper;

import com.ch.medicine.entity.CollectEventBean;
import com.ch.medicine.entity.medical_case.FenraLiaDetailBean;
import com.ch.medicine.ui.activity.medical_case.FenraLiaDetailActivity;
import com.ch.medicine.ui.adapter.medical_case.FenraLiaAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class CollectFenraLiaFragment extends BaseCollectListFragment {

    public FenraLiaAdapter adapter;


    /**
     * Reads the bean at the tapped position and opens the detail screen with its consilia id and
     * title.
     */
    private void onItemClick(BaseQuickAdapter a, View view, int position) {
        FenraLiaDetailBean bean = adapter.getItem(position);
        FenraLiaDetailActivity.start(context,
                bean.getConsiliaId(), bean.getTitle());
    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // Registration lets hindView receive CollectEventBean posts; onDestroyView unregisters, so
        // the two calls must stay paired.
        EventBusUtil.register(this);
        initAdapter();
    }

    @Override
    public void reload() {
        super.reload();
        // Existing rows are dropped first, so the first page of the reload is not appended after
        // stale rows.
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            adapter.setList(null);
        }
        MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }

    public final void initAdapter() {

        adapter = new FenraLiaAdapter();
        // The lambda only forwards to onItemClick, which reads the row from the adapter field
        // rather than from the adapter argument.
        adapter.setOnItemClickListener((a, v, p) -> onItemClick(a, v, p));
        // The divider is added on every call, so this method is meant to run once per view, from
        // onViewCreated.
        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @Override
    public void loadPage(int page) {
        // The request always uses the pageIndex field, while the page argument is only handed back
        // to onPageLoaded.
        FenraLiaRepository.loadMedicalCasesPaged(this,
                20, pageIndex, new BaseObserver<PageResult<FenraLiaDetailBean>>() {
                    @Override
                    public void onFailure(int e, Throwable throwable) {
                        // Reports to the base class whether the adapter already shows rows when
                        // the request fails.
                        boolean hasValidData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                        onLoadError(throwable.getMessage(), hasValidData);
                    }

                    @Override
                    public void onSuccess(PageResult<FenraLiaDetailBean> fenraLiaDetailBeanPageResult) {
                        // A null result or an empty list both count as no new data.
                        boolean hasLoadedData = fenraLiaDetailBeanPageResult != null
                                && CollectionUtils.isNotEmpty(fenraLiaDetailBeanPageResult.getList());
                        boolean hasAdapterData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                        // The second argument is true if either the new page or the adapter has
                        // rows; for example, an empty third page after 40 shown rows still passes
                        // true.
                        onPageLoaded(fenraLiaDetailBeanPageResult, hasLoadedData || hasAdapterData, page);
                        // Rows are appended only after the base class has seen the page, and only
                        // when the page is non-empty.
                        if (hasLoadedData) {
                            adapter.addData(fenraLiaDetailBeanPageResult.getList());
                        }
                    }
                });
    }

    @Override
    public void onLazyLoad() {
        MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hindView(CollectEventBean bean) {
        // Events for other type codes, and null events, are ignored entirely.
        if(bean != null && bean.getDataTypeCode() == 5214) {
            // Non-positive ids skip the lookup and always set needRefresh.
            if(bean.getDataId() > 0) {
                boolean needReturn = false;
                // Only a "collected" event can be absorbed: if a row with the same consilia id is
                // already listed, nothing changes. For example, collected id 7 with row 7 present
                // returns early, while an uncollected id 7 always sets needRefresh.
                if(bean.getCollectState() && adapter != null) {
                    List<FenraLiaDetailBean> beans = adapter.getData();
                    for (FenraLiaDetailBean mData : beans) {
                        if (mData.getConsiliaId() == bean.getDataId()) {
                            needReturn = true;
                            break;
                        }
                    }
                }
                if(needReturn) {
                    return;
                }
            }
            // The list is not reloaded here; the flag is left for the base class to act on.
            needRefresh = true;
        }
    }
}
