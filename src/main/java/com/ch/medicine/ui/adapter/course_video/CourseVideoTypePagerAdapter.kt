/*
 * Page adapter in which every page is a RecyclerView built in code, showing one top-level
 * category's child courses in a two-column grid. onCreateViewHolder builds the padded
 * RecyclerView. onBindViewHolder looks up the category at that position and passes its videoCourse
 * list to loadVideoTypeAdapter, which installs a fresh CourseVideoTypeAdapter. The same weak
 * fragment reference is shared with every child adapter and its click handler. A null typeList
 * yields no pages.
 */
package com.ch.medicine.ui.adapter.course_video

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.AppContext
import com.ch.medicine.entity.coruse_video.CourseVideoType01Bean
import com.ch.medicine.entity.coruse_video.CourseVideoType02Bean
import com.ch.medicine.ui.activity.course_video.CourseVideoGroupActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import decoration.GridSpacingItemDecoration
import java.lang.ref.WeakReference

/**
 * 课程视频分类适配器
 */
class CourseVideoTypePagerAdapter(private val reference: WeakReference<Fragment>, private val typeList: List<CourseVideoType01Bean>?) : RecyclerView.Adapter<BaseViewHolder>() {
    // 加载视频分类适配器
    private fun loadVideoTypeAdapter(rv: RecyclerView, childList: List<CourseVideoType02Bean>?) {
        // A new child adapter is created on every bind, so a recycled page replaces its old
        // adapter and click listener.
        val adapter = CourseVideoTypeAdapter(reference)
        adapter.setOnItemClickListener { _, _, i ->
            val fragment = reference.get()
            // Clicks that arrive after the fragment is released do nothing. Otherwise the tapped
            // cell's typeId, title and icon open the group screen.
            if (fragment != null) {
                val item = adapter.getItem(i)
                CourseVideoGroupActivity.start(fragment.context, item.typeId, item.title, item.icon)
            }
        }
        // The guard stops spacing decorations from piling up when a recycled page is bound again.
        // The layout manager and adapter are simply replaced each time.
        if (rv.itemDecorationCount == 0) rv.addItemDecoration(GridSpacingItemDecoration(2, 15f, 11f))
        rv.layoutManager = GridLayoutManager(rv.context, 2)
        rv.adapter = adapter
        adapter.setList(childList)
    }

    /**
     * A null list counts as zero pages, so onBindViewHolder only runs while typeList is non-null.
     */
    override fun getItemCount(): Int = typeList?.size ?: 0

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemView = holder.itemView
        // Every view from onCreateViewHolder is a RecyclerView, so this check holds for all
        // holders this adapter creates.
        if (itemView is RecyclerView) {
            val typeBean = typeList?.get(position)
            loadVideoTypeAdapter(itemView, typeBean?.videoCourse)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val rv = RecyclerView(parent.context)
        rv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rv.clipToPadding = false // 不裁剪padding区域
        rv.overScrollMode = RecyclerView.OVER_SCROLL_NEVER // 禁止滑动到边界出现阴影效果
        // Pages get 18dp padding left and right and 20dp top and bottom. With clipToPadding off,
        // grid items scroll through the padding instead of being cut at its edge.
        val dp18 = AppContext.dpToPx(18f)
        val dp20 = AppContext.dpToPx(20f)
        rv.setPadding(dp18, dp20, dp18, dp20)
        return BaseViewHolder(rv)
    }
}
