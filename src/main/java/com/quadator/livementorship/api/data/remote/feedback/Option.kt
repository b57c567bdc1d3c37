package com.quadator.livementorship.api.data.remote.feedback

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One option of a feedback choice. Every field is nullable, as OptionJsonAdapter reads them.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Option(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "value")
    var value: Int?
) : Parcelable
