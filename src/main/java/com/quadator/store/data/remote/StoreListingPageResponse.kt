/*
 * Describes the JSON body of a store listing page as nested Moshi data classes. The top level
 * holds an optional banner list and an optional card. The card carries subscription prices, page
 * metadata, a centre section and a list of store items. Every property is nullable, so any section
 * may be absent, and @Json annotations map snake_case keys onto camelCase properties.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.store.api.data.response.StoreResponseItem

@JsonClass(generateAdapter = true)
data class StoreListingPageResponse(
    val banners: BannerList?,
    val cards: Card?,
) {
    @JsonClass(generateAdapter = true)
    data class BannerList(
        val data: List<BannerItem>?,
    )

    /**
     * The JSON key skus fills storeItem, so code that reads the item list must use storeItem
     * rather than a property named skus.
     */
    @JsonClass(generateAdapter = true)
    data class Card(
        val subscription: Subscription?,
        @Json(name = "meta_data")
        val metaData: MetaData?,
        val centre: Centre?,
        @Json(name = "skus")
        val storeItem: List<StoreResponseItem>?,
    ) {

        /**
         * Unlike the other types here, every Centre property has a null default, so a centre
         * object that lacks any key still builds with that property left null.
         */
        @JsonClass(generateAdapter = true)
        data class Centre(
            val batchText: String? = null,
            val batchesStartPrice: String? = null,
            val classSubText: String? = null,
            val classText: String? = null,
            val ctaLabel: String? = null,
            val ctaLink: String? = null,
            val goalUID: String? = null,
            val learnerEnrolledCount: String? = null,
            val learnerEnrolledText: String? = null,
            val title: String? = null,
            val banners: CentreBanner? = null,
        ) {

            /**
             * Images sit two levels down, as in centre.banners.banners.appImages, because both
             * Centre and CentreBanner name their nested field banners.
             */
            @JsonClass(generateAdapter = true)
            data class CentreBanner(
                val banners: CentreBannerImage? = null,
            ) {

                @JsonClass(generateAdapter = true)
                data class CentreBannerImage(
                    val appImages: List<String>? = null,
                    val webImages: List<String>? = null,
                )
            }
        }

        /**
         * The platform field is read as a Double, so a JSON integer such as 2 arrives as 2.0.
         */
        @JsonClass(generateAdapter = true)
        data class MetaData(
            @Json(name = "goalUid")
            val goalUid: String?,
            val platform: Double?,
            @Json(name = "meta_data_config")
            val metaDataConfig: MetaDataConfig?,
        ) {
            @JsonClass(generateAdapter = true)
            data class MetaDataConfig(
                @Json(name = "root_card")
                val rootCard: String?,
                @Json(name = "child_cards")
                val childCard: List<ChildCard>?,
            )
        }

        /**
         * Both prices are nullable Doubles, so an absent key leaves a price null rather than zero.
         */
        @JsonClass(generateAdapter = true)
        data class Subscription(
            @Json(name = "iconic_lowest_price")
            val iconicLowestPrice: Double?,
            @Json(name = "lowest_price")
            val lowestPrice: Double?,
        )
    }
}
