/*
 * Picks an image URL by preferring one field and falling back to another when the first is null or
 * empty.
 */
package com.quadator.specialclass.util

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.specialclass.data.Datum

fun getAvatarForEducator(
    avatar: String?,
    avatarWeb: String?
): String {
    return if (avatar.isNullOrEmpty()) {
        // A null web avatar becomes an empty string.
        avatarWeb ?: ""
    } else {
        avatar
    }
}

fun Datum.toThumbnailImage(): ImageSource {
    // thumbnailV1 wins when non-empty; otherwise thumbnail is passed as is.
    return ImageSource.UrlSource(if (thumbnailV1.isNullOrEmpty()) thumbnail else thumbnailV1)
}
