/*
 * Moshi models for a store item response, built with generated adapters. The @Json annotations map
 * snake_case JSON keys onto camelCase Kotlin properties. The top-level item carries price,
 * currency and access data, and nests a ProductDetail. ProductDetail in turn holds lists of
 * Language and SubEntities.
 */
package com.quadator.store.api.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a key that is absent from the JSON leaves
 * its field null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class StoreResponseItem (
    val currency: String? = null,
    @Json(name = "max_retail_price") val maxRetailPrice: Double? = null,
    val price: Double? = null,
    @Json(name = "price_effective_till") val priceEffectiveTill: String? = null,
    val uid: String? = null,
    @Json(name = "content_type_id") val contentTypeId: Int? = null,
    @Json(name = "access_end_date") val accessEndDate: String? = null,
    @Json(name = "display_duration") val displayDuration: String? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "product_details") val productDetail: ProductDetail? = null
) {

    /**
     * None of these properties has a default value, but all are nullable, so an explicit JSON null
     * decodes without error.
     */
    @JsonClass(generateAdapter = true)
    data class ProductDetail (
        val uid: String?,
        val thumbnail: String?,
        @Json(name = "goal_uid") val goalUid: String?,
        @Json(name = "syllabus_tag") val syllabusTag: String?,
        val title: String?,
        @Json(name = "content_type") val contentType: String?,
        @Json(name = "start_date") val startDate: String?,
        @Json(name = "no_of_tests") val noOfTests: Int?,
        @Json(name = "no_of_live_classes") val noOfLiveClasses: Int?,
        @Json(name = "no_of_recorded_classes") val noOfRecordedClasses: Int?,
        @Json(name = "is_sellable") val isSellable: Boolean?,
        val languages: List<Language>?,
        @Json(name = "additional_features") val additionalFeatures: List<String>?,
        @Json(name = "sub_entities") val subEntities: List<SubEntities>?
    ) {

        /**
         * Pairs a text label with a numeric code.
         */
        @JsonClass(generateAdapter = true)
        data class Language (
            val label: String?,
            val code: Int?
        )

        /**
         * Reads the same content_type_id key as the top-level item, here for each nested entity.
         */
        @JsonClass(generateAdapter = true)
        data class SubEntities (
            @Json(name = "content_type_id") val contentTypeId: Int?,
            val label: String?,
            val uid: String?
        )
    }
}
