/*
 * Lists the user's collected mind maps, twenty per request, and opens the matching map when a row
 * is tapped. The base class owns paging and view states: loadPage sends its result back through
 * onPageLoaded or onLoadError, and only then are new rows appended to the adapter. Collect events
 * of type 5215 can flag the list as stale, which makes the base class's onResume call reload.
 * reload clears the adapter, shows loading and starts again at page 1.
 */
package app.collect.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.MindMapRequests;
import app.net.BaseObserver;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.EventBusUtil;
import app.ui.util.MultiStateViewHelper;

import com.ch.medicine.entity.CollectEventBean;
import com.ch.medicine.entity.mind_map.MindMapCollectBean;
import com.ch.medicine.ui.activity.mind_map.MindMapDetailActivity;
import com.ch.medicine.ui.adapter.mind_map.CollectMindMapAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 思维导图收藏
 */
public class MindMapCollectFragment extends BaseCollectListFragment {

    public CollectMindMapAdapter mindMapAdapter;

    private void onItemClick(BaseQuickAdapter ad, View view, int position) {
        MindMapCollectBean item = mindMapAdapter.getItem(position);
        MindMapDetailActivity.launch(context, item.getTitle(), item.getDataId(), null);
    }

    @Override
    public void onViewCreated(View view) {
        // The base class wires its listeners first; initRecyclerView then uses the binding that
        // createView made.
        super.onViewCreated(view);
        EventBusUtil.register(this);
        initRecyclerView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hindView(CollectEventBean event) {
        // An event is skipped only when it reports a collected map with a positive id that is
        // already listed. Any other event of this type sets needRefresh; uncollecting id 7 flags a
        // reload, while collecting an already listed id 7 returns early.
        if (event != null && event.getDataTypeCode() == 5215) {
            if (event.getDataId() > 0 && event.getCollectState()) {
                if (mindMapAdapter != null) {
                    List<MindMapCollectBean> list = mindMapAdapter.getData();
                    for (MindMapCollectBean item : list) {
                        if (item.getDataId() == event.getDataId()) {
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
        // Old rows are removed so that page 1 is not appended after them. The adapter must already
        // exist, which holds once the view has been created.
        if (CollectionUtils.isNotEmpty(mindMapAdapter.getData())) {
            mindMapAdapter.setList(null);
        }
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }

    public final void initRecyclerView() {
        mindMapAdapter = new CollectMindMapAdapter();
        mindMapAdapter.setOnItemClickListener(this::onItemClick);

        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(mindMapAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @Override
    public void loadPage(int page) {
        // pageIndex is requested rather than page. Each caller passes pageIndex, so the values
        // agree.
        MindMapRequests.getMindMapCollects(this, 20, pageIndex, new BaseObserver<PageResult<MindMapCollectBean>>() {
            @Override
            public void onFailure(int errCode, Throwable throwable) {
                // Rows already on screen keep the content view after a failure; with no rows the
                // error view is shown.
                boolean hasOldData = mindMapAdapter != null && CollectionUtils.isNotEmpty(mindMapAdapter.getData());
                onLoadError(throwable.getMessage(), hasOldData);
            }

            @Override
            public void onSuccess(PageResult<MindMapCollectBean> pageResult) {
                boolean hasNewData = pageResult != null && CollectionUtils.isNotEmpty(pageResult.getList());
                boolean hasOldData = mindMapAdapter != null && CollectionUtils.isNotEmpty(mindMapAdapter.getData());
                // Because old rows count toward hasData, an empty later page leaves existing maps
                // on CONTENT. pageIndex is updated before the new rows are added.
                onPageLoaded(pageResult, hasNewData || hasOldData, page);
                if (hasNewData) {
                    mindMapAdapter.addData(pageResult.getList());
                }
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // The first visit shows loading and requests pageIndex, which is 1 after creation or
        // reset.
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }
}
