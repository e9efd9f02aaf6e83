/*
 * One report summary row: status, enterprise and analysis tips.
 */
package com.welsavo.zgy.repository.report

data class DataBean(
    var id: String,
    var status: Int,
    var reportName: String,
    var enterpriseId: String,
    var enterpriseName: String,
    var analyseTips: List<String>,
)
