/*
 * Holds one titled block of text as an immutable pair of strings.
 */
package com.ch.medicine.entity.tcm_knowledge

data class PublicityDataItem(
    val title: String,
    val content: String
)
