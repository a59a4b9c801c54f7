/*
 * Shows each prescription efficacy as a prescription_efficacy_item row with only its name; unlike
 * PrescriptionEffectTypeAdapter, it tracks no selection and adds no styling.
 */
package com.ch.medicine.ui.adapter.prescription

import com.ch.medicine.R
import com.ch.medicine.entity.prescription.PrescriptionEfficacy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EfficacyPrescriptionAdapter :
    BaseQuickAdapter<PrescriptionEfficacy, BaseViewHolder>(R.layout.prescription_efficacy_item) {

    override fun convert(holder: BaseViewHolder, item: PrescriptionEfficacy) {
        holder.setText(R.id.tv_name, item.name)
    }

}
