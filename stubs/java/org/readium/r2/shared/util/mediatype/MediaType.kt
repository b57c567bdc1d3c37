// Stand-in for Readium's toolkit (r2-shared 2.x, not served by any registry): a media type with its
// usual file extension.
package org.readium.r2.shared.util.mediatype

class MediaType(val string: String, val fileExtension: String?) {

    override fun equals(other: Any?): Boolean = other is MediaType && other.string == string

    override fun hashCode(): Int = string.hashCode()

    override fun toString(): String = string

    companion object {
        val EPUB = MediaType("application/epub+zip", "epub")
        val PDF = MediaType("application/pdf", "pdf")
        val BINARY = MediaType("application/octet-stream", null)
    }
}
