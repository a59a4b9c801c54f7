/*
 * Renders a mixed list of three element kinds with fixed layouts. PublicityDataTypeItem entries
 * become headers, PublicityDataTypeItem.Item entries become text rows, and plain String entries
 * become standalone image rows. The delegate in init maps each element's runtime class to a view
 * type, and convert repeats those checks to bind it. Before Glide loads an image row, its height
 * is set from the available screen width, so every image row has the same height regardless of the
 * picture.
 */
package com.ch.medicine.ui.adapter.publicity_data

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ch.medicine.R
import com.ch.medicine.entity.tcm_knowledge.PublicityDataTypeItem
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.ui.util.ScreenSizeHelper
import util.setVisibleOrGone

/**
 * 宣教资料三级列表
 */
class PublicityData3Adapter : BaseDelegateMultiAdapter<Any, BaseViewHolder>() {
    companion object {
        const val ITEM_TITLE = 1 // 类型
        const val ITEM_ITEM = 2 // 内容
        const val ITEM_ITEM_IMG = 3 // 内容的纯图片
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                return when (data[position]) {
                    is PublicityDataTypeItem -> ITEM_TITLE
                    is PublicityDataTypeItem.Item -> ITEM_ITEM
                    is String -> ITEM_ITEM_IMG
                    else -> 0
                }
            }
        }.addItemType(ITEM_TITLE, R.layout.itm_publicity_data_2)
            .addItemType(ITEM_ITEM, R.layout.itm_publicity_data_2_1)
            .addItemType(ITEM_ITEM_IMG, R.layout.itm_publicity_data_2_2))
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        if (item is PublicityDataTypeItem) {
            holder.setText(R.id.name, item.type)
        } else if (item is PublicityDataTypeItem.Item) {
            val nameView = holder.getView<TextView>(R.id.name)
            // Clearing and hiding the title matters because rows are recycled. An item with an
            // empty title must not show the title of the row it reuses.
            if (TextUtils.isEmpty(item.title)) {
                nameView.setText(null)
                nameView.setVisibleOrGone(false)
            } else {
                nameView.setVisibleOrGone(true)
                nameView.setText(item.title)
            }
            holder.setText(R.id.content, item.content)
        } else if (item is String) {
            // The cast below only works when this ImageView is the root view of
            // itm_publicity_data_2_2, since only direct RecyclerView children carry
            // RecyclerView.LayoutParams.
            val imageView = holder.getView<ImageView>(R.id.image)
            // 获取ImageView的LayoutParams
            val layoutParams = imageView.layoutParams as RecyclerView.LayoutParams
            // 设置ImageView的高度为屏幕宽度的0.55倍
            val screenWidth = ScreenSizeHelper.getAvailableScreenSize(context).width
            // For example, an available width of 1080 px gives a height of 594 px, and toInt drops
            // any fraction.
            layoutParams.height =
                (screenWidth * 0.55f).toInt()
            // 重新设置LayoutParams
            imageView.layoutParams = layoutParams
            // The String element itself is the image source handed to Glide.
            Glide.with(context).load(item).into(imageView)
        }
    }
}
