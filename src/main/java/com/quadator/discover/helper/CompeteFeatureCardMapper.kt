/*
 * Converts Compete API responses into discover-screen UI models and builds impression analytics
 * for the Compete banner. The home card mapper first builds a start and end date from the response
 * epochs and the current time. It then shows the live title only when CompeteUtils.isCompeteHour
 * accepts that pair. The scholarship mappers copy fields across. The dummy variant leaves every
 * real code field null and nests its content in dummyCardData.
 */
package com.quadator.discover.helper

import com.quadator.compete.api.ui.models.CompeteDiscoverScholarshipUIModel
import com.quadator.compete.api.ui.models.CompeteDummyScholarshipCardUIModel
import com.quadator.compete.api.ui.models.CompeteScholarshipCodeUIModel
import com.quadator.compete.api.utils.CompeteUtils
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.core.util.orFalse
import com.quadator.core.util.orZero
import com.quadator.discover.data.local.DiscoveryApiBlocks.CompeteNow
import com.quadator.discover.data.remote.CompeteFeatureCardResponse
import com.quadator.discover.data.remote.DummyScholarshipCardData
import com.quadator.discover.data.remote.ScholarshipCodeCardResponse
import com.quadator.discover.epoxy.model.CompeteDiscoverHomeCard.CompeteHomeCardData

import java.util.Date

fun CompeteFeatureCardResponse.toCompeteHomeCardData(isSolutionModeEnabled: Boolean = false): CompeteHomeCardData {
    // A single Date instance is shared, so both fallback dates passed to getDateFromEpoch come
    // from the same instant; first is built from startTime and second from endTime.
    val navigationType = with(Date()) {
        CompeteUtils.getDateFromEpoch(
            startTime,
            0,
            CompeteUtils.transformTo8PMDate(this, 0)
        ) to CompeteUtils.getDateFromEpoch(
            endTime,
            0,
            CompeteUtils.transformTo9PMDate(this, 0)
        )
    }
    val isLive = CompeteUtils.isCompeteHour(
        navigationType.first,
        navigationType.second
    )
    // The right-hand title is the receiver's property, because a local val is not yet in scope in
    // its own initializer; the local then shadows it in the constructor call below.
    val title = if (isLive) liveTitle else title
    return CompeteHomeCardData(
        title = title,
        learnerCount = count,
        rating = learnerRating,
        secondaryCtaText = secondaryCtaText,
        avatarImage = learnerAvatar,
        scrollToBlock = scrollToBlock,
        isSolutionExperiment = isSolutionExperiment.isTrue() && isSolutionModeEnabled,
        subTitle = subTitle,
        solutionExpIcon = solutionExpIcon
    )
}

/**
 * Unlike the CompeteNow mapper, this one puts cardCount into blockNumber, uses rank as carouselNo,
 * and does not divide pos.
 */
fun CompeteHomeCardData.mapToImpressionData(pos: Int?, cardCount: Int?, rank: Int?): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Compete",
        entityUid = "Compete Banner",
        cardType = "card",
        pageNo = pos.sanitized(),
        blockNumber = cardCount.sanitized(),
        lpss = "Compete Now",
        carouselNo = rank
    )
}

fun CompeteFeatureCardResponse.toCompeteHomeScholarshipCardData(): CompeteDiscoverScholarshipUIModel {
    return CompeteDiscoverScholarshipUIModel(
        heading = title,
        subHeading = subTitle,
        matchPlayed = 3 - scholarship?.gamesLeft.orZero(),
        showProgressUpdateAnimation = scholarship?.showAnimation.orFalse()
    )
}

fun ScholarshipCodeCardResponse.toCompeteScholarshipCodeCardData(): CompeteScholarshipCodeUIModel {
    return CompeteScholarshipCodeUIModel(
        scholarShipPercentage = scholarshipPercentage,
        scholarShipCode = scholarshipCode,
        expiryInMillis = scholarshipCodeExpiry,
        codeColor = scholarshipCodeColor,
        codeAsset = scholarshipCodeAsset
    )
}

fun DummyScholarshipCardData.toCompeteScholarshipCodeCardData(): CompeteScholarshipCodeUIModel {
    // Dummy cards carry no real code, so these fields are null and the content goes into
    // dummyCardData.
    return CompeteScholarshipCodeUIModel(
        scholarShipPercentage = null,
        scholarShipCode = null,
        expiryInMillis = null,
        codeColor = null,
        codeAsset = null,
        dummyCardData = CompeteDummyScholarshipCardUIModel(
            scholarShipPercentage = percentage,
            title = title,
            description = description,
            ctaText = cta,
            codeColor = color,
            codeAsset = asset
        )
    )
}

fun CompeteNow.mapToImpressionData(pos: Int?, cardCount: Int?): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Compete",
        entityUid = "Compete Banner",
        cardType = "card",
        pageNo = pos.orZero() / 5,
        lpss = "Compete Now",
        carouselNo = cardCount
    )
}
