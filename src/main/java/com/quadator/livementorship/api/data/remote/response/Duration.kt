/*
 * Describes a session length as a unit name plus an amount, with an optional debit count and
 * default flag, read from JSON and parcelable between Android components.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Duration(
    @Json(name = "unit") val unit: String,
    @Json(name = "value") val value: Int,
    @Json(name = "session_debit_count") val sessionDebitCount: Int?,
    @Json(name = "default") val default: Boolean? = false
) : Parcelable
