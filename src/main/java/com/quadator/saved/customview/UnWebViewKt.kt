/*
 * Shared helpers for UnWebView: the default font family name used in its CSS, and a bitmap encoder
 * that UnWebViewClient uses to serve intercepted images.
 */
@file:JvmName("UnWebViewKt")

package com.quadator.saved.customview

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

const val AVERTA_NORMAL = "Averta-Regular"
fun getBitmapInputStream(bitmap: Bitmap, compressFormat: Bitmap.CompressFormat): InputStream {
    val outByteStream = ByteArrayOutputStream()
    // Quality 80 affects only lossy formats, because PNG is lossless and ignores it.
    bitmap.compress(compressFormat, 80, outByteStream)
    val outArray = outByteStream.toByteArray()
    return ByteArrayInputStream(outArray)
}
