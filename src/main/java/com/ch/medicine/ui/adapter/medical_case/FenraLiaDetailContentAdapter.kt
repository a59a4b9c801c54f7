/*
 * Renders case detail content as a two-type list. Plain String items are section titles, and
 * content or summary beans are name/value rows. Text sizes come from titleSize and contentSize,
 * and colors from isDayTheme and setTvColor, all inherited from CommonDetailContentAdapter. The
 * delegate below chooses the item type for each row, and the base class uses that type to pick the
 * layout.
 */
package com.ch.medicine.ui.adapter.medical_case

import android.graphics.Color
import android.widget.TextView
import com.ch.medicine.R
import com.ch.medicine.entity.medical_case.FenraLiaContentItemBean
import com.ch.medicine.entity.medical_case.FenraLiaSummaryBean
import com.ch.medicine.ui.adapter.CommonDetailContentAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 病例详情内容适配器
 */
class FenraLiaDetailContentAdapter : CommonDetailContentAdapter() {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // 标题
        when (item) {
            is String -> {
                val textView = holder.getView<TextView>(R.id.item_detail_content_title)
                // Title color is dark in the day theme and near-white otherwise. Size and color
                // are applied on every bind, so reused rows pick up the current theme and size.
                if (isDayTheme()) {
                    textView.setTextColor(Color.parseColor("#ff2d2d2d"))
                } else {
                    textView.setTextColor(Color.parseColor("#F7F7F7"))
                }
                textView.textSize = titleSize.toFloat()
                textView.text = item.toString()
            }
            // 文字内容——泛型
            is FenraLiaContentItemBean -> {
                val tv_title = holder.getView<TextView>(R.id.item_detail_content_title)
                val tv_content = holder.getView<TextView>(R.id.item_detail_content_value)
                tv_title.textSize = titleSize.toFloat()
                tv_content.textSize = contentSize.toFloat()
                // 字体颜色
                setTvColor(tv_title, tv_content)
                val name = item.name
                // Generic content rows show the bean's tempValue as their value text, while
                // summary rows below use value.
                val value = item.tempValue
                // 内容赋值
                setTvValue(tv_title, tv_content, name, value)
            }
            // 文字内容——病例摘要
            is FenraLiaSummaryBean -> {
                val tv_title = holder.getView<TextView>(R.id.item_detail_content_title)
                val tv_content = holder.getView<TextView>(R.id.item_detail_content_value)
                tv_title.textSize = titleSize.toFloat()
                tv_content.textSize = contentSize.toFloat()
                // 字体颜色
                setTvColor(tv_title, tv_content)
                val name = item.name
                val value = item.value
                // 内容赋值
                setTvValue(tv_title, tv_content, name, value)
            }
        }
    }

    override fun getDelegate(): BaseMultiTypeDelegate<Any> {
        return object : BaseMultiTypeDelegate<Any>() {
            /**
             * Strings get type 1 and every other item gets type 2. A type-2 item that is neither
             * bean class matches no branch in convert, so its views are left as they were.
             */
            override fun getItemType(data: List<Any>, position: Int): Int {
                return if (data.isEmpty()) {
                    0
                } else {
                    if (data[position] is String) {
                        1
                    } else {
                        2
                    }
                }
            }
        }
    }
}
