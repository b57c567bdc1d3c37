/*
 * Caches Lottie JSON strings as files in a "lottie" folder under the external cache directory.
 * Each file is named from the JSON's hash plus its creation time. The object keeps one Builder and
 * returns it on every get call. createAndGetLottieFileFromJson runs on the IO dispatcher, returns
 * the first file whose name prefix equals the JSON's hash, and otherwise writes a new file.
 */
package com.quadator.designsystem.platform.utils

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LottieFileCache {

    private const val LOTTIE_FOLDER = "lottie"

    /**
     * Five days in milliseconds: 1000*60*60*24 = 86,400,000 per day, times 5L = 432,000,000, with
     * the L making the result a Long.
     */
    private const val DEFAULT_CACHE_EXPIRY = 1000 * 60 * 60 * 24 * 5L

    private var builder: Builder? = null

    /**
     * The block runs only when the Builder is first created, so blocks passed on later calls are
     * ignored.
     */
    fun get(context: Context, block: (Builder.() -> Unit)? = null): Builder {
        return builder ?: Builder(context).apply {
            block?.invoke(this)
        }.also {
            builder = it
        }
    }

    class Builder(
        context: Context,
        private var cacheExpiryInMilliseconds: Long = DEFAULT_CACHE_EXPIRY
    ) {

        //----------------------------------------------------------------------------------------//

        suspend fun createAndGetLottieFileFromJson(json: String): File = withContext(Dispatchers.IO) {
            // A found file is returned without being rewritten, so only a new file gets the JSON
            // written into it.
            fileExits(json) ?: File(lottieCacheDir, getFileNameFromJsonString(json)).also {
                it.createNewFile()
                it.writeText(json)
            }
        }

        // Finds a cached file whose name starts with the hash of the given json
        fun fileExits(json: String): File? {
            val prefix = json.hashCode().toString()
            // listFiles returns null when the directory can't be listed, and then no match is
            // reported.
            val files = lottieCacheDir.listFiles()
            files?.forEachIndexed { index, file ->
                if (getPrefix(file) == prefix) {
                    // Matching compares hashes only, not file contents, and the first match in
                    // listing order wins.
                    return files[index]
                }
            }
            return null
        }

        fun getFileNameFromJsonString(json: String): String {
            // Yields names like "12345-<millis>.json"; getPrefix takes the part before the last
            // '-'.
            return "${json.hashCode()}-${System.currentTimeMillis()}.json"
        }

        fun getPrefix(file: File): String {
            // Cuts at the last '-', so "12345-1700000000000.json" gives "12345" and a negative
            // hash in "-987-1700000000000.json" keeps "-987".
            return file.name.substringBeforeLast('-')
        }

        //----------------------------------------------------------------------------------------//
        val lottieCacheDir: File by lazy {
            // The folder is created on first access only, and mkdir makes just this last level.
            val file = File("${context.externalCacheDir?.absoluteFile}/$LOTTIE_FOLDER")
            if (file.exists().not()) file.mkdir()
            file
        }

    }
}
