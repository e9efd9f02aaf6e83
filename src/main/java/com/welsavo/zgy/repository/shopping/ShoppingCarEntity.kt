/*
 * Holds one shopping-cart entry as a mutable, Java-serializable record; price, minPrice, num and
 * amount are kept as strings, and the numeric and boolean fields default to zero or false.
 */
package com.welsavo.zgy.repository.shopping

import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every constructor field, including isSelect and
 * manageControls, so changing either flag changes equality. Serializing an instance fails unless a
 * non-null skuTotalPrice is itself Serializable.
 */
data class ShoppingCarEntity(
    var id: String,
    var customerId: String,
    var appTenantId: String,
    var skuId: String,
    var spuId: String,
    var areaCode: String,
    var businessType: String,
    var spuName: String,
    var putaway: Int = 0,
    var unit: Int = 0,
    var spuImage: String,
    var skuSpec: String,
    var spuFeature: String,
    var deliveryPattern: Int = 0,
    var price: String,
    var minPrice: String,
    var num: String,
    var amount: String,
    var paymentCycle: Int = 0,
    var skuTotalPrice: SkuTotalPriceBean?,
    var createTime: String,
    var creatorId: String,
    var tenantId: String,
    var tenantName: String,
    var deleted: Int = 0,
    var isSelect: Boolean = false,
    var manageControls: Boolean = false
) : Serializable
