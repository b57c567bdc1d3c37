/*
 * Models one block of a note detail response as Moshi decodes it from JSON: a block type and label
 * wrapping one optional payload. Data holds every payload field, and its nested classes describe
 * the objects and arrays inside it, such as pricing, topic groups, languages and test items. Each
 * class gets its own generated adapter, and the outer adapter calls the nested ones when it
 * reaches those objects. Every property is nullable, so callers must null-check each field before
 * use.
 */
package com.quadator.notes.notepdp.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteDetailBlock(
    @Json(name = "block_data")
    val blockData: Data?,
    @Json(name = "block_type")
    val blockType: String?,
    @Json(name = "block_label")
    val blockLabel: String?,
) {
    /**
     * One shape serves every block type, so a given block fills only some fields. No property is
     * non-null or has a default, so a missing key decodes to null instead of failing. List
     * elements are nullable too, so a null inside an array stays a null entry. The policy fields
     * and accessTill keep the raw strings as sent.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "address_collected")
        val addressCollected: Boolean?,
        val authors: List<String?>?,
        val brochure: String?,
        @Json(name = "content_type_id")
        val contentTypeId: Int?,
        @Json(name = "copyright_url")
        val copyWritePolicy: String?,
        val description: String?,
        @Json(name = "isbn_13")
        val isbn13: String?,
        @Json(name = "landscape_thumbnail")
        val landscapeThumbnail: String?,
        val language: List<Language?>?,
        @Json(name = "number_of_books")
        val numberOfBooks: Int?,
        @Json(name = "number_of_tests")
        val numberOfTests: Int?,
        @Json(name = "piracy_policy_url")
        val piracyPolicy: String?,
        @Json(name = "portrait_thumbnail")
        val portraitThumbnail: String?,
        @Json(name = "sku_details")
        val skuDetails: SkuDetail?,
        val title: String?,
        @Json(name = "topic_groups")
        val topicGroups: List<TopicGroup?>?,
        @Json(name = "tracking_details")
        val trackingDetails: TrackingDetails?,
        val uid: String?,
        @Json(name = "value_offerings")
        val valueOfferings: List<String?>?,
        @Json(name = "value_props")
        val valuePropObjects: List<ValueProp?>?,
        @Json(name = "subjects")
        val subjects: List<String?>?,
        @Json(name = "year_of_publication")
        val yearOfPublication: Int?,
        @Json(name = "store_product_url")
        val storeProductUrl: String?,
        @Json(name = "delivery_status_details")
        val deliveryDetail: DeliveryDetail?,
        @Json(name = "access_till")
        val accessTill: String?,
        @Json(name = "items")
        val items: List<TestSeriesItem?>?,
        @Json(name = "goal")
        val goalDetails: GoalDetails?,
        @Json(name = "is_sellable")
        val isSellable: Boolean?

    ) {
        // The integer value is passed through unchanged, and nothing here maps it to a status.
        @JsonClass(generateAdapter = true)
        data class DeliveryDetail(
            val title: String?,
            val value: Int?,
            @Json(name = "cta_label")
            val ctaLabel: String?,
        )

        // Reads the goal object's "uid" and "name" keys into goalUid and goalName.
        @JsonClass(generateAdapter = true)
        data class GoalDetails(
            @Json(name = "uid")
            val goalUid: String?,
            @Json(name = "name")
            val goalName: String?,
        )

        // The language code is read as an Int.
        @JsonClass(generateAdapter = true)
        data class Language(
            val code: Int?,
            val label: String?
        )

        // Prices are Double, so fractional amounts decode as sent. discountPercentage is Int, so a
        // fractional value in the JSON makes Moshi throw a JsonDataException for the whole
        // response. priceEffectiveTill stays a raw string.
        @JsonClass(generateAdapter = true)
        data class SkuDetail(
            val currency: String?,
            @Json(name = "discount_percentage")
            val discountPercentage: Int?,
            val duration: Long?,
            @Json(name = "max_retail_price")
            val maxRetailPrice: Double?,
            val price: Double?,
            @Json(name = "price_effective_till")
            val priceEffectiveTill: String?,
            val uid: String?
        )

        // contentTypeRank and rank come from separate keys. Both are carried as sent, and this
        // class does not order the items.
        @JsonClass(generateAdapter = true)
        data class TestSeriesItem(
            @Json(name = "content_type_item_rank")
            val contentTypeRank: Int?,
            val properties: TestItemProperties?,
            val type: String?,
            val rank: Int?
        )

        // Holds the nested "properties" object of a test item, with duration read as a Long.
        @JsonClass(generateAdapter = true)
        data class TestItemProperties(
            val duration: Long?,
            val permalink: String?,
            val title: String?,
            val uid: String?
        )

        // childrenCount is read from "children_count". color stays a raw string.
        @JsonClass(generateAdapter = true)
        data class TopicGroup(
            val color: String?,
            val name: String?,
            val permalink: String?,
            val title: String?,
            @Json(name = "children_count")
            val childrenCount: Int?,
            val uid: String?

        )

        // Wraps only the uid from the tracking object.
        @JsonClass(generateAdapter = true)
        data class TrackingDetails(
            val uid: String?
        )

        // Icon and label are both plain strings.
        @JsonClass(generateAdapter = true)
        data class ValueProp(
            val icon: String?,
            val label: String?
        )
    }
}
