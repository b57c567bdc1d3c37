// Stand-in for Readium's toolkit (r2-shared 2.x, not served by any registry): a publication stored
// in a local file.
package org.readium.r2.shared.publication.asset

import java.io.File
import org.readium.r2.shared.extensions.mediaType
import org.readium.r2.shared.util.mediatype.MediaType

class FileAsset(val file: File, private val mediaType: MediaType? = null) {

    suspend fun mediaType(): MediaType = mediaType ?: file.mediaType()
}
