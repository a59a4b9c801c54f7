package com.ch.medicine.entity.search

/**
 * 搜索热门关键字bean
 */
data class HotKeywordBean(
    val id: Int?,
    val sentence: String?,
    val hotNum: Int?
)
