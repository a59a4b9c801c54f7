/*
 * Renders one flat list of Any, where PublicityDataTypeItem entries become section headers and
 * PublicityDataTypeItem.Item entries become content rows, each using a layout id passed in by the
 * caller. The delegate set up in init picks the view type from each element's runtime class.
 * convert then branches on the same checks to fill the row.
 */
package com.ch.medicine.ui.adapter.publicity_data

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ch.medicine.R
import com.ch.medicine.entity.tcm_knowledge.PublicityDataTypeItem
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import util.setVisibleOrGone

class PublicityData2Adapter(titleLayoutId: Int, contentLayoutId: Int) :
    BaseDelegateMultiAdapter<Any, BaseViewHolder>() {
    companion object {
        const val ITEM_TITLE = 1 // 类型
        const val ITEM_ITEM = 2 // 内容
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                // An element of any other class gets view type 0, which has no layout registered
                // here.
                return when (data[position]) {
                    is PublicityDataTypeItem -> ITEM_TITLE
                    is PublicityDataTypeItem.Item -> ITEM_ITEM
                    else -> 0
                }
            }
        }.addItemType(ITEM_TITLE, titleLayoutId)
            .addItemType(ITEM_ITEM, contentLayoutId)
        )
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        if (item is PublicityDataTypeItem) {
            holder.setText(R.id.name, item.type)
        } else if (item is PublicityDataTypeItem.Item) {
            val nameView = holder.getView<TextView>(R.id.name)
            // Rows are recycled, so an empty or null title both clears the text and hides the
            // view, and a previous item's title cannot linger.
            if (TextUtils.isEmpty(item.title)) {
                nameView.setText(null)
                nameView.setVisibleOrGone(false)
            } else {
                nameView.setVisibleOrGone(true)
                nameView.setText(item.title)
            }
            holder.setText(R.id.content, item.content)
            // R.id.image is optional, so content layouts without it skip image handling entirely.
            val imageView = holder.getViewOrNull<ImageView>(R.id.image)
            if (imageView != null) {
                // A null imgResId clears the bitmap so a reused row does not keep another item's
                // picture.
                if (item.imgResId != null) {
                    Glide.with(context).load(item.imgResId).into(imageView)
                } else {
                    imageView.setImageBitmap(null)
                }
            }
        }
    }
}
