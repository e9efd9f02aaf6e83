package com.welsavo.zgy.repository.common

/**
 * 文件上传oss 策略
 */

data class FileOssPolicyEntity(
        var accessid: String,
        var policy: String,
        var signature: String,
        var dir: String,
        var host: String,
        var expire: String,
        var key: Any,
        var callback: String
)
