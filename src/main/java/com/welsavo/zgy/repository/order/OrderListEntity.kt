/*
 * Wraps one page of order results; every field has a default, so it constructs with no arguments.
 */
package com.welsavo.zgy.repository.order

data class OrderListEntity(
        var pageNo: String = "",
        var pageSize: String = "",
        var size: String = "",
        var total: String = "",
        var totalPage: String = "",
        var data: List<DataBean> = mutableListOf()
)
