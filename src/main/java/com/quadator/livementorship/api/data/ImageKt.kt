/*
 * Turns an image into an image-type Attachment, or null when it has no url.
 */
package com.quadator.livementorship.api.data

import com.quadator.livementorship.api.data.remote.response.Attachment
import com.quadator.livementorship.api.data.remote.response.AttachmentType

fun Image.toAttachment(): Attachment? {
    val mUrl = url ?: return null
    return Attachment(id, AttachmentType.IMAGE.type, mUrl)
}
