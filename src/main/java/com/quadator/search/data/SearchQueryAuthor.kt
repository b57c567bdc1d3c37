/*
 * JSON-mapped author record with avatar strings, name parts, uid and username, all nullable, plus
 * a computed display name.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchQueryAuthor(
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "avatar_v1") val avatarV1: String?,
    @Json(name = "avatar_v2") val avatarV2: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "username") val username: String?
) {
    /**
     * Joins the non-empty name parts with one space: first "Ana" and last null give "Ana", and
     * both missing give "".
     */
    val fullName: String
        get() {
            return listOf(firstName, lastName).filterNot { it.isNullOrEmpty() }.joinToString(" ")
        }
}
