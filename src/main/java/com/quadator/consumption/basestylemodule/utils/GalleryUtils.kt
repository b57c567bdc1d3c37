package com.quadator.consumption.basestylemodule.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object GalleryUtils {

    /**
     * Copies the content behind uri (e.g. a picked image) into the app's cache and returns that
     * file; null when it can't be read.
     */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri): File? {
        return try {
            val name = displayName(context, uri)?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "picked_${System.currentTimeMillis()}"
            val file = File(context.cacheDir, name)
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            file
        } catch (e: Exception) {
            null
        }
    }

    private fun displayName(context: Context, uri: Uri): String? {
        return context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
    }
}
