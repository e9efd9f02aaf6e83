/*
 * Holds one order record as mutable properties, mostly strings that default to empty, together
 * with its list of goods items and a payment price object.
 */
package com.welsavo.zgy.repository.order

/**
 * Only refundTime and paymentPrice lack defaults, so every construction must pass them; cancelTime
 * alone may be null, orderStatus starts at 0 and orderType at 1, and the generated equals,
 * hashCode and copy cover every property listed here.
 */
data class DataBean(
    var amount: String = "",
    var approval: String = "",
    var approvalId: String = "",
    var belongerId: String = "",
    var belongerName: String = "",
    var businessId: String = "",
    var buyFs: String = "",
    var buyerId: String = "",
    var buyerTenantId: String = "",
    var cancelReason: String = "",
    var cancelTime: String? = "",
    var currentPaidAmount: String = "",
    var customerId: String = "",
    var isDeleted: Boolean = false,
    var deptId: String = "",
    var deptName: String = "",
    var finishTime: String = "",
    var enterpriseName: String = "",
    var id: String = "",
    var maintainTenantId: String = "",
    var orderNo: String = "",
    var orderPlacer: String = "",
    var orderPlacerId: String = "",
    var orderStatus: Int = 0,
    var orderTime: String = "",
    var orderType: Int = 1,
    var otherCancelReason: String = "",
    var paidAmount: String = "",
    var paidTime: String = "",
    var payableAmount: String = "",
    var remark: String = "",
    var source: String = "",
    var tenantId: String = "",
    var tenantName: String = "",
    var refundFlag: String = "",
    var refundTime: String,
    var orderGoodsItemList: MutableList<OrderSpuEntity> = ArrayList(),
    var paymentPrice: OrderPaymentPrice,
)
