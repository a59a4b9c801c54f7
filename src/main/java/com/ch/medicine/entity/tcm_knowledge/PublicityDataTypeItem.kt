/*
 * Groups a list of titled content items, each with an optional image resource name, under a
 * nullable type label.
 */
package com.ch.medicine.entity.tcm_knowledge

class PublicityDataTypeItem {

    var data: List<Item>? = null

    var type: String? = null

    class Item {

        var content: String? = null

        var imgResId: String? = null

        var title: String? = null

    }

}
