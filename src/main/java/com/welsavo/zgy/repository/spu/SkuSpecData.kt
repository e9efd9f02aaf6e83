package com.welsavo.zgy.repository.spu

/**
 * One entry of a SKU's skuSpec JSON array, e.g. {"key":"颜色","value":"红"}.
 */
data class SkuSpecData(
    val key: String,
    val value: String
)
