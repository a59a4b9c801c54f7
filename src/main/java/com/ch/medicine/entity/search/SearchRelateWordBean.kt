package com.ch.medicine.entity.search

/**
 * 搜索关联词Bean
 */
data class SearchRelateWordBean(
    var id: Int?,
    var title: String?,
    var dataType: String = ""
)
