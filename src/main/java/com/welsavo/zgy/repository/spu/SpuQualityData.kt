/*
 * Holds a fixed subtitle with mutable content and display options; only subTitle and content lack
 * defaults.
 */
package com.welsavo.zgy.repository.spu

import java.io.Serializable

data class SpuQualityData(
    val subTitle:String,var content:String,
    var showArrow : Boolean = false,
    var showTip:String ="",
    var showMark :Boolean = false,var iconUrl :String = "",
) :Serializable
