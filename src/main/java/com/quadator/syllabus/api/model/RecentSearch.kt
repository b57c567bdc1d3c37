/*
 * Base recent-search entry whose open properties the subclasses override; it is not a data class,
 * so its equality is by identity.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class RecentSearch(
    open val type: String,
    open val uid: String,
    open val title: String?
)
