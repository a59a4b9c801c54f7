/*
 * Lists the Me-screen function entries as icon-and-name rows. Its rows are built once at
 * construction by getMeFunItemData. The layout and view IDs come from the com.m7.imkfsdk R class.
 */
package com.ch.medicine.ui.adapter

import android.content.Context
import com.ch.medicine.entity.MainFunItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.m7.imkfsdk.R

class MeFunItemAdapter(context: Context) :
    BaseQuickAdapter<MainFunItem, BaseViewHolder>(
        R.layout.item_me_fun, getMeFunItemData(context)
    ){
    /**
     * Action codes stored in each MainFunItem; the order of the entries on screen is set by
     * getMeFunItemData, not by these numbers.
     */
    companion object{
        const val CODE_FEEDBACK = 1
        const val CODE_ABOUT_US = 2
        const val CODE_KF = 3
        const val CODE_SETTINGS = 4
        const val CODE_SHARE_APP = 5
        const val CODE_APPRAISE = 6
        const val CODE_CHECK_UPDATE = 7

    }

    override fun convert(holder: BaseViewHolder, item: MainFunItem) {
        holder.setImageResource(R.id.ivIcon,item.icon)
        holder.setText(R.id.tvName,item.name)
    }
}
