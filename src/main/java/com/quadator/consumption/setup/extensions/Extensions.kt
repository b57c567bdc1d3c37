/*
 * Converts a remote physical-notes record into the local PhysicalNoteDetail. Null title and ISBN
 * become empty strings, and the subject, author and language lists are joined into comma-separated
 * text.
 */
package com.quadator.consumption.setup.extensions

import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.notes.api.data.local.PhysicalNoteDetail
import com.quadator.setup.api.data.remote.PhysicalNotesDetails

val PhysicalNotesDetails.physicalNoteDetail: PhysicalNoteDetail
    get() {
        // Copying to locals lets the null-or-empty checks smart-cast the lists for the helper
        // calls. A null or empty list becomes an empty string.
        val subjects = this.subjects
        val authors = this.authors
        val languages = this.languages
        return PhysicalNoteDetail(
            title ?: "", numberOfBooks,
            if (subjects.isNullOrEmpty()) ""
            else TextHelper.getCommaSeparatedMetaText(subjects),
            if (authors.isNullOrEmpty()) ""
            else TextHelper.getCommaSeparatedMetaText(authors),
            if (languages.isNullOrEmpty()) ""
            else TextHelper.getCommaSeparatedMetaText(languages),
            isbn_13 ?: "",
            yearOfPublication,
            description
        )
    }
