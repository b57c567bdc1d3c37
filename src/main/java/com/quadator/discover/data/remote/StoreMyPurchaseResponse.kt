/*
 * Models a discovery block of store purchases as Moshi-bound classes. The response holds a list of
 * purchase records plus an optional header, and each record pairs start and expiry timestamps with
 * product details and subscription data. Every property is nullable, so absent or null JSON keys
 * become null instead of failing the parse.
 */
package com.quadator.discover.data.remote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Passes the fixed block type "store_purchased_items" to DiscoveryBlockItem, so every instance
 * reports that type whatever the JSON holds.
 */
@JsonClass(generateAdapter = true)
class StoreMyPurchaseResponse(
    val data: List<StoreMyPurchase>?,
    @Json(name = "extra_block_info")
    val extraBlockInfo: ExtraBlockHeader?
) : DiscoveryBlockItem(blockType = "store_purchased_items") {

    @JsonClass(generateAdapter = true)
    data class ExtraBlockHeader(
        @Json(name = "block_header")
        val blockHeader: String?
    )

    /**
     * Dates stay as raw strings, and nothing here parses or checks their format.
     */
    @JsonClass(generateAdapter = true)
    data class StoreMyPurchase(
        @Json(name = "started_at") val startedAt: String?,
        @Json(name = "expired_at")
        val expiredAt: String?,
        @Json(name = "product_details")
        val productMetaInfo: ProductMetaInfo?,
        @Json(name = "subscription")
        val subscription: Subscription?,

    )

    /**
     * Filled from the JSON key product_details; the counts are nullable Ints, so a missing count
     * is null, not zero.
     */
    @JsonClass(generateAdapter = true)
    data class ProductMetaInfo(
        @Json(name = "uid")
        val uid: String?,
        @Json(name = "goal_uid")
        val goalUid: String?,
        @Json(name = "no_of_recorded_classes")
        val noOfRecordedClass: Int?,
        @Json(name = "no_of_tests")
        val noOfTest: Int?,
        @Json(name = "no_of_live_classes")
        val noOfLiveClasses: Int?,
        @Json(name = "content_type")
        val contentType: String?,
        @Json(name = "syllabus_tag")
        val syllabusTag: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "languages")
        val languages: List<Language>?,
        @Json(name = "additional_features")
        val additionalFeatures: List<String>?,
        @Json(name = "thumbnail")
        val thumbnail: String?,
        @Json(name = "start_date")
        val startDate: String?,
        @Json(name = "sub_entities")
        val subEntities: List<SubEntities>?
    ) {
        // Among the nested types only this one is Parcelable, so sub-entity labels can travel
        // through a Bundle or Intent.
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class SubEntities(val label: String?) : Parcelable

        @JsonClass(generateAdapter = true)
        data class Language(
            @Json(name = "label")
            val label: String?,
            @Json(name = "code")
            val code: Int?
        )
    }

    /**
     * The JSON key content_type_id maps to contentIdType, so search by the JSON name when tracing
     * this field.
     */
    @JsonClass(generateAdapter = true)
    data class Subscription(
        @Json(name = "uid")
        val uid: String?,
        @Json(name = "content_type_id")
        val contentIdType: Int?,
        @Json(name = "access_end_date")
        val accessEndDate: String?,
        @Json(name = "duration")
        val duration: Int?
    )
}
