/*
 * Binds a course category grid cell: an icon loaded through ImageLoader from the weakly held
 * fragment, plus the title, play count and total duration as text.
 */
package com.ch.medicine.ui.adapter.course_video

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.binding.UserItemBinding
import com.ch.medicine.R
import com.ch.medicine.entity.coruse_video.CourseVideoType02Bean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbelia.basemodule.utils.ImageLoader
import java.lang.ref.WeakReference

/**
 * 课程视频分类适配器
 */
class CourseVideoTypeAdapter(private val reference: WeakReference<Fragment>) : BaseQuickAdapter<CourseVideoType02Bean, BaseViewHolder>(R.layout.user_item) {
    /**
     * Light gray drawable passed to ImageLoader as the fallback image. It is created once per
     * adapter and shared by every cell.
     */
    private var error: ColorDrawable = ColorDrawable(Color.parseColor("#DFDFDF"))

    override fun convert(holder: BaseViewHolder, item: CourseVideoType02Bean) {
        val binding = UserItemBinding.bind(holder.itemView)
        // The fragment is read at bind time, so the value passed here may be null once that
        // fragment has been released.
        ImageLoader.loadImage(reference.get(), item.icon, error, binding.avatarImage)
        binding.textThree.text = item.title
        binding.textOne.text = item.playNum
        binding.textTwo.text = item.totalDuration
    }
}
