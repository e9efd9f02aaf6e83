/*
 * Serializable record of one SKU under an SPU. Its prices are kept as strings, and price is the
 * only field that can be changed.
 */
package com.welsavo.zgy.repository.spu

import java.io.Serializable

data class SkuData(
    val id: String,
    val spuId: String,
    val skuSpec: String?,
    /**
     * 原价
     */
    var price: String,
    val minPrice: String,
    val costPrice: String,
    val tenantId: String,
    val deleted: Int,
    val updateTime: String,
    val updaterId: String
) : Serializable
