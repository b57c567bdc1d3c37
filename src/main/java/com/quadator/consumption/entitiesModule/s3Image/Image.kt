package com.quadator.consumption.entitiesModule.s3Image

import android.net.Uri
import com.squareup.moshi.JsonClass

/**
 * Only id is required in JSON. Omitted progressValue and isUploaded fall back to 0 and false.
 */
@JsonClass(generateAdapter = true)
data class Image(
    // Id of the image added
    val id: Int,
    // Image url
    var url: String?,
    // Progress value
    var progressValue: Int = 0,

    // Whether image upload to s3 or not
    var isUploaded: Boolean = false,

    // Image pick  uri
    val uri: Uri? = null,
    // Image file length
    val length: Long? = null
)
