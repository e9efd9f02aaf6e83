/*
 * Holds the previous and current paid and residual amounts, all as strings.
 */
package com.welsavo.zgy.repository.order

data class OrderPaymentPrice(
    var lastPaidAmount: String,
    var lastResidualAmount: String,
    var paidAmount: String,
    var residualAmount: String,
)
