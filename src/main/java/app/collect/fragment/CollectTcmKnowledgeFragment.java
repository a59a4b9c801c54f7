/*
 * Lists the user's collected knowledge entries 20 per request through KnowledgeRepository, and
 * opens TcmKnowledgeDetailActivity for a tapped row. onViewCreated registers with the event bus
 * and builds the adapter. onLazyLoad and reload show the LOADING state and call loadPage. Results
 * go to the base class's onPageLoaded or onLoadError, and non-empty pages are then appended to the
 * adapter. Collect events with type code 5217 mark the list with needRefresh, unless they report
 * as collected an entry whose data id is already listed.
 */
package app.collect.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.KnowledgeRepository;
import app.net.BaseObserver;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.EventBusUtil;
import app.ui.util.MultiStateViewHelper;

import com.ch.medicine.entity.CollectEventBean;
import com.ch.medicine.entity.tcm_knowledge.TcmKnowledgeCollectBean;
import com.ch.medicine.ui.activity.tcm_knowledge.TcmKnowledgeDetailActivity;
import com.ch.medicine.ui.adapter.tcm_knowledge.CollectTcmKnowledgeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 中医百科
 */
public class CollectTcmKnowledgeFragment extends BaseCollectListFragment {
    public CollectTcmKnowledgeAdapter adapter;


    /**
     * The detail screen receives the row's data id and title.
     */
    private void onItemClick(BaseQuickAdapter a, View view, int position) {
        TcmKnowledgeCollectBean bean = adapter.getItem(position);
        TcmKnowledgeDetailActivity.startDetail(context, bean.getDataId(), bean.getTitle());
    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // Lets hindView receive CollectEventBean posts; onDestroyView unregisters, so the two
        // calls must stay paired.
        EventBusUtil.register(this);
        initAdapter();
    }

    @Override
    public void reload() {
        super.reload();
        // Clearing first keeps the reloaded first page from being appended after stale rows.
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            adapter.setList(null);
        }
        MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }

    public final void initAdapter() {

        adapter = new CollectTcmKnowledgeAdapter();
        adapter.setOnItemClickListener((a, v, p) -> onItemClick(a, v, p));
        // Adds a divider on each call, so initAdapter should run only once per view.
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
        // The request uses the pageIndex field; the page argument is only passed on to
        // onPageLoaded.
        KnowledgeRepository.loadCollectedKnowledge(this, 20,
                pageIndex, new BaseObserver<PageResult<TcmKnowledgeCollectBean>>() {
                    @Override
                    public void onFailure(int e, Throwable throwable) {
                        // Tells onLoadError whether rows are already on screen when the request
                        // fails.
                        boolean hasValidData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                        onLoadError(throwable.getMessage(), hasValidData);
                    }

                    @Override
                    public void onSuccess(PageResult<TcmKnowledgeCollectBean> tcmKnowledgeCollectBeanPageResult) {
                        // A null result and an empty list are treated alike, as no new data.
                        boolean hasLoadedData = tcmKnowledgeCollectBeanPageResult != null
                                && CollectionUtils.isNotEmpty(tcmKnowledgeCollectBeanPageResult.getList());
                        boolean hasAdapterData = adapter != null && CollectionUtils.isNotEmpty(adapter.getData());
                        // Passes true when either the new page or the adapter has rows; for
                        // example, an empty page after 20 shown rows still yields true.
                        onPageLoaded(tcmKnowledgeCollectBeanPageResult, hasLoadedData || hasAdapterData, page);
                        // The append happens after onPageLoaded, and only for non-empty pages.
                        if (hasLoadedData) {
                            adapter.addData(tcmKnowledgeCollectBeanPageResult.getList());
                        }
                    }
                });
    }

    @Override
    public void onLazyLoad() {
        MultiStateViewHelper.switchViewState(binding.multiStateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void hindView(CollectEventBean bean) {
        // Only non-null events carrying type code 5217 are handled.
        if (bean != null && bean.getDataTypeCode() == 5217) {
            // Ids of zero or below skip the lookup and go straight to setting needRefresh.
            if (bean.getDataId() > 0) {
                boolean needReturn = false;
                // A "collected" event whose data id matches a listed row returns early; for
                // example, collected id 9 with row 9 present changes nothing, while uncollected id
                // 9 sets needRefresh.
                if (bean.getCollectState() && adapter != null) {
                    List<TcmKnowledgeCollectBean> beans = adapter.getData();
                    for (TcmKnowledgeCollectBean mData : beans) {
                        if (mData.getDataId() == bean.getDataId()) {
                            needReturn = true;
                            break;
                        }
                    }
                }
                if (needReturn) {
                    return;
                }
            }
            // Only flags the list; the reload itself is left to the base class.
            needRefresh = true;
        }
    }
}
