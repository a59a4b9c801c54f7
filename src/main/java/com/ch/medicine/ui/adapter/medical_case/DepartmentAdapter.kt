/*
 * Binds the department column as a single-select list. The selected department is drawn in
 * faux-bold gold text on white; the others use regular dark gray text on a transparent background.
 */
package com.ch.medicine.ui.adapter.medical_case

import android.graphics.Color
import android.widget.TextView
import com.ch.medicine.R
import com.ch.medicine.entity.medical_case.DepartmentBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelio.baselibrary2.base_model.adapter.SingleSelectAdapter

class DepartmentAdapter : SingleSelectAdapter<DepartmentBean, BaseViewHolder>(R.layout.item_medical_case_title) {
    override fun convert(holder: BaseViewHolder, item: DepartmentBean) {
        val textView = holder.getView<TextView>(R.id.tv_title)
        val paint = textView.paint
        // Bold, color and background are set in both branches on every bind, because a recycled
        // row that was once selected must be reset.
        paint.isFakeBoldText = isSelectItem(item)
        textView.text = item.title
        if (isSelectItem(item)) {
            textView.setTextColor(Color.parseColor("#BF9468"))
            textView.setBackgroundColor(Color.WHITE)
        } else {
            textView.setTextColor(Color.parseColor("#2D2D2D"))
            textView.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
