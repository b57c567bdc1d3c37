/*
 * Describes one file option; every property defaults to null except size, which defaults to -1.
 */
package com.quadator.download.entity

data class SupportedFormat(
    val resolution: Any? = null,
    val resolution_name: String? = null,
    val file: String? = null,
    private val cloud_path: String? = null,
    val size: Long = -1,
    val is_downloadable: Boolean? = null,
)
