/*
 * Describes one downloadable video quality, with its file and size when known.
 */
package com.quadator.download

data class VideoOption(val resolution: String?, val file: String?, val size: Long?)
