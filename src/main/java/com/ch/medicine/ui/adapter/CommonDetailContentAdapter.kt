/*
 * Base multi-type list adapter for detail pages that shows title rows and two-line content rows.
 * It also owns the display state those rows share: day or night colors, title and content text
 * sizes, and an optional search keyword. Subclasses supply the type delegate and bind rows, using
 * setTvColor and setTvValue to apply that state. Changing the theme or text size rebinds the
 * current list so visible rows pick up the new values.
 */
package com.ch.medicine.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.ch.medicine.R
import com.ch.medicine.utils.KeywordHighlightUtil
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class CommonDetailContentAdapter : BaseDelegateMultiAdapter<Any, BaseViewHolder>() {

    companion object {
        const val ITEM_TITLE = 1

        const val ITEM_ITEM = 2
    }

    private val titleColorDay = Color.parseColor("#ff2d2d2d")

    private val titleColorNight = Color.parseColor("#F7F7F7")

    private val contentColorDay = Color.parseColor("#686868")

    private val contentColorNight = Color.parseColor("#9C9C9C")

    /**
     * getDelegate is called while this base class is being constructed, so a subclass
     * implementation must not rely on its own properties being initialised yet.
     */
    init {
        val delegate = getDelegate()
        delegate.addItemType(ITEM_TITLE, R.layout.item_book_title)
        delegate.addItemType(ITEM_ITEM, R.layout.item_book_two_line)
        setMultiTypeDelegate(delegate)
    }

    var titleSize = 19F
    var contentSize = 14F

    /**
     * 搜索词
     */
    var keyword :String?
        get() = keywordHighlightUtil.keyword
        set(value) {
            keywordHighlightUtil.keyword = value
        }

    abstract fun getDelegate(): BaseMultiTypeDelegate<Any>

    private val keywordHighlightUtil = KeywordHighlightUtil()

    private var isDayTheme = true

    fun isDayTheme(): Boolean {
        return isDayTheme
    }

    /**
     * 设置是否是日间模式，true表示日间模式
     */
    fun setDayTheme(isDayTheme: Boolean){
        // Rebinds the list only on an actual change, so repeated calls with the same value cost
        // nothing.
        if (this.isDayTheme != isDayTheme){
            this.isDayTheme = isDayTheme
            setList(data)
        }
    }

    /**
     * Maps code 1 to 17/12, 3 to 21/16 and 4 to 23/18 (title/content); any other code, including
     * 2, gives the 19/14 defaults. It returns early when the sizes already match. Passing
     * refreshData false stores the sizes without rebinding.
     */
    fun setTextSize(sizeCode: Int, refreshData: Boolean = true) {
        when(sizeCode){
            1 -> {
                if (titleSize == 17F && contentSize == 12F) return
                titleSize = 17F
                contentSize = 12F
            }
            3 -> {
                if (titleSize == 21F && contentSize == 16F) return
                titleSize = 21F
                contentSize = 16F
            }
            4 -> {
                if (titleSize == 23F && contentSize == 18F) return
                titleSize = 23F
                contentSize = 18F
            }
            else -> {
                if (titleSize == 19F && contentSize == 14F) return
                titleSize = 19F
                contentSize = 14F
            }
        }
        if (refreshData) setList(data)
    }

    /**
     * Picks the day or night pair of colors from the current theme flag.
     */
    fun setTvColor(tvTitle:TextView,tvContent:TextView){
        if (isDayTheme) {
            tvTitle.setTextColor(titleColorDay)
            tvContent.setTextColor(contentColorDay)
        }else{
            tvTitle.setTextColor(titleColorNight)
            tvContent.setTextColor(contentColorNight)
        }
    }

    /**
     * An empty name is replaced by the default title string. Without a keyword the title gets a
     * trailing colon. The highlight branch passes the name without that colon.
     */
    fun setTvValue(tvTitle:TextView,tvContent:TextView,name:String,content:String){
        var name = name
        if (TextUtils.isEmpty(name)){
            name = context.getString(R.string.common_detail_default_title)
        }
        if (keywordHighlightUtil.isEmpty()){
            tvTitle.text = name + ":"
            tvContent.text = content
        }else{
            keywordHighlightUtil.setValue(tvTitle,name)
            keywordHighlightUtil.setValue(tvContent,content)
        }
    }

}
