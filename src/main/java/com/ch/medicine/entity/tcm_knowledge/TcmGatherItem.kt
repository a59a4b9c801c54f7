/*
 * Pairs an icon drawable resource with an integer type code; the companion defines ten distinct
 * codes numbered 1 through 10, used as the typeCode values.
 */
package com.ch.medicine.entity.tcm_knowledge

data class TcmGatherItem(
    val iconResId: Int,
    val typeCode: Int,
){
    companion object{
        const val ZYLL = 1
        const val SL = 2
        const val ZYLF = 3
        const val ZYHL = 4
        const val ZYZD = 5
        const val ZYZF = 6
        const val YAXD = 7
        const val ZYBZ = 8

        const val ZYSZ = 9
        const val ZYSY = 10
    }
}
