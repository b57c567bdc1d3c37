/*
 * Carries three nullable strings from a "meta_info" JSON object (header, social_proofing and type)
 * and can be parcelled between Android components.
 */
package com.quadator.consumption.entitiesModule.heroBatchDialogModel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MetaInfo(

    @Json(name = "header")
    val header: String?,

    @Json(name = "social_proofing")
    val social_proofing: String?,

    @Json(name = "type")
    val type: String?

): Parcelable
