/*
 * Shows a bottom popup that lists the sections passed to the constructor, capped at 70% of the
 * screen height. Tapping a row marks that section in the adapter, dismisses the popup and reports
 * the section to the listener. setSelectItem stores a section, and onShow pushes it into the
 * adapter when the adapter's current selection is a different object. The adapter exists only
 * after onCreate has run, so onShow depends on that order.
 */
package com.ch.medicine.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch.medicine.R;
import com.ch.medicine.entity.mind_map.MindMapSection;
import com.ch.medicine.ui.adapter.mind_map.MindMapCatalogueAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import app.binding.ImageListBinding;

import app.ui.util.ScreenSizeHelper;

/**
 * 目录弹窗
 */
public class MindMapCatalogueDialog extends BottomPopupView {
    public ImageListBinding binding;
    public SectionSelectListener callback;
    /**
     * Kept as passed in and handed to the adapter only when setupList runs during onCreate.
     */
    public List<MindMapSection> sections;
    public MindMapCatalogueAdapter adapter;
    /**
     * Applied to the adapter in onShow, not when it is set.
     */
    public MindMapSection selectedSection;

    public interface SectionSelectListener {
        void onSectionSelected(MindMapSection section);
    }

    public MindMapCatalogueDialog(@NonNull Context context, List<MindMapSection> sections) {
        super(context);
        this.sections = sections;
    }

    /**
     * 选择目录
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        // The adapter marks the tapped section before dismiss is called and before the listener is
        // told.
        MindMapSection section = adapter.getItem(position);
        adapter.refreshItem(section);
        dismiss();
        if (callback != null) {
            callback.onSectionSelected(section);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public final void setupList() {
        adapter = new MindMapCatalogueAdapter();
        // The lambda forwards taps to onItemClick, which reads the tapped section from the adapter
        // field.
        adapter.setOnItemClickListener((baseQuickAdapter, v, position) -> onItemClick(baseQuickAdapter, v, position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        adapter.setList(sections);
    }

    @Override
    public int getMaxHeight() {
        // Caps the list at 70% of the full screen height. For example, a screen of 2400 gives
        // 1680.
        return (int) (ScreenSizeHelper.getScreenHeight(getContext()) * 0.7F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared because the popup holds them only for the life of its view.
        binding = null;
        adapter = null;
        callback = null;
        selectedSection = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = ImageListBinding.bind(getPopupImplView());
        binding.imageView.setOnClickListener(this::onCloseClick);
        // setupList uses binding.recyclerView, so it must come after the bind above.
        setupList();
    }

    public void setCallback(SectionSelectListener callback) {
        this.callback = callback;
    }

    public void setSelectItem(MindMapSection selectItem) {
        this.selectedSection = selectItem;
    }

    @Override
    public void onShow() {
        super.onShow();
        // This compares references, so refreshItem runs only when the stored section is a
        // different object from the adapter's current selection.
        if (adapter.getSelectItem() != selectedSection) {
            adapter.refreshItem(selectedSection);
        }
    }

    @Override
    public int getImplLayoutId() {
        // This layout must be the one that ImageListBinding.bind expects in onCreate.
        return R.layout.image_list;
    }
}
