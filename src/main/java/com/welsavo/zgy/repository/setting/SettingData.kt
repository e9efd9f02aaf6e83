/*
 * Holds one settings entry; only subTitle has no default value.
 */
package com.welsavo.zgy.repository.setting

data class SettingData(
    var subTitle: String,
    var content: String = "",
    val imageRes: String = "",
    val showRight: Boolean = true,
)
