/*
 * Shows a mixed list in which ChPatentDrugType01 and ChPatentDrugType02 entries use their own
 * layouts and EasyChPatentDrug entries use a content layout. The delegate built in init maps each
 * item's class to a view type, and each type to a layout. convert then writes the title into the
 * view id that belongs to that class.
 */
package com.ch.medicine.ui.adapter.ch_patent_drug

import com.ch.medicine.entity.ch_patent_drug.ChPatentDrugType01
import com.ch.medicine.entity.ch_patent_drug.ChPatentDrugType02
import com.ch.medicine.entity.ch_patent_drug.EasyChPatentDrug
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.m7.imkfsdk.R

class ChPatentDrugAdapter : BaseDelegateMultiAdapter<Any, BaseViewHolder>() {
    /**
     * View type ids returned by the delegate, one for each supported item class.
     */
    companion object {
        const val ITEM_TYPE01 = 1
        const val ITEM_TYPE02 = 2
        const val ITEM_CONTENT = 3
    }

    init {
        val delegate = object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                val item = data[position]
                // Any other class yields type 0, and no layout is registered for type 0 below.
                return when (item) {
                    is ChPatentDrugType01 -> ITEM_TYPE01
                    is ChPatentDrugType02 -> ITEM_TYPE02
                    is EasyChPatentDrug -> ITEM_CONTENT
                    else -> 0
                }
            }
        }

        delegate.addItemType(ITEM_TYPE01, R.layout.easy_ch_patent_drug_type01)
        delegate.addItemType(ITEM_TYPE02, R.layout.easy_ch_patent_drug_type02)
        delegate.addItemType(ITEM_CONTENT, R.layout.easy_ch_patent_drug_content)
        // Installing the delegate in init means it is in place before any item type is requested.
        setMultiTypeDelegate(delegate)
    }

    /**
     * Both header classes write to tvName, while content rows write to tvTitle.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        if (item is EasyChPatentDrug) {
            holder.setText(R.id.tvTitle, item.title)
        } else if (item is ChPatentDrugType02) {
            holder.setText(R.id.tvName, item.title)
        } else if (item is ChPatentDrugType01) {
            holder.setText(R.id.tvName, item.title)
        }
    }
}
