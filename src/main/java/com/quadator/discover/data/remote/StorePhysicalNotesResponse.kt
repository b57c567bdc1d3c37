/*
 * Models the payload of a discovery block whose type is store_physical_notes_items. It holds a
 * list of items, each with purchased entries that carry delivery status details, plus optional
 * header info. Moshi generates the adapters from the JsonClass annotations, and the Json names map
 * snake_case keys onto the properties.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data has no default and must be passed, while extraBlockInfo defaults to null, and the generated
 * adapter depends on that difference when it picks a constructor.
 */
@JsonClass(generateAdapter = true)
data class StorePhysicalNotesResponse(
        val data: List<Item>?,
        @Json(name = "extra_block_info")
        val extraBlockInfo: ExtraBlockInfo? = null,
) : DiscoveryBlockItem(blockType = "store_physical_notes_items") {

    @JsonClass(generateAdapter = true)
    data class Item(
            @Json(name = "sub_title")
            val subTitle: String? = null,
            @Json(name = "cta_label")
            val ctaLabel: String? = null,
            val status: Int? = null,
            @Json(name = "purchased_items_delivery_data")
            val purchasedItemsDeliveryData: List<PurchasedItemsDeliveryData>? = null,
            val title: String? = null
    )

    /**
     * Every property here defaults to null, so a partial or empty JSON object still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class PurchasedItemsDeliveryData(
            val title: String? = null,
            @Json(name = "portrait_thumbnail")
            val portraitThumbnail: String? = null,
            @Json(name = "store_bundle_uid")
            val storeBundleUid: String? = null,
            @Json(name = "delivery_status_details")
            val deliveryStatusDetails: DeliveryStatusDetails? = null,
            @Json(name = "physical_notes_uid")
            val physicalNotesUid: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class DeliveryStatusDetails(
            @Json(name = "cta_label")
            val ctaLabel: String? = null,
            val value: Int? = null,
            val title: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(
            @Json(name = "block_header")
            val blockHeader: String? = null
    )
}
