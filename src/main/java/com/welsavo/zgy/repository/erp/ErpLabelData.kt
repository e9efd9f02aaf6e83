/*
 * Serializable label with text and colour strings; buyMoreLabelText defaults to empty.
 */
package com.welsavo.zgy.repository.erp

import java.io.Serializable

data class ErpLabelData(
    val textColor: String,
    val labelText: String,
    val bgColor:String,
    val buyMoreLabelText:String = ""
):Serializable
