package com.welsavo.zgy.repository.spu

import java.io.Serializable

/**
 * Area info bean
 */
data class AreaInfoData(
    var code: String,
    var area: String
) : Serializable
