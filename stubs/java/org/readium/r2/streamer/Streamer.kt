// Stand-in for Readium's toolkit (r2-streamer 2.x, not served by any registry): opens a publication
// file. The stand-in parses no content: it checks that the file exists and is an EPUB or a PDF.
package org.readium.r2.streamer

import android.content.Context
import org.readium.r2.shared.publication.ContentProtection
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.Publication.OpeningException
import org.readium.r2.shared.publication.asset.FileAsset
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.mediatype.MediaType

class Streamer(
    context: Context,
    private val contentProtections: List<ContentProtection> = emptyList()
) {

    suspend fun open(
        asset: FileAsset,
        allowUserInteraction: Boolean,
        sender: Any? = null
    ): Try<Publication, OpeningException> {
        if (!asset.file.isFile) {
            return Try.failure(OpeningException.NotFound())
        }
        val mediaType = asset.mediaType()
        if (mediaType != MediaType.EPUB && mediaType != MediaType.PDF) {
            return Try.failure(OpeningException.UnsupportedFormat())
        }
        return Try.success(
            Publication(
                Publication.Metadata(identifier = null, title = asset.file.nameWithoutExtension),
                mediaType
            )
        )
    }
}
