/*
 * Serializable record of an installment amount, a pay-method code and an installment count, which
 * defaults to 0.
 */
package com.welsavo.zgy.repository.spu

import java.io.Serializable

data class PayCycle(
    val installmentAmount: String,
    val spuPayMethod: Int,
    val installmentNumber: Int = 0,
) : Serializable
