/*
 * Loads the list of mind-map types from the network and shows it in a RecyclerView, driving a
 * MultiStateView through loading, empty, content and error states as the request progresses.
 * `init` wires the title-bar back button, the search icon and the error-state retry button first,
 * then starts the load, and retry simply repeats the same load. A successful non-empty result goes
 * through `showTypes` to `setupTypeList`, which builds a fresh adapter for the returned list.
 * Tapping a type opens the catalogue screen for that type's id and title, and the search icon
 * opens the search screen.
 */
package com.ch.medicine.ui.activity.mind_map;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.BaseObserver;

import com.ch.medicine.entity.mind_map.MindMapTypeBean;
import com.ch.medicine.ui.adapter.mind_map.MindMapTypeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.PageResult;

import java.lang.ref.WeakReference;
import java.util.List;

import app.binding.TitleListBinding;

import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;

import app.api.MindMapRequests;

public class MindMapStartActivity extends BaseViewBindingActivity<TitleListBinding> {

    @Override
    public void init() {
        // Listeners are bound before loading so the retry button is already wired when a failed
        // request switches the view to the error state.
        bindListeners();
        loadMindMapTypes();
    }

    public final void loadMindMapTypes() {
            MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
            MindMapRequests.getMindMapTypes(this, new BaseObserver<PageResult<MindMapTypeBean>>() {
                @Override
                public void onSuccess(PageResult<MindMapTypeBean> pageResult) {
                    // An empty result shows the EMPTY state instead of an empty list.
                    if (CollectionUtils.isEmpty(pageResult.getList())) {
                        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                    } else {
                        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                        showTypes(MindMapStartActivity.this, pageResult.getList());
                    }
                }

                @Override
                public void onFailure(int code, Throwable e) {
                    // The exception's message is toasted, and the ERROR state offers the retry
                    // button, which calls this method again.
                    showToast(e.getMessage());
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);

                }
            });
    }

    public final void setupTypeList(List<MindMapTypeBean> mindMapTypeBeans) {
        // The adapter gets the activity only through a WeakReference, so it holds no strong
        // reference to the screen.
        WeakReference<AppCompatActivity> reference = new WeakReference<>(activity);
        MindMapTypeAdapter adapter = new MindMapTypeAdapter(reference, mindMapTypeBeans);
        // The item is read from the captured adapter by position, not from the adapter passed to
        // the callback.
        adapter.setOnItemClickListener((adapter1, view, position) -> onTypeItemClick(adapter, adapter1, view, position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    public final void bindListeners() {
        binding.titleBar.setBackClickListener(this::onBackClick);
        binding.imageView.setOnClickListener(this::onSearchClick);
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, this::onRetryClick);

    }

    private void onTypeItemClick(MindMapTypeAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        MindMapTypeBean mindMapTypeBean = adapter.getItem(position);
        MindMapCatalogueActivity.launchByType(context, mindMapTypeBean.getTypeId(), mindMapTypeBean.getTitle());
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(context, MindMapSearchActivity.class);
        startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        loadMindMapTypes();
    }

    public static void showTypes(MindMapStartActivity activity, List<MindMapTypeBean> typeBeans) {
        activity.setupTypeList(typeBeans);
    }
}
