/*
 * Chooses the cover image URL for a Datum, preferring coverPhotoV1 and falling back to coverPhoto
 * when V1 is null or empty; the circular variant makes the same choice and adds a 50 percent
 * corner radius.
 */
package com.quadator.batch.util

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource

fun Datum.toCoverImage(): ImageSource =
    when (coverPhotoV1.isNullOrEmpty()) {
        true -> {
            ImageSource.UrlSource(coverPhoto)
        }
        else -> {
            ImageSource.UrlSource(coverPhotoV1)
        }
    }

fun Datum.toCoverImageCircular(): ImageSource =
    when (coverPhotoV1.isNullOrEmpty()) {
        true -> {
            ImageSource.UrlSource(coverPhoto, cornerRadius = CornerRadius.RADIUS_50_PERCENT)
        }
        else -> {
            ImageSource.UrlSource(coverPhotoV1, cornerRadius = CornerRadius.RADIUS_50_PERCENT)
        }
    }
