package com.welsavo.zgy.repository.report

/**
 * status is nullable here, so handle null before comparing it.
 */
data class ReportInfoEntity(
    //报告生成唯一标识
    var id: String,
    //状态
    var status: Int?,
    //企业客户唯一标识
    var tenantId: String,
    //企业名称
    var tenantName: String,
    //社会统一信用代码
    var tenantCreditCode: String,
    //企业联系电话
    var tenantPhone: String,
    //报告标题
    var reportName: String,
    //分析提示
    var analyseTips: List<String>,
)
