/*
 * Pairs each notes format with the label string it carries.
 */
package com.quadator.consumption.analyticsmodule

enum class NotesType(val type: String) {
    PDF("PDF"),
    EPUB("EPub")
}
