package com.quadator.documentreader.utils

import android.content.Context
import android.net.Uri
import java.io.File
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Copies the document at uri (a web address or a content/file uri) into dir under a random name
 * that keeps the uri's extension. Returns null when the copy fails.
 */
suspend fun copyToTempFile(uri: Uri, context: Context, dir: String): File? =
    withContext(Dispatchers.IO) {
        try {
            val extension = uri.lastPathSegment?.substringAfterLast('.', "").orEmpty()
            val file = File(dir + UUID.randomUUID() + if (extension.isEmpty()) "" else ".$extension")
            file.parentFile?.mkdirs()
            val input = when (uri.scheme) {
                "http", "https" -> URL(uri.toString()).openStream()
                else -> context.contentResolver.openInputStream(uri)
            } ?: return@withContext null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

/**
 * Moves source to target, copying it when a rename is not possible. Throws when the copy fails.
 */
suspend fun moveTo(source: File, target: File) = withContext(Dispatchers.IO) {
    if (!source.renameTo(target)) {
        source.copyTo(target, overwrite = true)
        source.delete()
    }
}
