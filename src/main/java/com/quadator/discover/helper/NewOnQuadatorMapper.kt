/*
 * Builds the section header, carousel padding and analytics impression records for a banner
 * carousel whose title comes from R.string.discover_new_on_quadator. Six mapToImpressionData
 * overloads, one per banner item type, share the same body. Each emits the same fixed entity type,
 * card type and lpss label, and differs only in the banner title and the three positions passed
 * in. Nothing holds state, so every function is a pure mapping that can be called in any order.
 */
package com.quadator.discover.helper

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.R
import com.quadator.discover.data.remote.NewOnQuadatorResponse

/**
 * The response receiver is never read, so the header is always the same localized title.
 */
fun NewOnQuadatorResponse.getHeaderData(context: Context) =
    UnSectionView.Data.Title(context.getString(R.string.discover_new_on_quadator))

/**
 * The banner list is not read, so the padding does not change with the number of banners. Epoxy's
 * Carousel.Padding.dp takes left, top, right, bottom and item spacing, all in dp.
 */
fun List<BannerItem>.getCarouselPadding() =
    Carousel.Padding.dp(16, 0, 16, 16, 8)

/**
 * position becomes pageNo and rank becomes carouselNo, each passed through sanitized().
 * sectionPosition goes to blockNumber unchanged and may stay null. The title is the only value
 * taken from the item.
 */
fun GenericBannerItem.mapToImpressionData(position: Int?, rank: Int?, sectionPosition: Int?) =
    ImpressionTrackingData(
        entityType = "New on Quadator",
        entityUid = title.sanitized(),
        cardType = "banner",
        pageNo = position.sanitized(),
        carouselNo = rank.sanitized(),
        lpss = "New on Quadator",
        blockNumber = sectionPosition,
    )

/**
 * Same mapping as the GenericBannerItem overload, so a change to the tracking fields must be
 * repeated in all six overloads to keep the events consistent.
 */
fun CombatBannerItem.mapToImpressionData(position: Int?, rank: Int?, sectionPosition: Int?) =
    ImpressionTrackingData(
        entityType = "New on Quadator",
        entityUid = title.sanitized(),
        cardType = "banner",
        pageNo = position.sanitized(),
        carouselNo = rank.sanitized(),
        lpss = "New on Quadator",
        blockNumber = sectionPosition,
    )

fun AwarenessBannerItem.mapToImpressionData(position: Int?, rank: Int?, sectionPosition: Int?) =
    ImpressionTrackingData(
        entityType = "New on Quadator",
        entityUid = title.sanitized(),
        cardType = "banner",
        pageNo = position.sanitized(),
        carouselNo = rank.sanitized(),
        lpss = "New on Quadator",
        blockNumber = sectionPosition,
    )

fun TestSeriesBannerItem.mapToImpressionData(position: Int?, rank: Int?, sectionPosition: Int?) =
    ImpressionTrackingData(
        entityType = "New on Quadator",
        entityUid = title.sanitized(),
        cardType = "banner",
        pageNo = position.sanitized(),
        carouselNo = rank.sanitized(),
        lpss = "New on Quadator",
        blockNumber = sectionPosition,
    )

fun LessonBannerItem.mapToImpressionData(position: Int?, rank: Int?, sectionPosition: Int?) =
    ImpressionTrackingData(
        entityType = "New on Quadator",
        entityUid = title.sanitized(),
        cardType = "banner",
        pageNo = position.sanitized(),
        carouselNo = rank.sanitized(),
        lpss = "New on Quadator",
        blockNumber = sectionPosition,
    )

fun LegendsBannerItem.mapToImpressionData(position: Int?, rank: Int?, sectionPosition: Int?) =
    ImpressionTrackingData(
        entityType = "New on Quadator",
        entityUid = title.sanitized(),
        cardType = "banner",
        pageNo = position.sanitized(),
        carouselNo = rank.sanitized(),
        lpss = "New on Quadator",
        blockNumber = sectionPosition,
    )
