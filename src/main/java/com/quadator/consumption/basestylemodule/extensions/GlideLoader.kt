/*
 * Implements ImageLoader on top of Glide. Each method opens a request manager bound to the
 * target's context, or to a given context, and builds a load request from the Source variant. It
 * can optionally reshape that request, then starts it into an ImageView or a bitmap CustomTarget.
 * Only URL sources carry a placeholder, so the other branches load directly. Every method catches
 * and drops any Exception raised while building or starting the request, so callers never see
 * setup failures.
 */
package com.quadator.consumption.basestylemodule.extensions

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget

/**
 * A singleton with no state of its own, so each call builds an independent request.
 */
object GlideLoader : ImageLoader {
    override fun load(source: Source, target: ImageView) {
        try {
            val glide = Glide.with(target.context)

            // Source is sealed, so these three branches cover every variant.
            when (source) {
                is Source.UrlSource -> {
                    val request = glide.load(source.source)
                    source.placeHolderId?.let {
                        request.placeholder(it)
                    }
                    request.into(target)
                }
                is Source.BitmapSource -> {
                    glide.load(source.source).into(target)
                }
                is Source.DrawableSource -> {
                    // The drawable resource id is resolved to a Drawable through the view's
                    // context before it is handed to Glide.
                    val drawable = ContextCompat.getDrawable(target.context, source.source)
                    glide.load(drawable).into(target)
                }
            }
        }catch (ignore: Exception){
        }
    }

    override fun loadWithTransformations(
        source: Source,
        target: ImageView,
        transFormations: (glide: RequestBuilder<*>) -> RequestBuilder<*>
    ) {
        try {
            val glide = Glide.with(target.context)
            when (source) {
                is Source.UrlSource -> {
                    // The caller's transformation runs before the placeholder is set, so the
                    // placeholder is applied to whatever builder the transformation returns.
                    val request = transFormations(glide.load(source.source))
                    source.placeHolderId?.let {
                        request.placeholder(it)
                    }
                    request.into(target)
                }
                is Source.BitmapSource -> {
                    transFormations(glide.load(source.source)).into(target)
                }
                is Source.DrawableSource -> {
                    val drawable = ContextCompat.getDrawable(target.context, source.source)
                    transFormations(glide.load(drawable)).into(target)
                }
            }
        }catch (ignore: Exception){
        }
    }

    fun loadWithRequestOptions(source: Source, target: ImageView, requestOptions: RequestOptions) {
        try{
            val glide = Glide.with(target.context)
            when (source) {
                is Source.UrlSource -> {
                    val request = glide.load(source.source).apply(requestOptions)
                    source.placeHolderId?.let {
                        request.placeholder(it)
                    }
                    request.into(target)
                }
                is Source.BitmapSource -> {
                    glide.load(source.source).apply(requestOptions).into(target)
                }
                is Source.DrawableSource -> {
                    // Here the resource id is passed to Glide as is, while load and
                    // loadWithTransformations first resolve it through ContextCompat.
                    glide.load(source.source).apply(requestOptions).into(target)
                }
            }
        }catch (ignored:Exception){
        }
    }

    override fun load(context: Context, source: Source.UrlSource, target: CustomTarget<Bitmap>) {
        try {
            val glide = Glide.with(context)

            // asBitmap makes the request decode to a Bitmap, so it can be delivered to a
            // CustomTarget<Bitmap> instead of an ImageView.
            val request = glide.asBitmap().load(source.source)
            source.placeHolderId?.let {
                request.placeholder(it)
            }
            request.into(target)
        }catch (ignore: Exception){}
    }
}
