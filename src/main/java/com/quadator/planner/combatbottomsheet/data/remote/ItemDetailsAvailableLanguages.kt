/*
 * One available language entry, read from snake_case JSON keys and passable between Android
 * components as a Parcel.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ItemDetailsAvailableLanguages(
    val code: Int?,
    val color: String?,
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    val stroke: String?
) : Parcelable
