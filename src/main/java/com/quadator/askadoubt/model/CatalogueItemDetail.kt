/*
 * Holds a catalogue entry's optional goal, language and subject; each defaults to null, so any of
 * the three JSON keys may be absent.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.askadoubt.model.educatorlist.Goal
import com.quadator.askadoubt.model.educatorlist.Language
import com.quadator.askadoubt.model.mydoubts.Subject

@JsonClass(generateAdapter = true)
data class CatalogueItemDetail(

    @Json(name = "goal")
    val goal: Goal? = null,

    @Json(name = "language")
    val language: Language? = null,

    @Json(name = "subject")
    val subjectDetails: Subject? = null
)
