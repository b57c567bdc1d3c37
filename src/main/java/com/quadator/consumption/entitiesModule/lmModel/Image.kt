/*
 * Holds an image's address, upload progress and local source.
 */
package com.quadator.consumption.entitiesModule.lmModel

import android.net.Uri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val id:Int,
    var url:String?,
    var progressValue:Int=0,
    var isUploaded:Boolean=false,
    val uri: Uri? = null,
    val length: Long? = null,
)

/**
 * Yields null when url is null, so an image without an address gives no attachment.
 */
fun Image.toAttachment(): Attachment? = url?.let { Attachment(id, AttachmentType.IMAGE.type, it) }
