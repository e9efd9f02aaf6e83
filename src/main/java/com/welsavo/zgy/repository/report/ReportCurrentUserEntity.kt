/*
 * One page of report rows, with its paging counts kept as strings.
 */
package com.welsavo.zgy.repository.report

data class ReportCurrentUserEntity(
    //页数
    var pageNo: String,
    //当前页条数
    var pageSize: String,
    var total: String,
    var totalPage: String,
    var limitSql: String,
    var data: List<DataBean>,
)
