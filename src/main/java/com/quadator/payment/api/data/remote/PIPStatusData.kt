/*
 * Models a status payload with an optional goal id and clash details, serialized by Moshi and
 * passed between Android components as a Parcelable; every property defaults to null, so any key
 * may be absent.
 */
package com.quadator.payment.api.data.remote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PIPStatusData(
    @Json(name = "goal_uid") val goalUid: String? = null,
    @Json(name = "clash_details") val clashDetails: ClashDetails? = null
) : Parcelable {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ClashDetails(
        @Json(name = "meta_info") val metaInfo: MetaInfoClashDetails? = null,
        val type: String? = null,
        val uid: String? = null
    ) : Parcelable {
        /**
         * Points back to ClashDetails, so clash details can nest inside each other to any depth.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class MetaInfoClashDetails(
            @Json(name = "clash_details") val clashDetails: ClashDetails? = null
        ) : Parcelable
    }
}
