/*
 * Maps an image to an image-type attachment carrying its id and URL.
 */
package com.quadator.livementorship.api.extension

import com.quadator.consumption.entitiesModule.s3Image.Image
import com.quadator.livementorship.api.data.remote.response.Attachment
import com.quadator.livementorship.api.data.remote.response.AttachmentType

fun Image.toAttachment(): Attachment? {
    // Images without a URL produce null, not an attachment.
    val imageUrl = url ?: return null
    return Attachment(id, AttachmentType.IMAGE.type, imageUrl)
}
