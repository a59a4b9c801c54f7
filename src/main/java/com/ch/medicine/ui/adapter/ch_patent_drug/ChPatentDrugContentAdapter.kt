/*
 * Renders ChPatentDrug.Item title and value pairs on the patent drug detail screen. Size, colour
 * and text come from the CommonDetailContentAdapter helpers, applied for every bound row.
 */
package com.ch.medicine.ui.adapter.ch_patent_drug

import android.widget.TextView
import com.ch.medicine.R
import com.ch.medicine.entity.ch_patent_drug.ChPatentDrug
import com.ch.medicine.ui.adapter.CommonDetailContentAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//中成药详情的内容适配器
class ChPatentDrugContentAdapter : CommonDetailContentAdapter() {

    override fun convert(holder: BaseViewHolder, item: Any) {
        if (item is ChPatentDrug.Item) {
            val tvTitle = holder.getView<TextView>(R.id.tvTitle)
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            tvTitle.textSize = titleSize          //设置标题的文字大小
            tvContent.textSize = contentSize      //设置内容的文字大小
            setTvColor(tvTitle, tvContent)
            item.run {
                // Only "\r\n" pairs are removed, so "A\r\nB" shows as "AB". A lone "\n" or "\r" is
                // kept.
                setTvValue(tvTitle, tvContent, title, value.replace("\r\n", ""))
            }
        }
    }

    override fun getDelegate(): BaseMultiTypeDelegate<Any> {
        return object : BaseMultiTypeDelegate<Any>() {
            /**
             * Returns 2 for every position, so all rows share one view type.
             */
            override fun getItemType(data: List<Any>, position: Int): Int {
                return 2
            }
        }
    }
}
