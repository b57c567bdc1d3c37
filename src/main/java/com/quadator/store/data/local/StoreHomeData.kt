/*
 * Models the kinds of store home items as one sealed hierarchy, so a when over StoreHomeData can
 * cover every variant without an else branch; each variant is an immutable data class.
 */
package com.quadator.store.data.local

import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnPillButtonData

sealed class StoreHomeData {
    /**
     * Defaults to an empty list, so BannerData() holds no banners rather than null.
     */
    data class BannerData(val data : List<BannerItem> = emptyList()) : StoreHomeData()
    /**
     * Only uid through itemGroupName are required; the language, price, offer, discount, second
     * line and button fields default to null, and isAccessDenied defaults to false.
     */
    data class StoreItem(
        val uid: String,
        val type: UnStoreCard.StoreCardType,
        val imageUrl: String,
        val title: String,
        val firstSubText: String,
        val itemGroupName: String,
        val languageCode: Int? = null,
        val sellingPrice: String? = null,
        val slashPrice: String? = null,
        val offerEndDate: String? = null,
        val discountPercentage: String? = null,
        val secondSubText: String? = null,
        val buttonData: UnPillButtonData? = null,
        val isAccessDenied: Boolean = false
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
    data class ButtonData(
        val ctaText: String,
        val buttonType: UnButtonNew.ButtonType,
        val subText: String
    ) : StoreHomeData()
    /**
     * image is private, so it has no public getter, yet it still takes part in equals, hashCode,
     * copy and toString.
     */
    data class PlusBenefitCard(
        val title: String,
        val subTitles: List<String>,
        private val image: String,
        val buttonText: String,
        val buttonSubText: String
    ) : StoreHomeData()
    /**
     * addTopMargin defaults to false, so StoreDivider() asks for no top margin.
     */
    data class StoreDivider(val addTopMargin: Boolean = false) : StoreHomeData()
}
