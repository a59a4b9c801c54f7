/*
 * Shows a mind map catalogue in one of two modes. Launched by type, it requests the chapters for
 * typeId and moves the state view through loading, error, empty or content. Tapping a chapter
 * opens another instance of this screen with that chapter's sections. Those sections travel
 * through the static sections field rather than the intent, so launchWithSections stores them
 * before the new instance's init reads them, and the field is cleared when an instance finishes.
 * Tapping a section opens MindMapDetailActivity with the full section list.
 */
package com.ch.medicine.ui.activity.mind_map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.BaseObserver;

import com.ch.medicine.entity.mind_map.MindMapChapter;
import com.ch.medicine.entity.mind_map.MindMapSection;
import com.ch.medicine.ui.adapter.mind_map.MindMapChapterAdapter;
import com.ch.medicine.ui.adapter.mind_map.MindMapSectionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.selvelio.baselibrary2.base_model.utils.OnItemMultiClickListener;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.mode.PageResult;

import java.util.ArrayList;
import java.util.List;

import app.api.MindMapRequests;
import app.binding.ImageListTitleBinding;
import app.theme.RecyclerDividers;
import app.ui.util.CollectionUtils;
import app.ui.util.MultiStateViewHelper;

public class MindMapCatalogueActivity extends BaseViewBindingActivity<ImageListTitleBinding> {
    /**
     * Shared by every instance: written by launchWithSections and read in init, so it holds one
     * section list at a time.
     */
    public static List<MindMapSection> sections;

    public static void launchByType(Context context, int typeId, String title) {
        Intent intent = new Intent(context, MindMapCatalogueActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * A null or empty list is not stored and the field keeps its old value. The copy keeps later
     * changes to the caller's list out of the field. No typeId extra is added, which is how init
     * tells this mode apart.
     */
    public static void launchWithSections(Context context, String title, List<MindMapSection> sections) {
        if (CollectionUtils.isNotEmpty(sections)) {
            MindMapCatalogueActivity.sections = new ArrayList<>(sections);
        }
        Intent intent = new Intent(context, MindMapCatalogueActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void onSearchClick(View v) {
        // Opens the search screen with no extras.
        startActivity(new Intent(context, MindMapSearchActivity.class));
    }

    @Override
    public void init() {
        // Defaults to 0 when launched without the extra, and that is what loadChapters receives if
        // the sections field is empty in that case.
        int typeId = getIntent().getIntExtra("typeId", 0);
        String title = getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);
        // Opened with sections present, the screen shows them without a request. Otherwise, or
        // when opened by type, it fetches chapters for typeId.
        if (CollectionUtils.isEmpty(sections) || getIntent().hasExtra("typeId")) {
            loadChapters(typeId);
        } else {
            showSections(sections);
        }
        bindListeners(typeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finishing any instance clears the shared sections. A screen recreated after a rotation,
        // or destroyed behind the sections screen, leaves them for that screen.
        if (isFinishing()) {
            sections = null;
        }
    }

    public final void bindListeners(int typeId) {
        binding.titleBar.setBackClickListener(v -> onBackClick(v));
        binding.imageView.setOnClickListener(v -> onSearchClick(v));
        // The lambda captures typeId, so a retry repeats the same chapters request.
        MultiStateViewHelper.setErrorRetryListener(binding.stateView, v -> onRetryClick(typeId, v));
    }

    private void onBackClick(View v) {
        finish();
    }

    public final void showSections(List<MindMapSection> sections) {
        MindMapSectionAdapter adapter = new MindMapSectionAdapter();
        adapter.setOnItemClickListener(new OnItemMultiClickListener() {
            @Override
            public void onMultiClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // The whole list, not just the tapped section, goes to the detail screen along
                // with the tapped section's title and chapter id.
                MindMapSection section = adapter.getItem(position);
                MindMapDetailActivity.launch(context, section.getTitle(), section.getCourseMapChapterId(), sections);
            }
        });
        RecyclerDividers.addDivider(binding.recyclerView, 16, Color.parseColor("#f7f7f7"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(sections);
    }

    public final void loadChapters(int typeId) {
        // Each outcome ends in one state: a failure shows ERROR, an empty list shows EMPTY, and
        // any other list shows CONTENT and then fills the recycler.
        MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.LOADING);
        MindMapRequests.getMindMapChapters(this, typeId, new BaseObserver<PageResult<MindMapChapter>>() {
            @Override
            public void onFailure(int code, Throwable e) {
                MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.ERROR);
            }

            @Override
            public void onSuccess(PageResult<MindMapChapter> result) {
                if (CollectionUtils.isEmpty(result.getList())) {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.EMPTY);
                } else {
                    MultiStateViewHelper.switchViewState(binding.stateView, MultiStateView.ViewState.CONTENT);
                    showChapters(result.getList());
                }
            }
        });
    }

    public final void showChapters(List<MindMapChapter> chapters) {
        // The list goes to the adapter's constructor here, so no setList call follows as it does
        // in showSections.
        MindMapChapterAdapter adapter = new MindMapChapterAdapter(chapters);
        adapter.setOnItemClickListener(new OnItemMultiClickListener() {
            @Override
            public void onMultiClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                MindMapChapter chapter = adapter.getItem(position);
                // Passes the chapter's sections through the static field. If that list is empty
                // the field is left unchanged, so the new screen shows whatever it held, or loads
                // chapters with typeId 0 if it is empty.
                launchWithSections(context, chapter.getTitle(), chapter.getCourseMapChapterList());
            }
        });
        RecyclerDividers.addDivider(binding.recyclerView, 16, Color.parseColor("#f7f7f7"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onRetryClick(int typeId, View v) {
        loadChapters(typeId);
    }
}
