/*
 * Loads an ImageSource into an ImageView through Glide, building one request per call. Caller
 * transforms go first, followed by a center crop and rounded corners when the source asks for
 * them. Each source variant decides what Glide loads and which placeholder or error drawables are
 * set. Success and failure go to the optional callbacks. Any exception raised while building the
 * request is logged and the load is dropped.
 */
package com.quadator.designsystem.platform.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object GlideLoader : ImageLoader {
    @SuppressLint("CheckResult")
    override fun load(
        source: ImageSource,
        target: ImageView,
        transforms: List<Transformation<Bitmap>>?,
        requestOptions: RequestOptions?,
        onError: (() -> Unit)?,
        onSuccess: ((Drawable) -> Unit)?
    ) {
        try {
            val requestManager = Glide.with(target.context)
            val transformations = mutableListOf<Transformation<Bitmap>>()
            // Caller transforms are copied first, so the center crop and corner rounding added
            // below come after them in the list.
            transforms?.run(transformations::addAll)

            if (source.centerCrop) {
                transformations.add(CenterCrop())
            }
            source.cornerRadius?.let {
                transformations.add(getCornerTransformation(target.context, it, source))
            }
            val requestBuilder = when (source) {
                is ImageSource.BitmapSource -> {
                    requestManager.load(source.bitmap)
                }
                is ImageSource.DrawableObjectSource -> {
                    requestManager.load(source.drawableObjectData)
                }
                is ImageSource.DrawableSource -> {
                    // The drawable reaches the view only as the placeholder of a request with an
                    // empty string model; the tint is set on the ImageView directly rather than
                    // through Glide.
                    requestManager.load("")
                        .placeholder(source.drawable)
                        .apply {
                            source.tintColor?.let {
                                target.setColorFilter(it)
                            }
                        }
                }
                is ImageSource.Lottie -> {
                    requestManager.load(source.fallbackRes)
                }
                is ImageSource.UrlSource -> {
                    requestManager.load(source.url)
                        .apply {
                            source.placeHolderDrawable?.let {
                                placeholder(it)
                            }
                            source.errorDrawable?.let {
                                error(it)
                            }
                        }
                }
            }
            requestBuilder.listener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    onError?.invoke()
                    // Returning false lets Glide carry on with its normal failure handling, such
                    // as showing the error drawable; the callback only observes.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onSuccess?.invoke(resource)
                    // Returning false lets Glide set the drawable on the target as usual after the
                    // callback runs.
                    return false
                }
            })
                .apply {
                    // The caller's options are applied to this request before the transformations
                    // below.
                    requestOptions?.let { apply(it) }
                }
                .transform(*transformations.toTypedArray())
                .into(target)
        } catch (ex: Exception) {
            // Only exceptions that carry a message are logged, at debug level.
            ex.message?.run { Log.d(GlideLoader.javaClass.simpleName, this) }
        }
    }
}
