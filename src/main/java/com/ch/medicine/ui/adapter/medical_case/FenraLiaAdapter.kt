/*
 * Binds case list rows with three labels: a title built from the case title and author, and two
 * summary lines. setAuthorKeyword stores the search terms and rebuilds the highlight pattern, so
 * it must run before rows are bound for matches to be highlighted. The summary labels that get
 * filled depend on how many summary entries the case has and whether it lists diseases.
 */
package com.ch.medicine.ui.adapter.medical_case

import android.graphics.Color
import android.text.TextUtils
import app.binding.ThreeLabelRowBinding
import app.ui.util.KeywordHighlightUtils
import app.ui.util.ViewUtils
import com.ch.medicine.R
import com.ch.medicine.entity.medical_case.FenraLiaDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvelio.baselibrary2.tmep.FenraLiaUtils
import java.util.regex.Pattern

/**
 * 病例列表适配器
 */
class FenraLiaAdapter : BaseQuickAdapter<FenraLiaDetailBean, BaseViewHolder>(R.layout.item_three_label_row) {
    // 高亮颜色
    private val keyWordHighlightColor: Int = Color.parseColor("#BF9468")

    // 作者、关键字
    private var author: String? = null
    /**
     * Besides feeding the pattern, a non-empty keyword is required for any highlighting to happen
     * in convert.
     */
    private var keyword: String? = null

    // 正则
    private var pattern: Pattern? = null

    // 初始化高亮正则
    private fun setPattern(authorKeyword: String?, keyword: String?) {
        // Both terms non-empty gives a literal alternation. For example, author "ab" and keyword
        // "a+b" match either literal text, with "+" quoted. A single non-empty term gives a
        // pattern for that term alone; both empty gives null.
        pattern = when {
            !TextUtils.isEmpty(authorKeyword) && !TextUtils.isEmpty(keyword) -> {
                Pattern.compile("${Pattern.quote(authorKeyword)}|${Pattern.quote(keyword)}")
            }
            TextUtils.isEmpty(authorKeyword) -> {
                if (!TextUtils.isEmpty(keyword)) {
                    Pattern.compile(Pattern.quote(keyword))
                } else {
                    null
                }
            }
            else -> {
                Pattern.compile(Pattern.quote(authorKeyword))
            }
        }
    }

    // 设置作者、关键字
    fun setAuthorKeyword(author: String?, keyword: String?) {
        this.author = author
        this.keyword = keyword
        setPattern(this.author, this.keyword)
    }

    override fun convert(holder: BaseViewHolder, item: FenraLiaDetailBean) {
        val binding = ThreeLabelRowBinding.bind(holder.itemView)
        // 标题
        val title = FenraLiaUtils.getTitle(item.title, item.author)
        // The field is copied to a local so the null check and its use see the same pattern.
        val pattern = this.pattern
        // If only the author was set, the pattern exists but the keyword is empty, so the title is
        // shown without highlighting.
        if (!TextUtils.isEmpty(keyword) && pattern != null) {
            // 关键字高亮
            binding.labelThree.text = KeywordHighlightUtils.highlight(title, keyword, keyWordHighlightColor, pattern)
        } else {
            binding.labelThree.text = title
        }
        // labelOne is made visible first because the diseases-only branch below hides it, and rows
        // are recycled.
        ViewUtils.setVisibleOrGone(binding.labelOne, true)
        if (item.summary != null && item.summary.isNotEmpty()) {
            // With one summary entry, the labels show the chief complaint plus the diseases. With
            // two or more, they show the first two entries as chief complaint and present illness,
            // and later entries are not shown.
            if (item.summary.size == 1) {
                binding.labelTwo.text = context.getString(R.string.format_chief_complaint, item.summary[0].value)
                binding.labelOne.text = context.getString(R.string.format_disease, item.diseases)
            } else if (item.summary.size >= 2) {
                binding.labelTwo.text = context.getString(R.string.format_chief_complaint, item.summary[0].value)
                // 现病史
                binding.labelOne.text = context.getString(R.string.format_history_of_present_illness, item.summary[1].value)
            }
        } else {
            // With no summary and no diseases, both labels show dashes. With diseases only,
            // labelTwo shows them and labelOne is hidden.
            if (TextUtils.isEmpty(item.diseases)) {
                binding.labelTwo.text = context.getString(R.string.format_chief_complaint, "------")
                binding.labelOne.text = context.getString(R.string.format_history_of_present_illness, "------")
            } else {
                ViewUtils.setVisibleOrGone(binding.labelTwo, true)
                ViewUtils.setVisibleOrGone(binding.labelOne, false)
                binding.labelTwo.text = context.getString(R.string.format_disease, item.diseases)
            }
        }
    }
}
