/*
 * Immutable holder of an enterprise name and extend tenant id.
 */
package com.welsavo.zgy.repository.erp

data class ErpAuditData(
    val enterpriseName: String,
    val extendTenantId: String
)
