/*
 * A subject within a month's syllabus, holding its name and topic titles, which getChapterCount
 * counts.
 */
package com.quadator.compete.data.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SyllabusSubjectItem(
    val name: String?,
    val topics: List<String>?
) : Parcelable
