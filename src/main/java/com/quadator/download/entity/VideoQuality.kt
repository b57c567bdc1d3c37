/*
 * Converts to a SupportedFormat that uses quality as both resolution and resolution_name, leaves
 * cloud_path null and marks it downloadable.
 */
package com.quadator.download.entity

data class VideoQuality(
    val quality: String,
    val size: Long,
    val file: String?
) {
    fun toSupportedFormat(): SupportedFormat = SupportedFormat(
        resolution = quality,
        resolution_name = quality,
        file = file,
        cloud_path = null,
        size = size,
        is_downloadable = true
    )
}
