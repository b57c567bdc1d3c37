/*
 * Holds one card read from JSON: a title, a description, a card type, two numeric timestamps and a
 * list of group members, all nullable. It is Parcelable, so it can be passed between Android
 * components.
 */
package com.quadator.groups.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a JSON object missing any key still yields a Card, with null in
 * that property.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Card(@Json(name = "startdate")
                val startDate: Long?,
                @Json(name = "title")
                val title: String?,
                @Json(name = "created_at")
                val createdAt: Long?,
                @Json(name = "card_type")
                val cardType: String?,
                @Json(name = "users")
                val users: List<GroupMember>?,
                @Json(name = "description")
                val description: String?) : Parcelable
