/*
 * Holds a doubt's attachments, solutions, state, manual-move flag and subject, all nullable.
 * subject has no @Json name, so its JSON key follows the property name.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Doubt(
    @Json(name = "attachments")
    val attachments: List<DoubtAttachment>?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "solutions")
    val solutions: List<Solution>?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "is_moved_to_manual")
    val isMovedToManual: Boolean?,
    val subject: Subject?
)
