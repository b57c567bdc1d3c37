/*
 * Holds the font family name shared by the web view's CSS and turns a bitmap into a readable
 * in-memory stream.
 */
@file:JvmName("PracticeWebViewKt")

package com.quadator.practice.ui.views

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

const val AVERTA_NORMAL = "Averta-Regular"

fun getBitmapInputStream(
    bitmap: Bitmap,
    format: Bitmap.CompressFormat
): InputStream {
    val stream = ByteArrayOutputStream()
    // The whole compressed image is buffered in memory before being wrapped for reading.
    bitmap.compress(format, 80, stream)
    val byteArray = stream.toByteArray()
    return ByteArrayInputStream(byteArray)
}
