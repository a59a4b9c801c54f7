/*
 * Lays out VIP price options as equal-width cards, three across the available screen width, and
 * styles each card by whether it is selected. The background comes from the base adapter's
 * isSelectItem, while the price and unit text color comes from the item's own onIsSelect. Whole
 * prices are printed without a decimal part.
 */
package com.kb.vipcenter_module.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ScreenSizeHelper
import app.ui.util.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.vipcenter_module.R
import com.kb.vipcenter_module.entity.VipPriceBean
import com.selvelio.baselibrary2.base_model.adapter.SingleSelectAdapter
import binding.RvItemVipPriceBinding

class VipPriceAdapter : SingleSelectAdapter<VipPriceBean, BaseViewHolder>(R.layout.rv_item_vip_price) {

    companion object {
        @JvmStatic
        fun getPrice(price: Float): String {
            // Drops the fraction only for whole values, so 30.0f gives "30" and 29.9f gives
            // "29.9".
            val priceToInt = price.toInt()
            return if (price == priceToInt.toFloat()) {
                priceToInt.toString()
            } else {
                price.toString()
            }
        }
    }

    private fun getColor(item: VipPriceBean, selectId: Int, noSelectId: Int): Int {
        return if (item.onIsSelect())
            ContextCompat.getColor(context, selectId)
        else
            ContextCompat.getColor(context, noSelectId)
    }

    private fun setItemViewWidth(itemView: View) {
        val screenWidth = ScreenSizeHelper.getAvailableScreenWidth(context)
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // This card's margin sum is used for all three cards. For example, an available width of
        // 1080 with padding of 20 on each side and margins of 10+10 gives (1080 - 40 - 60) / 3 =
        // 326.
        val margins = layoutParams.leftMargin + layoutParams.rightMargin
        // three items share the width left after paddings and margins
        layoutParams.width =
            (screenWidth - recyclerView.paddingStart - recyclerView.paddingEnd - margins * 3) / 3
        itemView.layoutParams = layoutParams
    }

    override fun convert(holder: BaseViewHolder, item: VipPriceBean) {

        val itemView = holder.itemView
        setItemViewWidth(itemView)

        val binding = RvItemVipPriceBinding.bind(holder.itemView)

        val bgRes =
            if (isSelectItem(item)) R.drawable.price_item_bg_select
            else R.drawable.price_item_bg_unselect

        binding.container.setBackgroundResource(bgRes)

        val isFirst = item.isFirst
        ViewUtils.setVisibleOrGone(binding.firstTag, isFirst)

        binding.timeText.text = item.timeMsg
        binding.priceText.text = getPrice(item.curPrice)

        val colorInt = getColor(item, R.color.cur_price_select, R.color.cur_price_unselect)
        binding.priceText.setTextColor(colorInt)
        binding.unitText.setTextColor(colorInt)
    }
}
