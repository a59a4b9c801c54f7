/*
 * Shows a sectioned list in which TcmKnowledge elements become content rows and every other
 * element becomes a header row, each type with its own layout. The delegate picks the row type
 * from the element's class, and convert fills in the row. Content rows also check the element just
 * before them, so the first row under a header hides its divider line.
 */
package com.ch.medicine.ui.adapter.tcm_knowledge

import com.ch.medicine.R
import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TcmDiagnosticAdapter :
    BaseDelegateMultiAdapter<Any, BaseViewHolder>() {

    companion object {
        const val ITEM_TITLE = 1
        const val ITEM_CONTENT = 2
    }
    init {
        //相同逻辑的item只需要写一个Delegate就能复用了
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                return when (data[position]) {
                    //TcmKnowledge 为内容item，其余为标题item
                    is TcmKnowledge -> ITEM_CONTENT
                    else -> ITEM_TITLE
                }
            }
        })
        //设置item类型的同时 需要绑定布局
        getMultiTypeDelegate()?.addItemType(ITEM_TITLE, R.layout.rv_item_title_tcm_knowledge)
            ?.addItemType(ITEM_CONTENT, R.layout.rv_item_content_tcm_knowledge)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (item) {
            //内容item设置数据
            is TcmKnowledge -> {
                // The holder's adapter position is used to look one element back. For data
                // ["Pulse", k1, k2], the line is hidden on k1 and shown on k2, and a content row
                // at position 0 always shows it.
                val position = holder.bindingAdapterPosition
                if (position > 0 && data[position - 1] is String) {
                    //紧跟在标题后面的第一条内容不显示分割线
                    holder.setVisible(R.id.view_line, false)
                } else {
                    holder.setVisible(R.id.view_line, true)
                }
                holder.setText(R.id.tv_tcm_knowledge_title, item.title)
            }
            //标题item设置数据
            is String -> holder.setText(R.id.tv_tcm_knowledge_name, item)
        }
    }
}
