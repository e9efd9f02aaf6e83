/*
 * Wraps one page of SpuData; pageNo and pageSize arrive as strings.
 */
package com.welsavo.zgy.repository.spu

import java.io.Serializable

data class SpuResponseData(val pageNo:String,val pageSize:String,val data :List<SpuData>)
    :Serializable
