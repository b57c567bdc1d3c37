// Stand-in for Readium's toolkit (r2-shared 2.x, not served by any registry): sniffs the media type
// of a file from its extension, else from its first bytes (an EPUB is a ZIP whose first entry is
// "mimetype" holding "application/epub+zip"; a PDF starts with "%PDF").
package org.readium.r2.shared.extensions

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.readium.r2.shared.util.mediatype.MediaType

suspend fun File.mediaType(mediaTypeHint: String? = null): MediaType = withContext(Dispatchers.IO) {
    val known = listOf(MediaType.EPUB, MediaType.PDF)
    known.firstOrNull { it.string == mediaTypeHint || it.fileExtension == extension.lowercase() }
        ?: run {
            val head = try {
                inputStream().use { input -> ByteArray(58).let { it.copyOf(maxOf(input.read(it), 0)) } }
            } catch (e: Exception) {
                ByteArray(0)
            }
            val text = String(head, Charsets.ISO_8859_1)
            when {
                text.startsWith("PK") && text.contains("mimetypeapplication/epub+zip") -> MediaType.EPUB
                text.startsWith("%PDF") -> MediaType.PDF
                else -> MediaType.BINARY
            }
        }
}
