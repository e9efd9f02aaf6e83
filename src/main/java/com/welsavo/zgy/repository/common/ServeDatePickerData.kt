/*
 * Holds one date-picker entry with display-state flags and nested child entries of the same type.
 */
package com.welsavo.zgy.repository.common

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class ServeDatePickerData(
    var monthName: Int = 0,
    var yearName: Int = 0,
    val normalStatus: Boolean = true,//正常状态
    val selectedStatus: Boolean = false,//选中状态
    val unSelectStatus: Boolean = false,//不可选状态
    val connectedStatus: Boolean = false,
    var childList: List<ServeDatePickerData> = mutableListOf()
) : Serializable
