/*
 * Educator profile as read from JSON and parcelable between Android components. Every field is
 * nullable, so missing keys yield nulls, and level details nest in a LevelInfo object.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Educator(
    @Json(name = "uid") val uid: String?,
    @Json(name = "username") val username: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "educator_tag") val educatorTag: String?,
    @Json(name = "is_personal_mentor") val isPersonalMentor: Boolean?,
    @Json(name = "level_info") val levelInfo: LevelInfo?
) : Parcelable
