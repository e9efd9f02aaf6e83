/*
 * Serializable spec of an SPU, holding one name, one value and a mutable list of values.
 */
package com.welsavo.zgy.repository.spu

import java.io.Serializable

data class SpecData(
    val id: String,
    val spuId: String,
    val specId: String,
    val specName: String,
    val specValue: String,
    val specValueList: MutableList<String>
) : Serializable
