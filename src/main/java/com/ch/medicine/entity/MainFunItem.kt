package com.ch.medicine.entity

/**
 * 首页功能选择Bean
 */
data class MainFunItem(
    val funCode: Int,
    val icon: Int,
    val name: String
)
