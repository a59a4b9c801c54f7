/*
 * Holds the detail page's four text size levels: a title size and a content size per level, plus
 * type codes 1 to 4 naming them.
 */
package com.ch.medicine.constants

/**
 * 详情页字体大小调节尺寸
 */
class DetailSizeConstants {

    companion object {
        /**
         * Sizes rise by 2 per level, and each title is 5 above its level's content size.
         */
        const val TEXT_SIZE_SMALL_TITLE = 17.0f //小号标题字体大小
        const val TEXT_SIZE_NORMAL_TITLE = 19.0f //常规标题字体大小
        const val TEXT_SIZE_LARGE_TITLE = 21.0f //大号标题字体大小
        const val TEXT_SIZE_OVERSIZED_TITLE = 23.0f //特大号标题字体大小

        const val TEXT_SIZE_SMALL_CONTENT = 12.0f //小号内容字体大小
        const val TEXT_SIZE_NORMAL_CONTENT = 14.0f //常规内容字体大小
        const val TEXT_SIZE_LARGE_CONTENT = 16.0f //大号内容字体大小
        const val TEXT_SIZE_OVERSIZED_CONTENT = 18.0f //特大号内容字体大小

        const val TYPE_TEXT_SIZE_SMALL = 0x01 //小号字体
        const val TYPE_TEXT_SIZE_NORMAL = 0x02//常规字体
        const val TYPE_TEXT_SIZE_LARGE = 0x03 //大号字体
        const val TYPE_TEXT_SIZE_OVERSIZED = 0X04//特大号字体
    }
}
