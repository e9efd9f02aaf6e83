/*
 * Sealed success-or-failure result; covariant out T lets Failure, an ApiResult<Nothing>, stand for
 * any ApiResult<T>.
 */
package com.cytefen.baselibrary.exception

//出参关键字： out
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Failure(val exception: Throwable) : ApiResult<Nothing>()

}
