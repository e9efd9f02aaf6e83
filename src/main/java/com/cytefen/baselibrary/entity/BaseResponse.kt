package com.cytefen.baselibrary.entity

import java.io.Serializable

/**
 * 全局回调数据实体类
 */
data class BaseResponse<T>(val code: Int, val httpStatus: Int, val message: String?, var data: T) :
    Serializable
