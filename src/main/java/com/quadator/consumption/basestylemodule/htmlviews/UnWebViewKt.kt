/*
 * Holds the font family name used by UnWebView and a helper that compresses a Bitmap into an
 * in-memory stream.
 */
package com.quadator.consumption.basestylemodule.htmlviews

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

const val AVERTA_NORMAL = "Averta-Regular"

fun Bitmap.getBitmapInputStream(compressFormat: Bitmap.CompressFormat): InputStream {
    val stream = ByteArrayOutputStream()
    // The quality of 80 applies to lossy formats, and PNG ignores it.
    this.compress(compressFormat, 80, stream)
    val bitmapData = stream.toByteArray()
    return ByteArrayInputStream(bitmapData)
}
