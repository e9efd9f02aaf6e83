/*
 * Describes one installment option: the amount as text, the number of installments, a payment
 * method code and a selection flag.
 */
package com.welsavo.zgy.repository.shopping

import java.io.Serializable

data class InstallmentListBean(
    var installmentAmount: String,//分期金额
    var spuPayMethod: Int = 0,//付款方式
    var installmentNumber: Int,//分期数
    var isSelect : Boolean = false
): Serializable
