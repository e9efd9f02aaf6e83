/*
 * Immutable record of one uploaded file: its names, type, storage paths, URL, size, checksum and
 * creator id. Creation time, duration and video frame path may be null.
 */
package com.welsavo.zgy.repository.common

data class UploadEntity(
    val id: String,
    val name: String,
    val originalFilename: String,
    val filename: String,
    val filetype: String,
    val directory: String,
    val filepath: String,
    val key: String,
    val contentType: String,
    val size: String,
    val url: String,
    val privated: Boolean,
    val md5: String,
    val creatorId: String,
    val createTime: String?,
    val duration: String?,
    val videoFramePath: String?
)
