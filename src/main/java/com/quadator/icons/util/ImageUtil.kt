package com.quadator.icons.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject

/**
 * Loads the icons screens' images with Glide. A null or blank url clears the view, so a recycled
 * row never keeps the previous item's picture.
 */
class ImageUtil @Inject constructor() {

    fun loadImage(imageView: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(imageView).load(url).into(imageView)
    }

    // Profile pictures: cropped to a circle.
    fun loadRoundedImage(imageView: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    companion object {
        /**
         * The covers come as one url for every size; Glide scales them to the view, so the large
         * and medium variants are the url itself.
         */
        fun getLargeImageUrl(url: String?): String? = url

        fun getMediumImageUrl(url: String?): String? = url
    }
}
