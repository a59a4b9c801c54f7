/*
 * Lists disease titles and provides two lookups that tie the list to an initial-letter index: the
 * first disease for a given initial, and the disease at the top of the visible area.
 */
package com.ch.medicine.ui.adapter.medical_case

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch.medicine.R
import com.ch.medicine.entity.medical_case.DiseaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 病例科室疾病列表适配器
 */
class DepartmentDiseaseAdapter : BaseQuickAdapter<DiseaseBean, BaseViewHolder>(R.layout.item_medical_case_disease) {

    /**
     * Linear scan that returns the first item whose initials equals the argument. Null or empty
     * input, or no match, gives null.
     */
    fun getInitialItem(initial: String?): DiseaseBean? {
        if (!TextUtils.isEmpty(initial)) {
            for (item in data) {
                if (item.initials == initial) return item
            }
        }
        return null
    }

    val firstVisibleItem: DiseaseBean?
        get() {
            // Gives null when the layout manager is not a LinearLayoutManager or when nothing is
            // visible (position -1). Any exception while reading the list is logged and also
            // yields null.
            try {
                (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                    val firstItemPosition = findFirstVisibleItemPosition()
                    if (firstItemPosition >= 0) {
                        return getItem(firstItemPosition)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    override fun convert(holder: BaseViewHolder, item: DiseaseBean) {
        holder.setText(R.id.tv_title, item.title)
    }
}
