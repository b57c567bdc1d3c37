package com.quadator.designsystem.platform.utils

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun getCornerTransformation(
    context: Context,
    cornerRadius: CornerRadius,
    imageSource: ImageSource,
): Transformation<Bitmap> =
    when (cornerRadius) {
        CornerRadius.RADIUS_4_DP, CornerRadius.RADIUS_12_DP, CornerRadius.RADIUS_8_DP -> {
            // The radius comes from imageSource's own cornerRadius; the cornerRadius parameter
            // only chooses rounded corners or a circle.
            val radios = context.resources.getDimension(imageSource.cornerRadius?.cornerRadiusDimen ?: 0).toInt()
            RoundedCorners(radios)
        }
        // A circle crop takes no radius, so no dimension is read here.
        CornerRadius.RADIUS_50_PERCENT -> CircleCrop()
    }
