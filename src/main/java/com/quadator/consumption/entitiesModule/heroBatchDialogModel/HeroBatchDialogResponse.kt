/*
 * Holds the two nullable parts of a batch dialog response, read from JSON keys "data" and
 * "meta_info", and parcelable between Android components.
 */
package com.quadator.consumption.entitiesModule.heroBatchDialogModel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class HeroBatchDialogResponse(

    @Json(name = "data")
    val batchDialogData: BatchDialogData?,

    @Json(name = "meta_info")
    val metaInfo: MetaInfo?

) : Parcelable
