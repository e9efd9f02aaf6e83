/*
 * Serializable enterprise record with code, id, name and two integer fields.
 */
package com.welsavo.zgy.repository.erp

import java.io.Serializable

data class ErpCurrentData(
    val code: String,
    val currentLogin: Int,
    val enterpriseType: Int,
    val id: String,
    val name: String
) : Serializable
