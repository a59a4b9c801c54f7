/*
 * Search result entry with a drug id and title; getName returns the title, which may be null.
 */
package com.ch.medicine.entity.ch_crude_drug

import com.ch.medicine.entity.CommonSearchResultItem

/**
 * 中药饮片查询结果Item
 */
data class EasyChPrineTraSearchResult(
    val drugId: Int?,
    val title: String?
) : CommonSearchResultItem() {
    override fun getName(): String? {
        return title
    }
}
