/*
 * Binds each PrescriptionBean into a three_text row. The row holds the title, highlighted when a
 * search keyword is set, and two optional labelled lines for indications and provenance. The
 * keyword lives in one KeywordHighlightUtil that all rows share, so setting it affects every row
 * bound afterwards.
 */
package com.ch.medicine.ui.adapter.prescription

import android.text.TextUtils

import com.ch.medicine.R
import com.ch.medicine.entity.prescription.PrescriptionBean
import com.ch.medicine.utils.KeywordHighlightUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.binding.ThreeTextBinding

import app.ui.util.ViewUtils

class PrescriptionAdapter : BaseQuickAdapter<PrescriptionBean, BaseViewHolder>(R.layout.three_text) {

    private val keywordHighlightUtil = KeywordHighlightUtil()

    /**
     * Reads and writes go straight to the highlight helper; rows already on screen only change
     * when they are bound again.
     */
    var keyword: String?
        get() = keywordHighlightUtil.keyword
        set(keyword) {
            keywordHighlightUtil.keyword = keyword
        }

    override fun convert(holder: BaseViewHolder, item: PrescriptionBean) {
        val binding = ThreeTextBinding.bind(holder.itemView)
        if (keywordHighlightUtil.isEmpty()) {
            binding.thirdText.text = item.title
        } else {
            keywordHighlightUtil.setValue(binding.thirdText, item.title)
        }
        // An empty value hides the line and clears its text, so a recycled holder never shows the
        // previous prescription's indications; provenance below follows the same rule.
        if (TextUtils.isEmpty(item.indications)) {
            binding.firstText.text = null
            ViewUtils.setVisibleOrGone(binding.firstText, false)
        } else {
            ViewUtils.setVisibleOrGone(binding.firstText, true)
            binding.firstText.text = context.getString(R.string.prescription_indications, item.indications)
        }
        if (TextUtils.isEmpty(item.provenance)) {
            binding.secondText.text = null
            ViewUtils.setVisibleOrGone(binding.secondText, false)
        } else {
            ViewUtils.setVisibleOrGone(binding.secondText, true)
            binding.secondText.text = context.getString(R.string.prescription_from, item.provenance)
        }
    }

}
