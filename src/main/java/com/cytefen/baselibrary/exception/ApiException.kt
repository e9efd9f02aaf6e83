/*
 * Runtime exception built either from a wrapped cause plus an integer code, or from a message.
 */
package com.cytefen.baselibrary.exception

/**
 * 异常类
 */
class ApiException : RuntimeException {

    private var code: Int? = null

    constructor(throwable: Throwable, code: Int) : super(throwable) {
        this.code = code
    }

    constructor(message: String) : super(message, Throwable(message))

}
