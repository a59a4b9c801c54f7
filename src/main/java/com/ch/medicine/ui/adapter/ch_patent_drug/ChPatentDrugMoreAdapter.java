/*
 * List adapter for the EasyChPatentDrug items of a subcategory's full list. Each row shows only
 * the title, using the same row layout as ChPatentDrugCollectAdapter.
 */
package com.ch.medicine.ui.adapter.ch_patent_drug;

import androidx.annotation.NonNull;

import com.ch.medicine.R;
import com.ch.medicine.entity.ch_patent_drug.EasyChPatentDrug;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 中成药二级分类“查看更多”列表：每行显示药名
 */
public class ChPatentDrugMoreAdapter extends BaseQuickAdapter<EasyChPatentDrug, BaseViewHolder> {

    public ChPatentDrugMoreAdapter() {
        // Because the layout is shared with ChPatentDrugCollectAdapter, any change to
        // easy_ch_patent_drug_content affects both lists.
        super(R.layout.easy_ch_patent_drug_content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EasyChPatentDrug item) {
        holder.setText(R.id.tvTitle, item.getTitle());
    }
}
