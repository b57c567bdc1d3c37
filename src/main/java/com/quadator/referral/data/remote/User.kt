/*
 * Holds a user's first name, last name, uid and avatar value, each nullable for when the JSON
 * leaves it out.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "avatar") val imgUrl: String?
)
