/*
 * Binds each TcmKnowledge into an image_text_item row: the title goes to the subtitle text, and
 * the icon is loaded into the avatar image through ImageLoader, using the activity held weakly so
 * the adapter does not keep it alive.
 */
package com.ch.medicine.ui.adapter.medical_case_experience

import androidx.appcompat.app.AppCompatActivity

import com.ch.medicine.R
import com.ch.medicine.entity.tcm_knowledge.TcmKnowledge
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbelia.basemodule.utils.ImageLoader

import java.lang.ref.WeakReference

import app.binding.ImageTextItemBinding

class FenraLiaExperienceAdapter(private val reference: WeakReference<AppCompatActivity>) :
    BaseQuickAdapter<TcmKnowledge, BaseViewHolder>(R.layout.image_text_item) {
    override fun convert(holder: BaseViewHolder, item: TcmKnowledge) {
        val binding = ImageTextItemBinding.bind(holder.itemView)
        binding.subtitleText.text = item.title
        ImageLoader.loadActivityImage(reference.get(), item.icon, binding.avatarImage)
    }
}
