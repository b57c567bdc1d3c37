/*
 * Sealed set of image inputs: a nullable URL with an optional placeholder id, a Bitmap, or a
 * drawable id.
 */
package com.quadator.consumption.basestylemodule.extensions

import android.graphics.Bitmap

sealed class Source {
    class UrlSource(val source: String?, val placeHolderId: Int? = null) : Source()
    class BitmapSource(val source: Bitmap) : Source()
    class DrawableSource(val source: Int) : Source()
}
