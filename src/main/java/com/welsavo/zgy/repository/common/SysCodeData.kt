/*
 * Pairs a mutable value and code; company fields default to empty strings, icon to zero.
 */
package com.welsavo.zgy.repository.common

data class SysCodeData(
    var value: String,
    var code: String,
    val creditNo: String = "",
    val legalPerson: String = "",
    val companyStatus: String = "",
    val companyName: String = "",
    val establishDate: String? = "",
    val icon: Int = 0
)
