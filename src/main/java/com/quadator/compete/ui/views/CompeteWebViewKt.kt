/*
 * Holds the default font family for CompeteWebView and a helper that turns a Bitmap into an
 * in-memory stream.
 */
@file:JvmName("CompeteWebViewKt")

package com.quadator.compete.ui.views

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

const val AVERTA_NORMAL = "Averta-Regular"

fun Bitmap.getBitmapInputStream(format: Bitmap.CompressFormat): InputStream {
    val baos = ByteArrayOutputStream()
    // Quality 80 only affects lossy formats; PNG ignores it.
    compress(format, 80, baos)
    val bitmapData = baos.toByteArray()
    return ByteArrayInputStream(bitmapData)
}
