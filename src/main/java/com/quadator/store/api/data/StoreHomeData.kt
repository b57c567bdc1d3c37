/*
 * Declares a sealed family of immutable data holders: a store card, a banner list, a center card,
 * a benefit card, a button and a divider. Because the parent is sealed, a `when` over
 * StoreHomeData can cover every subtype without an else branch.
 */
package com.quadator.store.api.data

import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnPillButtonData

sealed class StoreHomeData {
    /**
     * Most optional fields default to null, and isAccessDenied defaults to false; thirdSubText is
     * nullable but has no default, so every caller must pass it.
     */
    data class StoreItem(
        val uid: String,
        val type: UnStoreCard.StoreCardType,
        val imageUrl: String,
        val title: String,
        val firstSubText: String,
        val itemGroupName: String,
        val contentType: String?,
        val batchGoalUid: String,
        val batchFeatureType: List<String>?,
        val languageCode: Int? = null,
        val sellingPrice: String? = null,
        val slashPrice: String? = null,
        val offerEndDate: String? = null,
        val discountPercentage: String? = null,
        val secondSubText: String? = null,
        val buttonData: UnPillButtonData? = null,
        val isAccessDenied: Boolean = false,
        val highlightedWords: List<String>? = null,
        val thirdSubText: String?,
        val layoutConfig: List<String>? = null,
    ) : StoreHomeData()

    /**
     * With the empty default, BannerData() is valid and holds no banners.
     */
    data class BannerData(
        val data: List<BannerItem> = emptyList()
    ) : StoreHomeData()

    data class CenterCard(
        val batchText: String,
        val batchesStartPrice: String,
        val classSubText: String,
        val classText: String,
        val ctaLabel: String,
        val ctaLink: String,
        val learnerEnrolledCount: String,
        val learnerEnrolledText: String,
        val centerImage: List<String>,
        val title: String
    ) : StoreHomeData()

    /**
     * Although image is private, it is still part of equals, hashCode and toString.
     */
    data class PlusBenefitCard(
        val title: String,
        val subTitles: List<String>,
        private val image: String,
        val buttonText: String,
        val buttonSubText: String
    ) : StoreHomeData()

    data class ButtonData(
        val ctaText: String,
        val buttonType: UnButtonNew.ButtonType,
        val subText: String
    ) : StoreHomeData()

    /**
     * Instances are equal whenever their addTopMargin values match.
     */
    data class StoreDivider(val addTopMargin: Boolean = false) : StoreHomeData()
}
