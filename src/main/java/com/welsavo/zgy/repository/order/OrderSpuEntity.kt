/*
 * Holds one order line item as a mutable data class, grouping product, price, payment, production,
 * refund and task-progress values.
 */
package com.welsavo.zgy.repository.order

/**
 * Nullable properties without defaults must still be passed explicitly, even as null. Only num,
 * unit, the four production, pay and order codes, refundAmount, refundStatus and cancelTime have
 * defaults. Data-class equality and copy cover every property, including the nested payment price.
 */
data class OrderSpuEntity(
    var id: String?,
    var classifyId: String?,
    var classifyName: String?,
    var orderNo: String?,
    var spuId: String?,
    var skuId: String?,
    var name: String?,
    var oaBusinessApplyId : String?,
    var price: String?,
    var minPrice: String?,
    var num: Int = 0,
    var unit: Int = 0,
    var spec: String?,
    var image: String?,
    var paidTime: String?,
    var businessType: String?,
    var serviceStartTime: String?,
    var serviceEndTime: String?,
    var priceTotal: String?,
    var payableAmount: String?,
    var productionStatus: Int = 0,
    var payStatus: Int = 0,
    var payMethod: Int = 0,
    var orderStatus: Int = 0,
    var orderTime: String?,
    var refundAmount: Float? = 0f,
    var refundMethod: String?,
    var refundTime: String?,
    var refundStatus: String = "",
    var cancelTime: String? = "",
    var goodsPaymentPrice: GoodsPaymentPrice?,
    var spuFeature: String?,
    var taskNum: Int?,
    var taskFinishNum: Int?,
    var paidAmount: String?,
    var orderType: Int?
)
