/*
 * Shows the user's collected crude-drug entries as a paged list of twenty per request and opens a
 * detail screen on tap. onViewCreated builds the adapter and subscribes to collect events, and
 * onLazyLoad fetches the first page. Each result goes through the base class, which sets pageIndex
 * and the view state, and is then appended to the adapter. A collect event of type 5216 that may
 * change the list sets needRefresh. The base class then calls reload on resume, which empties the
 * adapter and fetches from page 1.
 */
package app.collect.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.PrineTraRequests;
import app.net.BaseObserver;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.EventBusUtil;
import app.ui.util.MultiStateViewHelper;

import com.ch.medicine.entity.CollectEventBean;
import com.ch.medicine.entity.ch_crude_drug.ChPrineTra;
import com.ch.medicine.ui.activity.ch_crude_drug.ChPrineTraDetailActivity;
import com.ch.medicine.ui.adapter.ch_crude_drug.ChPrineTraCollectAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 中药生药收藏
 */
public class ChPrineTraCollectFragment extends BaseCollectListFragment {

    public ChPrineTraCollectAdapter chPrineTraAdapter;

    private void onItemClick(BaseQuickAdapter ad, View view, int position) {
        ChPrineTra item = chPrineTraAdapter.getItem(position);
        ChPrineTraDetailActivity.openDetail(context, item.getDrugId(), item.getTitle());
    }

    @Override
    public void onViewCreated(View view) {
        // super must run first because it wires retry and refresh. initRecyclerView relies on the
        // binding that createView inflated.
        super.onViewCreated(view);
        EventBusUtil.register(this);
        initRecyclerView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hindView(CollectEventBean event) {
        // Only a newly collected entry with a positive id already in the list is ignored. An
        // uncollect, an id of 0 or less, or an id not yet shown marks the list for reload;
        // collecting id 42 while 42 is listed returns early, but uncollecting it sets needRefresh.
        if (event != null && event.getDataTypeCode() == 5216) {
            if (event.getDataId() > 0 && event.getCollectState()) {
                if (chPrineTraAdapter != null) {
                    List<ChPrineTra> list = chPrineTraAdapter.getData();
                    for (ChPrineTra item : list) {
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
        // Existing rows are cleared so that page 1 replaces the list instead of extending it. This
        // needs the adapter created by initRecyclerView.
        if (CollectionUtils.isNotEmpty(chPrineTraAdapter.getData())) {
            chPrineTraAdapter.setList(null);
        }
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }

    public final void initRecyclerView() {
        chPrineTraAdapter = new ChPrineTraCollectAdapter();
        chPrineTraAdapter.setOnItemClickListener(this::onItemClick);

        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(chPrineTraAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @Override
    public void loadPage(int page) {
        // The request uses pageIndex rather than the page argument. Every caller here passes
        // pageIndex, so the two match.
        PrineTraRequests.getCrudeDrugs(this, 20, pageIndex, new BaseObserver<PageResult<ChPrineTra>>() {
            @Override
            public void onFailure(int errCode, Throwable throwable) {
                // When rows are already shown, the failure keeps CONTENT; otherwise the error view
                // with retry appears.
                boolean hasOldData = chPrineTraAdapter != null && CollectionUtils.isNotEmpty(chPrineTraAdapter.getData());
                onLoadError(throwable.getMessage(), hasOldData);
            }

            @Override
            public void onSuccess(PageResult<ChPrineTra> pageResult) {
                boolean hasNewData = pageResult != null && CollectionUtils.isNotEmpty(pageResult.getList());
                boolean hasOldData = chPrineTraAdapter != null && CollectionUtils.isNotEmpty(chPrineTraAdapter.getData());
                // New and old rows are combined, so an empty page after 20 shown rows stays on
                // CONTENT rather than EMPTY. onPageLoaded runs before addData, so pageIndex moves
                // first.
                onPageLoaded(pageResult, hasNewData || hasOldData, page);
                if (hasNewData) {
                    chPrineTraAdapter.addData(pageResult.getList());
                }
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // For a fresh view, pageIndex is 1 here.
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }
}
