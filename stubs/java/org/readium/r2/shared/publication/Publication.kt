// Stand-in for Readium's toolkit (r2-shared 2.x, not served by any registry): an opened publication.
// The stand-in parses nothing: its title is the file's name.
package org.readium.r2.shared.publication

import org.readium.r2.shared.UserException
import org.readium.r2.shared.util.mediatype.MediaType

class Publication(val metadata: Metadata, val mediaType: MediaType) {

    class Metadata(val identifier: String?, val title: String)

    fun close() {}

    open class OpeningException(message: String, cause: Throwable? = null) :
        UserException(message, cause) {

        class NotFound(cause: Throwable? = null) :
            OpeningException("The publication was not found", cause)

        class UnsupportedFormat(cause: Throwable? = null) :
            OpeningException("The publication's format is not supported", cause)
    }
}
