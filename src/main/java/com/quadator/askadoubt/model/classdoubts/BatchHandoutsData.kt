/*
 * Holds one batch handout record read from JSON and made Parcelable through the Parcelize plugin.
 * It also picks which of its two detail objects applies.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BatchHandoutsData(
    val uid: String? = null,
    @Json(name = "object_type") val objectType: Int? = null,
    @Json(name = "presented_at") val presentedAt: String? = null,
    @Json(name = "handout_content_type") val handoutContentType: Int? = null,
    @Json(name = "content_details") val contentDetails: BatchObjectDetails? = null,
    @Json(name = "object_details") val objectDetail: BatchObjectDetails? = null,
) : Parcelable {

    /**
     * An objectType of 4 selects contentDetails; any other value, including null, selects
     * objectDetail.
     */
    fun getObjectDetails() = when (objectType) {
        BATCH_CONTENT_TYPE -> contentDetails
        else -> objectDetail
    }

    companion object {
        private const val BATCH_CONTENT_TYPE = 4
    }
}
