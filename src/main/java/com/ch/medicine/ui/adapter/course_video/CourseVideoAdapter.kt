/*
 * Binds each course video row in a single-select list. The title is capped at 85% of the available
 * screen width and is gold when the item is the adapter's selected one, dark gray otherwise. The
 * VIP badge shows only for items that need VIP.
 */
package com.ch.medicine.ui.adapter.course_video

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.ItemBinding
import app.ui.util.ScreenSizeHelper
import app.ui.util.ViewUtils
import com.ch.medicine.R
import com.ch.medicine.entity.coruse_video.CourseVideoBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelio.baselibrary2.base_model.adapter.SingleSelectAdapter

/**
 * 课程视频列表适配器
 */
class CourseVideoAdapter : SingleSelectAdapter<CourseVideoBean, BaseViewHolder>(R.layout.item_recycler_course_video_main_content) {
    override fun convert(holder: BaseViewHolder, item: CourseVideoBean) {
        val binding = ItemBinding.bind(holder.itemView)
        val constraintSet = ConstraintSet()
        // The current constraints are cloned before the change, so applying the set only adds the
        // width cap and keeps the row's other constraints. The cap is recomputed on every bind;
        // for example, an available width of 1080 px gives a maximum of 918 px.
        constraintSet.clone(binding.root)
        val maxWidth = (ScreenSizeHelper.getAvailableScreenWidth(context) * 0.85f).toInt()
        constraintSet.constrainMaxWidth(binding.textView.id, maxWidth)
        constraintSet.applyTo(binding.root)

        binding.textView.text = item.title
        if (isSelectItem(item)) {
            binding.textView.setTextColor(Color.parseColor("#BF9468"))
        } else {
            binding.textView.setTextColor(Color.parseColor("#2D2D2D"))
        }
        ViewUtils.setVisibleOrGone(binding.shapeText, item.isNeedVip)
    }
}
