/*
 * Flattens a TestComponent's banner section into one UI model tagged with a card type supplied by
 * the caller. Each non-null banner item becomes a TestBannerItems entry. The id, rank and card
 * type go to the TestSeriesBaseUiModel constructor, while the heading and the other banner fields
 * stay here. Equality and hashing cover all eight properties.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.testseriesmodel.TestComponent

class TestBannerUiModel(
    override val componentId: String?,
    override val rank: Int,
    override val cardType: String,
    override val heading: String?,
    val backgroundImage: String?,
    val backgroundColor: String?,
    val showCta: Boolean?,
    val bannerItems: List<TestBannerItems>?
): TestSeriesBaseUiModel(componentId, rank, cardType) {
    companion object {
        /**
         * A missing banner or item list gives an empty bannerItems list, never null. Null entries
         * are dropped, so items [a, null, b] become two entries. When banner itself is null,
         * heading, backgroundImage, backgroundColor and showCta are all null.
         */
        fun from(data: TestComponent, cardType: String): TestBannerUiModel {
            val bannerItems = mutableListOf<TestBannerItems>()
            data.banner?.items?.forEach {
                if(it != null) bannerItems.add(TestBannerItems.from(it))
            }
            // rank is declared as a non-null Int, so data.rank.sanitized() must yield an Int here.
            return TestBannerUiModel(
                componentId = data.id,
                rank = data.rank.sanitized(),
                cardType = cardType,
                heading = data.banner?.heading,
                backgroundImage = data.banner?.image,
                backgroundColor = data.banner?.background_color,
                showCta = data.banner?.show_cta,
                bannerItems = bannerItems
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TestBannerUiModel) return false

        if (componentId != other.componentId) return false
        if (rank != other.rank) return false
        if (cardType != other.cardType) return false
        if (heading != other.heading) return false
        if (backgroundImage != other.backgroundImage) return false
        if (backgroundColor != other.backgroundColor) return false
        if (showCta != other.showCta) return false
        if (bannerItems != other.bannerItems) return false

        return true
    }

    /**
     * rank and cardType are non-null, so they enter the hash without a null fallback. bannerItems
     * contributes the list's element-wise hashCode, which uses TestBannerItems.hashCode.
     */
    override fun hashCode(): Int {
        var result = componentId?.hashCode() ?: 0
        result = 31 * result + rank
        result = 31 * result + cardType.hashCode()
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (showCta?.hashCode() ?: 0)
        result = 31 * result + (bannerItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TestBannerUiModel(componentId=$componentId, rank=$rank, cardType=$cardType, heading=$heading, " +
            "backgroundImage=$backgroundImage, backgroundColor=$backgroundColor, showCta=$showCta, bannerItems=$bannerItems)"
    }

}
