/*
 * Supplies an S3UploadService built for a given write timeout and TimeUnit; the companion holds a
 * default of 10.
 */
package com.quadator.consumption.networkingModule.interfaces

import com.quadator.consumption.networkingModule.apiServices.S3UploadService

import java.util.concurrent.TimeUnit

interface IS3MultipartUploadClient {
    fun s3UploadService(writeTimeoutVal: Long, timeUnit: TimeUnit): S3UploadService

    companion object {
        const val DEFAULT_RW_TIMEOUT_SECS = 10L
    }
}
