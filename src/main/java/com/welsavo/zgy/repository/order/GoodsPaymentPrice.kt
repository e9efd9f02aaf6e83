/*
 * Holds one order goods item's payment amounts and instalment counts, all typed as String, so any
 * arithmetic needs parsing first.
 */
package com.welsavo.zgy.repository.order

data class GoodsPaymentPrice(
        var lastPaidAmount: String,
        var lastResidualAmount: String,
        var notPaymentInstalmentNum: String,
        var orderGoodsItemId: String,
        var paidAmount: String,
        var paymentInstalmentNum: String,
        var residualAmount: String,
        var totalInstalmentNum: String
)
