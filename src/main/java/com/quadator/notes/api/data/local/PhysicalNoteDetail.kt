/*
 * Immutable detail record whose Parcelable code is generated by @Parcelize; only booksQty and
 * publicationYear may be null.
 */
package com.quadator.notes.api.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhysicalNoteDetail(
    val title: String,
    val booksQty: Int?,
    val subjects: String,
    val authors: String,
    val languages: String,
    val isbn: String,
    val publicationYear: Int?,
    val detailedDescription: String
) : Parcelable
