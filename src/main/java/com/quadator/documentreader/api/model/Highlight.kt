/*
 * Describes a reader highlight or underline tied to a book by bookId. It stores a Readium Locator
 * split into href, type, title, progression, locations and text. The Style enum converts to and
 * from stored strings. The companion's constants name a table and its columns.
 */
package com.quadator.documentreader.api.model

import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.util.MapWithDefaultCompanion

data class Highlight (
    private var id: Long = 0L,
    private var creation: Long? = null,
    private val bookId: Long,
    private var style: Style,
    private var tint: Int,
    private var href: String,
    private var type: String,
    private var title: String? = null,
    private var totalProgression: Double = 0.0,
    private var locations: Locator.Locations = Locator.Locations(),
    private var text: Locator.Text = Locator.Text(),
    private var annotation: String = ""
) {

    /**
     * `value` is the persisted string. The companion maps a string back to a Style, and lookups of
     * unknown strings fall back to HIGHLIGHT.
     */
    enum class Style(val value: String) {
        HIGHLIGHT("highlight"),
        UNDERLINE("underline");

        companion object :
            MapWithDefaultCompanion<String, Style>(
                values(),
                Style::value,
                HIGHLIGHT
            )
    }

    /**
     * Flattens a Locator: id stays 0 and creation stays null. A missing totalProgression becomes
     * 0.0, while the full locations object is also kept, e.g. null progression → 0.0 alongside the
     * untouched locations.
     */
    constructor(
        bookId: Long,
        style: Style,
        tint: Int,
        locator: Locator,
        annotation: String
    ) : this(bookId = bookId, style = style, tint = tint,
        href = locator.href,
        type = locator.type,
        title = locator.title,
        totalProgression = locator.locations.totalProgression ?: 0.0,
        locations = locator.locations,
        text = locator.text,
        annotation = annotation
    )


    /**
     * Each constant names a column matching one constructor property, with CREATION_DATE for
     * `creation`.
     */
    companion object {

        // Database table name and keys
        const val TABLE_NAME = "HIGHLIGHTS"
        const val ID = "ID"
        const val CREATION_DATE = "CREATION_DATE"
        const val BOOK_ID = "BOOK_ID"
        const val STYLE = "STYLE"
        const val TINT = "TINT"
        const val HREF = "HREF"
        const val TYPE = "TYPE"
        const val TITLE = "TITLE"
        const val TOTAL_PROGRESSION = "TOTAL_PROGRESSION"
        const val LOCATIONS = "LOCATIONS"
        const val TEXT = "TEXT"
        const val ANNOTATION = "ANNOTATION"
    }
}
