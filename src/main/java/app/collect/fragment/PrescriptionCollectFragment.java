/*
 * Displays the user's collected prescriptions as a paged list, twenty per request, and opens a
 * prescription's detail screen on tap. onViewCreated installs the adapter and registers for
 * collect events, and onLazyLoad requests the first page. The base class updates pageIndex and the
 * state view from each result before rows are appended. A collect event of type 5212 that may
 * alter the favorites sets needRefresh. The base class's onResume then calls reload, which clears
 * the adapter and fetches from page 1.
 */
package app.collect.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.PrescriptionRepository;
import app.net.BaseObserver;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.EventBusUtil;
import app.ui.util.MultiStateViewHelper;

import com.ch.medicine.entity.CollectEventBean;
import com.ch.medicine.entity.prescription.PrescriptionBean;
import com.ch.medicine.ui.activity.prescription.PrescriptionDetailActivity;
import com.ch.medicine.ui.adapter.prescription.PrescriptionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 方剂收藏
 */
public class PrescriptionCollectFragment extends BaseCollectListFragment {

    public PrescriptionAdapter prescriptionAdapter;

    private void onItemClick(BaseQuickAdapter ad, View view, int position) {
        PrescriptionBean item = prescriptionAdapter.getItem(position);
        PrescriptionDetailActivity.start(context, item.getPrescriptionId(), item.getTitle());
    }

    @Override
    public void onViewCreated(View view) {
        // The base setup must run before initRecyclerView, which depends on the binding inflated
        // in createView.
        super.onViewCreated(view);
        EventBusUtil.register(this);
        initRecyclerView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hindView(CollectEventBean event) {
        // Matching is done on prescription id. Only a fresh collection of a positive id that is
        // already listed returns early; every other event of this type marks the list for reload,
        // so uncollecting prescription 3 sets needRefresh.
        if (event != null && event.getDataTypeCode() == 5212) {
            if (event.getDataId() > 0 && event.getCollectState()) {
                if (prescriptionAdapter != null) {
                    List<PrescriptionBean> list = prescriptionAdapter.getData();
                    for (PrescriptionBean item : list) {
                        if (item.getPrescriptionId() == event.getDataId()) {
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
        // The list is emptied before page 1 loads so that entries are not duplicated. The adapter
        // from initRecyclerView must exist.
        if (CollectionUtils.isNotEmpty(prescriptionAdapter.getData())) {
            prescriptionAdapter.setList(null);
        }
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }

    public final void initRecyclerView() {
        prescriptionAdapter = new PrescriptionAdapter();
        prescriptionAdapter.setOnItemClickListener(this::onItemClick);

        RecyclerDividers.addDefaultDivider(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(prescriptionAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering after the view is gone stops events reaching it; registration happens
        // again when the view is recreated.
        EventBusUtil.unregister(this);
    }

    @Override
    public void loadPage(int page) {
        // The repository is given pageIndex instead of page. The callers all pass pageIndex, so
        // the two match.
        PrescriptionRepository.loadPrescriptionsPaged(this, 20, pageIndex, new BaseObserver<PageResult<PrescriptionBean>>() {
            @Override
            public void onFailure(int errCode, Throwable throwable) {
                // Rows already on screen keep the content view after a failure; with none, the
                // error view with retry appears.
                boolean hasOldData = prescriptionAdapter != null && CollectionUtils.isNotEmpty(prescriptionAdapter.getData());
                onLoadError(throwable.getMessage(), hasOldData);
            }

            @Override
            public void onSuccess(PageResult<PrescriptionBean> pageResult) {
                boolean hasNewData = pageResult != null && CollectionUtils.isNotEmpty(pageResult.getList());
                boolean hasOldData = prescriptionAdapter != null && CollectionUtils.isNotEmpty(prescriptionAdapter.getData());
                // Old rows are counted so that an empty later page does not switch 20 shown
                // prescriptions to EMPTY. onPageLoaded advances pageIndex before the rows are
                // added.
                onPageLoaded(pageResult, hasNewData || hasOldData, page);
                if (hasNewData) {
                    prescriptionAdapter.addData(pageResult.getList());
                }
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // The initial load shows loading and requests pageIndex, which is 1 on a new view.
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        loadPage(pageIndex);
    }
}
