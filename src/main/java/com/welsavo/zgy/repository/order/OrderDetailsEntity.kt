/*
 * Models one order's full detail record, including its goods items and payment price.
 */
package com.welsavo.zgy.repository.order

/**
 * Unlike the data classes beside it, this is a plain class, so equality is by reference. The Int
 * codes default to 0 and the item list to empty, but paymentPrice is non-null with no default and
 * must always be passed.
 */
class OrderDetailsEntity(
        var id: String?,
        var orderNo: String?,
        var orderType: Int = 0,
        var businessId: Any?,
        var customerId: String?,
        var buyerId: String?,
        var buyerTenantId: String?,
        var enterpriseName: String?,
        var buyFs: Int = 0,
        var amount: String?,
        var payableAmount: String?,
        var paidTime: String?,
        var finishTime: String?,
        var paidAmount: String?,
        var currentPaidAmount: String?,
        var residualAmount: String?,
        var orderStatus: Int = 0,
        var cancelReason: String?,
        var cancelTime: String?,
        var orderTime: String?,
        var deleted: Any?,
        var tenantId: String?,
        var maintainTenantId: Any?,
        var tenantName: String?,
        var approvalId: Any?,
        var approval: Any?,
        var orderGoodsItemList: List<OrderSpuEntity> = mutableListOf(),
        var refundFlag: String?,
        var paymentPrice: OrderPaymentPrice
)
