/*
 * Abstracts loading an image from a Source into an ImageView or a bitmap CustomTarget. The
 * transformation variant lets callers reshape the request builder before it is started.
 */
package com.quadator.consumption.basestylemodule.extensions

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget

interface ImageLoader {
    fun load(source: Source, target: ImageView)
    fun load(context: Context, source: Source.UrlSource, target: CustomTarget<Bitmap>)
    fun loadWithTransformations(
        source: Source,
        target: ImageView,
        transFormations: (glide: RequestBuilder<*>) -> RequestBuilder<*>
    )
}
