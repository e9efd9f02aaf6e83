/*
 * Reads the enterprise record saved under "erpInfo" and turns its coded fields into display
 * labels, icons and a hint text. getBindErp shows the record only when the identity-state flag
 * allows it and enterpriseType is 2. getErpYears also requires a login, then turns the set-up date
 * into a hint about years since registration. The other three methods are pure lookups on string
 * codes.
 */
package com.welsavo.zgy.ui.epCert

import com.welsavo.zgy.R
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.welsavo.zgy.repository.erp.ErpLabelData
import com.welsavo.zgy.utils.LoginHelper
import com.cytefen.baselibrary.utils.PersistUtils
import com.tencent.mmkv.MMKV
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object ErpHelper {
    fun getBindErp(): ErpDetailData? {
        // A missing "changeIdentityState" counts as bound (read with MMKV's default, as PersistUtils
        // gives false for an absent Boolean), so only an explicit false hides the stored enterprise.
        val userBind: Boolean = MMKV.defaultMMKV().decodeBool("changeIdentityState", true)
        val erpInfo: ErpDetailData? = PersistUtils.getDataForLocal<ErpDetailData>("erpInfo")
        if (userBind) {
            // The safe call makes a missing record fail this check, so null is returned just as
            // for any other type.
            if (erpInfo?.enterpriseType == 2) {
                return erpInfo
            }
        }
        return null
    }

    /**
     * Only "1" to "3" map to a label; null or any other code gives null, so callers must handle a
     * missing label.
     */
    fun getTAxType(taxType: String?): ErpLabelData? {
        return when (taxType) {
            "3" -> ErpLabelData("#EB1C9F", "个体", "#FFEDF8")
            "2" -> ErpLabelData("#FA7F28", "一般纳税人", "#FFF5ED")
            "1" -> ErpLabelData("#4974F5", "小规模纳税人", "#EDF2FF")
            else -> null
        }
    }

    /**
     * Codes "1" to "9" are mapped and anything else, including null, gives null.
     */
    fun getEnterpriseStatus(enterpriseStatus: String?): ErpLabelData? {
        val status = enterpriseStatus
        return when (status) {
            "1" -> ErpLabelData("#25B85B", "开业", "#E6FFEF")
            "2" -> ErpLabelData("#25B85B", "注销", "#E6FFEF")
            "3" -> ErpLabelData("#F54040", "吊销", "#FFF5F5")
            "4" -> ErpLabelData("#555555", "撤销", "#F5F5F5")
            "5" -> ErpLabelData("#555555", "迁出", "#F5F5F5")
            "6" -> ErpLabelData("#555555", "设立中", "#F5F5F5")
            "7" -> ErpLabelData("#555555", "清算中", "#F5F5F5")
            "8" -> ErpLabelData("#555555", "停业", "#F5F5F5")
            "9" -> ErpLabelData("#555555", "其他", "#F5F5F5")
            else -> null
        }
    }

    /**
     * Unlike the label lookups this never returns null: null or unknown codes fall back to the "1"
     * flag icon.
     */
    fun getTaxFlagImage(taxType: String?): Int {
        return when (taxType) {
            "3" -> R.mipmap.icon_flag_3
            "2" -> R.mipmap.icon_flag_2
            "1" -> R.mipmap.icon_flag_1
            else -> R.mipmap.icon_flag_1
        }
    }

    /**
     * Gives an empty string unless the user is logged in, a bound record exists, its set-up date
     * parses and at least one full year has passed.
     */
    fun getErpYears(): String {
        val erpInfo = getBindErp()
        var str: String = ""
        if (LoginHelper.isLogin(false) && erpInfo != null) {
            val erpinfo: ErpDetailData? = PersistUtils.getDataForLocal<ErpDetailData>("erpInfo")
            if (erpinfo != null) {
                val dateStr = erpinfo.setUpDate
                if (!dateStr.isNullOrEmpty()) {
                    try {
                        // The pattern needs two-digit month and day digits, so a single-digit
                        // value fails to parse.
                        val formatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
                        val startDate = LocalDate.parse(dateStr, formatter)
                        val endDate = LocalDate.now()
                        // Only complete years count: a set-up date one day short of three years
                        // ago gives 2.
                        val years = ChronoUnit.YEARS.between(startDate, endDate).toInt()
                        // A date under a year old, or in the future (a negative count), leaves the
                        // result empty.
                        if (years >= 1) {
                            str = "您企业已注册超过${years}年，建议您使用企业经营分析模型"
                            return str
                        }

                    } catch (e: Exception) {
                        // an unparsable date yields no hint
                    }
                }
            }

        }
        return str
    }

}
