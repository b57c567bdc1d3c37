/*
 * Holds one image's server id, url and upload progress, with an optional local uri and length.
 */
package com.quadator.livementorship.api.data

import android.net.Uri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val id: Int,
    var url: String?,
    var progressValue: Int = 0,
    var isUploaded: Boolean = false,
    val uri: Uri? = null,
    val length: Long? = null
)
