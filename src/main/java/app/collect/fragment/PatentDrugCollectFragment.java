/*
 * Presents the user's collected patent medicines as a paged list of twenty per request, with a tap
 * opening the drug's detail screen. After view creation the adapter is built and the fragment
 * listens for collect events. onLazyLoad fetches the first page, and each successful page passes
 * through onPageLoaded before its rows are appended. Events of type 5213 that could change the
 * favorites set needRefresh. On resume the base class then runs reload, which clears the list and
 * loads from page 1.
 */
package app.collect.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.PatentDrugPageLoader;
import app.net.BaseObserver;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.EventBusUtil;
import app.ui.util.MultiStateViewHelper;

import com.ch.medicine.entity.CollectEventBean;
import com.ch.medicine.entity.ch_patent_drug.ChPatentDrug;
import com.ch.medicine.ui.activity.ch_patent_drug.ChPatentDrugDetailActivity;
import com.ch.medicine.ui.adapter.ch_patent_drug.ChPatentDrugCollectAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 中药成药收藏
 */
public class PatentDrugCollectFragment extends BaseCollectListFragment {

    public ChPatentDrugCollectAdapter patentDrugAdapter;

    private void onItemClick(BaseQuickAdapter ad, View view, int position) {
        ChPatentDrug item = patentDrugAdapter.getItem(position);
        ChPatentDrugDetailActivity.start(context, item.getDrugId(), item.getTitle());
    }

    @Override
    public void onViewCreated(View view) {
        // super must come first so that retry and refresh are wired and the binding is present for
        // initRecyclerView.
        super.onViewCreated(view);
        EventBusUtil.register(this);
        initRecyclerView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hindView(CollectEventBean event) {
        // The event is ignored when it reports a new collection with a positive id already shown;
        // that drug is already listed. Uncollecting, a non-positive id or an unseen id sets
        // needRefresh, so uncollecting drug 15 flags a reload.
        if (event != null && event.getDataTypeCode() == 5213) {
            if (event.getDataId() > 0 && event.getCollectState()) {
                if (patentDrugAdapter != null) {
                    List<ChPatentDrug> list = patentDrugAdapter.getData();
                    for (ChPatentDrug item : list) {
                        if (item.getDrugId() == event.getDataId()) {
                            return;
                        }
                    }
                }
            }
            needRefresh = true;
        }
    }

    @Override
    public void reload() {
        super.reload();
        // Shown rows are cleared so that the reload's page 1 replaces them. This needs the adapter
        // created in initRecyclerView.
        if (CollectionUtils.isNotEmpty(patentDrugAdapter.getData())) {
            patentDrugAdapter.setList(null);
        }
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }

    public final void initRecyclerView() {
        patentDrugAdapter = new ChPatentDrugCollectAdapter();
        patentDrugAdapter.setOnItemClickListener(this::onItemClick);

        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(patentDrugAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops events reaching a fragment without a view; the next onViewCreated
        // registers again.
        EventBusUtil.unregister(this);
    }

    @Override
    public void loadPage(int page) {
        // The loader receives pageIndex, not page. All callers pass pageIndex, so both are the
        // same.
        PatentDrugPageLoader.load(this, 20, pageIndex, new BaseObserver<PageResult<ChPatentDrug>>() {
            @Override
            public void onFailure(int errCode, Throwable throwable) {
                // With rows already listed the failure keeps CONTENT; otherwise ERROR with retry
                // is shown.
                boolean hasOldData = patentDrugAdapter != null && CollectionUtils.isNotEmpty(patentDrugAdapter.getData());
                onLoadError(throwable.getMessage(), hasOldData);
            }

            @Override
            public void onSuccess(PageResult<ChPatentDrug> pageResult) {
                boolean hasNewData = pageResult != null && CollectionUtils.isNotEmpty(pageResult.getList());
                boolean hasOldData = patentDrugAdapter != null && CollectionUtils.isNotEmpty(patentDrugAdapter.getData());
                // Combining new and old rows keeps 20 shown drugs on CONTENT when a later page is
                // empty. pageIndex advances before addData appends the rows.
                onPageLoaded(pageResult, hasNewData || hasOldData, page);
                if (hasNewData) {
                    patentDrugAdapter.addData(pageResult.getList());
                }
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // The first load shows the loading view and asks for pageIndex, which is 1 on a new view.
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }
}
