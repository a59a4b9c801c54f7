/*
 * Binds each MainFunItem to a row showing its icon and name. The layout and view IDs are taken
 * from the imported com.m7.imkfsdk R class.
 */
package com.ch.medicine.ui.adapter

import com.ch.medicine.entity.MainFunItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.m7.imkfsdk.R

class HomeFunItemAdapter(data: MutableList<MainFunItem>?) :
    BaseQuickAdapter<MainFunItem, BaseViewHolder>(
        R.layout.item_home_fun, data
    ){
    override fun convert(holder: BaseViewHolder, item: MainFunItem) {
        holder.setImageResource(R.id.ivIcon,item.icon)
        holder.setText(R.id.tvName,item.name)
    }

}
