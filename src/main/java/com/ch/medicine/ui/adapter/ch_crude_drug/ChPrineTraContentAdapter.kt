/*
 * Renders ChPrineTra.ContentItem title and value pairs on the crude drug detail screen. Text size,
 * colour and text are applied through titleSize, contentSize, setTvColor and setTvValue from
 * CommonDetailContentAdapter, in that order, for every bound row.
 */
package com.ch.medicine.ui.adapter.ch_crude_drug

import android.widget.TextView
import com.ch.medicine.R
import com.ch.medicine.entity.ch_crude_drug.ChPrineTra
import com.ch.medicine.ui.adapter.CommonDetailContentAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//中药饮片详情界面的内容适配器
class ChPrineTraContentAdapter : CommonDetailContentAdapter() {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items of any other class get no text or style changes, so a recycled view keeps whatever
        // it showed before.
        if (item is ChPrineTra.ContentItem) {
            val tvTitle = holder.getView<TextView>(R.id.tvTitle)
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            tvTitle.textSize = titleSize          //设置标题的文字大小
            tvContent.textSize = contentSize      //设置内容的文字大小
            setTvColor(tvTitle, tvContent)
            item.run {
                setTvValue(tvTitle, tvContent, title, value)
            }
        }
    }

    override fun getDelegate(): BaseMultiTypeDelegate<Any> {
        return object : BaseMultiTypeDelegate<Any>() {
            /**
             * Returns 2 for every position regardless of the data, so all rows share one view
             * type.
             */
            override fun getItemType(data: List<Any>, position: Int): Int {
                return 2
            }
        }
    }
}
