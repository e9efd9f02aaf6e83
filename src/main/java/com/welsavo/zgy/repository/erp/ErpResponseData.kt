package com.welsavo.zgy.repository.erp

import com.welsavo.zgy.repository.common.SysCodeData

import java.io.Serializable

/**
 * Erp数据
 * @param pageNo Int
 * @param pageSize Int
 * @param data List<SysCodeData>
 */
data class ErpResponseData(val pageNo: Int, val pageSize:Int,val data: List<SysCodeData>) : Serializable
