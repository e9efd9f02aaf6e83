/*
 * Holds one tenant's share of an order confirmation, including its SPU entries and a payment total
 * stored as text; Java serialization requires every spuList element to be Serializable too.
 */
package com.welsavo.zgy.repository.shopping

import java.io.Serializable

/**
 * Only spuList and orderNo are var, so the list can be replaced and an order number assigned after
 * construction.
 */
data class OrderConfirmationTenantEntity(
        val orderIsRenewal: Boolean? = null,
        val orderConfirmationState: OrderConfirmationState,
        val buyerTenantId: String? = null,
        val enterpriseName: String? = null,
        val tenantId: String,
        val tenantName: String?,
        var spuList: ArrayList<OrderConfirmationSpuEntity>,
        val totalPayment: String,
        var orderNo: String? = null
): Serializable
