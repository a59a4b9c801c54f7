/*
 * Binds each mind map type into item_mind_map_type, with an icon image loaded from iconUrl and two
 * texts from title and title2. The activity is held through a WeakReference, so the image load
 * receives null once the activity has been collected.
 */
package com.ch.medicine.ui.adapter.mind_map

import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.ch.medicine.R
import com.ch.medicine.entity.mind_map.MindMapTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbelia.basemodule.utils.ImageLoader

import java.lang.ref.WeakReference

class MindMapTypeAdapter(
    private val reference: WeakReference<AppCompatActivity>, data: MutableList<MindMapTypeBean>?
) :
    BaseQuickAdapter<MindMapTypeBean, BaseViewHolder>(R.layout.item_mind_map_type, data) {

    override fun convert(holder: BaseViewHolder, item: MindMapTypeBean) {
        val image = holder.getView<ImageView>(R.id.icon)
        ImageLoader.loadActivityImage(reference.get(), item.iconUrl, image)
        holder.setText(R.id.text1, item.title)
        holder.setText(R.id.text2, item.title2)
    }
}
