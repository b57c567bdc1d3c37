/*
 * Carries one download's id, status, progress, byte counts and error code.
 */
package com.quadator.download.multidownload

data class FetchDownloadUpdateInfo(
    val id: Long,
    val status: Int,
    val progress: Int,
    val downloadBytes: Long,
    val fileSize: Long,
    val error: Int
)
