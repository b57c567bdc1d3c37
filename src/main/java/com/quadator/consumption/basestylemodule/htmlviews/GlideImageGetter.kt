/*
 * Supplies the images that Html.fromHtml asks for while parsing img tags. Each request gets a
 * UrlDrawable placeholder straight away. That placeholder is filled at once from an inline base64
 * PNG, or later when the Glide-based loader delivers a bitmap. Before a bitmap is handed over, it
 * is colour-inverted if dark mode is on. The raw HTML is also searched for a data-latex marker on
 * that image, and the marker makes UrlDrawable halve the image's size.
 */
package com.quadator.consumption.basestylemodule.htmlviews

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Base64

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.consumption.basestylemodule.utils.invert

internal class GlideImageGetter(
    private val textView: AppCompatTextView,
    private val html: String,
    private val maxWidthDp: Int
) : Html.ImageGetter {

    private val imageLoader: GlideLoader = GlideLoader

    /**
     * Returns before any network load finishes, and the placeholder has no bounds until
     * setDrawable runs; a null source yields a placeholder that is never filled.
     */
    override fun getDrawable(s: String?): Drawable {
        val urlDrawable = UrlDrawable(textView, maxWidthDp)

        if (s != null) {
            val isLatexImage = isDataLatexImage(html, s)
            if (s.startsWith("data:image/png;base64")) {
                val bitmap = getDecodedBitmap(s)
                urlDrawable.setDrawable(
                    if (isDarkModeOn(textView.context)) bitmap.invert() else bitmap,
                    isLatexImage
                )
            } else {
                imageLoader.load(textView.context, Source.UrlSource(s, -1),
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            urlDrawable.setDrawable(
                                if (isDarkModeOn(textView.context)) resource.invert() else resource,
                                isLatexImage
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) { /* ignore */
                        }
                    })
            }
        }
        return urlDrawable
    }

    /**
     * Splits the markup at each "<img src=" and lets the first piece that contains imgUrl decide,
     * so only attributes written after src and before the next img tag count. Example: for '<img
     * src="a.png" data-latex="true">' with imgUrl a.png, the piece '"a.png" data-latex="true">'
     * gives true.
     */
    fun isDataLatexImage(htmlTextString: String, imgUrl: String): Boolean {
        htmlTextString.split("<img src=").forEach { substring ->
            if (substring.contains(imgUrl)) {
                return substring.contains("data-latex=\"true\"")
            }
        }
        return false
    }

    fun getDecodedBitmap(base64EncodedPng: String): Bitmap {
        val imageBytes = Base64.decode(
            base64EncodedPng.removePrefix("data:image/png;base64,"),
            Base64.DEFAULT
        )
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }
}
