/*
 * Carries one SKU purchase choice as a serializable value: quantity, area, prices and installment
 * cycles.
 */
package com.welsavo.zgy.repository.spu

import java.io.Serializable

data class SpuPayData(
    val skuId: String,
    val num: Int,
    val areaCode: String,
    val totalPrice: String,
    val price: String,
    val installmentList: List<PayCycle>
): Serializable
