/*
 * Turns a Datum into a URL image, using coverPhotoV1 unless null or empty, else coverPhoto.
 */
package com.quadator.unacademyhome.batch.util

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.ImageSource

fun Datum.toCoverImage(): ImageSource {
    return ImageSource.UrlSource(coverPhotoV1?.takeIf { it.isNotEmpty() } ?: coverPhoto)
}
