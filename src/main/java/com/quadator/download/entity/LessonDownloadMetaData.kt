/*
 * Holds a class type, two SupportedFormat lists and one webm file, each nullable and null by
 * default.
 */
package com.quadator.download.entity

data class LessonDownloadMetaData(
    val class_type: Int? = null,
    val webm_supported_formats: List<SupportedFormat>? = null,
    val supported_formats: List<SupportedFormat>? = null,
    val webm_video_file: SupportedFormat? = null
)
