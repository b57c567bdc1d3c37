package com.quadator.aimentor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Reads a photo's EXIF orientation (in degrees: 0, 90, 180 or 270) and turns the photo upright, for
 * the doubt camera's captured and gallery images. Any read failure counts as 0 (no rotation).
 */
object ImageOrientationUtils {

    fun getImageOrientation(imagePath: String): Int =
        try {
            toDegrees(ExifInterface(imagePath))
        } catch (e: Exception) {
            0
        }

    fun getImageOrientation(context: Context, uri: Uri): Int =
        try {
            context.contentResolver.openInputStream(uri)?.use { toDegrees(ExifInterface(it)) } ?: 0
        } catch (e: Exception) {
            0
        }

    /** The photo at imagePath, turned upright; null if it can't be decoded. */
    fun loadBitmapWithCorrectOrientation(imagePath: String): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(imagePath) ?: return null
        return rotate(bitmap, getImageOrientation(imagePath))
    }

    /** Writes the photo at uri, turned upright, to outputFile as a JPEG; false if anything fails. */
    fun saveBitmapWithCorrectOrientation(context: Context, uri: Uri, outputFile: File): Boolean =
        try {
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (bitmap == null) {
                false
            } else {
                val upright = rotate(bitmap, getImageOrientation(context, uri))
                FileOutputStream(outputFile).use { upright.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                true
            }
        } catch (e: Exception) {
            false
        }

    private fun toDegrees(exif: ExifInterface): Int =
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

    private fun rotate(bitmap: Bitmap, degrees: Int): Bitmap {
        if (degrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
