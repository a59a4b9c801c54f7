/*
 * Binds each collected knowledge entry to one row of a single-layout list, writing its title and
 * blurb into the row's two text views.
 */
package com.ch.medicine.ui.adapter.tcm_knowledge

import com.ch.medicine.R
import com.ch.medicine.entity.tcm_knowledge.TcmKnowledgeCollectBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollectTcmKnowledgeAdapter : BaseQuickAdapter<TcmKnowledgeCollectBean, BaseViewHolder>(
    R.layout.rv_item_collect_tcm_knowledge
) {

    override fun convert(holder: BaseViewHolder, item: TcmKnowledgeCollectBean) {
        holder.setText(R.id.tv_tcm_knowledge_name, item.title)
        holder.setText(R.id.tv_tcm_knowledge_desc, item.blurb)
    }
}
