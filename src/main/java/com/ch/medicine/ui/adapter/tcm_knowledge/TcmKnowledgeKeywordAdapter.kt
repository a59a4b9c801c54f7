/*
 * Shows keyword search results as a sectioned list in which TcmKnowledge elements become content
 * rows and all other elements become header rows, each with a keyword-specific layout. The
 * delegate chooses the type by class, and convert fills in the text. Content rows have no divider
 * handling here.
 */
package com.ch.medicine.ui.adapter.tcm_knowledge

import com.ch.medicine.R
import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TcmKnowledgeKeywordAdapter :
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
        getMultiTypeDelegate()?.addItemType(ITEM_TITLE ,R.layout.rv_item_title_tcm_knowledge_keyword)
            ?.addItemType(ITEM_CONTENT, R.layout.rv_item_content_tcm_knowledge_keyword)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Only String headers get text, so a header-typed element of any other class keeps its
        // layout as inflated.
        when (item) {
            //内容item设置数据
            is TcmKnowledge -> holder.setText(R.id.tv_tcm_knowledge_title, item.title)
            //标题item设置数据
            is String -> holder.setText(R.id.tv_tcm_knowledge_name, item)
        }
    }
}
