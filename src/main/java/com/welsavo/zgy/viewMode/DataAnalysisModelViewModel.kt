/*
 * Finds the signed-in user's business analysis report for the bound ERP tenant and publishes its
 * details to reportInfoData. getReportCurrentUser is the entry point: it lists the user's reports,
 * picks the one whose enterpriseId equals the tenant id, then calls the private getReportInfo from
 * its success callback.
 */
package com.welsavo.zgy.viewMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.repository.report.ReportInfoEntity
import com.welsavo.zgy.ui.epCert.ErpHelper
import com.cytefen.baselibrary.base.BaseViewModel
import kotlinx.coroutines.launch

class DataAnalysisModelViewModel : BaseViewModel() {
    val reportInfoData = MutableLiveData<ReportInfoEntity>()


    private fun getReportInfo(reportId: String, tenantId: String) {
        viewModelScope.launch {
            executeHttp({
                CommonService.erpApi.getReportInfo(
                    "api/ycshg-ai-app-service/yk/business-analysis-report/v1/get-report-info",
                    reportId
                )
            }, false).onSuccess {
                LogUtils.d("getReportCurrentUser -----> ${it}")
                // A report without a tenantId gets the tenant id used for the lookup, so observers
                // can read it from the posted entity.
                if (it != null && it.tenantId == null) {
                    it.tenantId = tenantId
                }
                // A null result is posted as well.
                reportInfoData.postValue(it)
            }
        }
    }

    fun getReportCurrentUser() {
        viewModelScope.launch {
            executeHttp({
                CommonService.erpApi.getReportCurrentUser(
                    "api/ycshg-ai-app-service/yk/business-analysis-report/v1/get-report-list-of-current-user",
                    mutableMapOf("pageSize" to 50, "pageNo" to 1)
                )
            }, false).onSuccess {
                LogUtils.d("getReportCurrentUser -----> ${it}")
                // Falls back to an empty string when no ERP is bound.
                val tenantId = ErpHelper.getBindErp()?.tenantId ?: ""
                LogUtils.d("getReportCurrentUser -----> tenantId: $tenantId")
                // Only page 1, up to 50 reports, is searched, and the first match wins.
                var reportId = it?.data?.firstOrNull { it.enterpriseId == tenantId }
                // When no report matches, details are still requested, with "-1" as the report id.
                reportId?.let { it1 -> getReportInfo(it1.id, tenantId) }
                    ?: run { getReportInfo("-1", tenantId) }
            }
        }
    }

}
