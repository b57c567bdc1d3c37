/*
 * Holds a user's name, avatar, uid and username as Moshi reads them from snake_case JSON keys;
 * every field is nullable.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.Json

data class UserDetails(
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "username") val username: String?
)
