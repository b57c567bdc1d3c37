/*
 * Holds an attachment's URL, integer status and name, none with defaults.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotesAttachment(
    val url : String?,
    val status : Int?,
    val name : String?
)
