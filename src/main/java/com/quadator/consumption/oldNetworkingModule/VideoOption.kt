/*
 * Describes one download choice: a resolution label, a file and a size, each nullable.
 */
package com.quadator.consumption.oldNetworkingModule

data class VideoOption(
    val resolution: String?,
    val file: String?,
    val size: Long?
)
