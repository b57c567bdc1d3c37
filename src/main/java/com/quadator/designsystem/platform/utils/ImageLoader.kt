/*
 * Declares a contract for loading an image source into an ImageView, optionally through Glide
 * bitmap transformations and request options, with callbacks on start and with the loaded
 * Drawable.
 */
package com.quadator.designsystem.platform.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

interface ImageLoader {
    fun load(
        imageSource: ImageSource,
        imageView: ImageView,
        transformations: List<Transformation<Bitmap>>? = null,
        requestOptions: RequestOptions? = null,
        onStart: (() -> Unit)? = null,
        onLoaded: ((drawable: Drawable) -> Unit)? = null
    )
}
