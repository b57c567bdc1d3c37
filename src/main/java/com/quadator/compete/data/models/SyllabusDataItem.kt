/*
 * A parcelable, Moshi-serialisable month entry of a syllabus, with an extension that counts its
 * chapters.
 */
package com.quadator.compete.data.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SyllabusDataItem(
    val month: String?,
    val subjects: List<SyllabusSubjectItem>?,
    val soon: Boolean?
) : Parcelable

@Suppress("MemberVisibilityCanBePrivate")
fun SyllabusDataItem.getChapterCount(): Pair<Int, String> {
    val fullSyllabus = "Full syllabus"
    var chapterCount = 0
    var isFullSyllabus = false
    // Each topic is counted except a "Full syllabus" entry, matched ignoring case, which sets the
    // returned label instead. For example, ["A", "full syllabus", "B"] gives (2, "Full syllabus"),
    // and no such entry gives (count, "").
    subjects?.forEach { subject ->
        for (chapter in subject.topics.orEmpty()) {
            if (!(chapter.equals(fullSyllabus, ignoreCase = true)))
                chapterCount++
            else
                isFullSyllabus = true
        }
    }
    return Pair(chapterCount, if (isFullSyllabus) fullSyllabus else "")
}
