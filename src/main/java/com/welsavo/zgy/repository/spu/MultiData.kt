/*
 * Serializable tree node whose childList nests further MultiData; parentName and code default to
 * empty strings.
 */
package com.welsavo.zgy.repository.spu

import java.io.Serializable

data class MultiData(
    var name: String,
    var parentName: String = "",
    var code: String = "",
    var childList:MutableList<MultiData> = mutableListOf()
):Serializable
