package com.ch.medicine.entity.medical_case

/**
 * 名医指点搜索医生列表item实体
 */
data class DoctorItemBean(var initial: String?, var name: String?)
