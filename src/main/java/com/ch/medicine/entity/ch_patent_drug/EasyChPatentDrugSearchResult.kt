/*
 * Search result entry whose getName gives its title, possibly null, to the common search result
 * type.
 */
package com.ch.medicine.entity.ch_patent_drug

import com.ch.medicine.entity.CommonSearchResultItem

data class EasyChPatentDrugSearchResult(
    val drugId: Int?,
    val title: String?
) : CommonSearchResultItem() {
    override fun getName(): String? {
        return title
    }
}
