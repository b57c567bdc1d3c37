/*
 * Turns a featured-educator response into the card data, header, see-all button and carousel
 * padding for the discovery list, plus impression payloads for each educator card and for the
 * see-all button. Level icons and tag titles are looked up by level id in a caller-supplied map,
 * so both are null when the id or the map is missing. Fixed labels come from resources through the
 * passed Context.
 */
package com.quadator.discover.helper

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.R
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.FeaturedEducatorResponse
import com.quadator.discover.epoxy.model.FeaturedEducatorCardModel
import com.quadator.discover.epoxy.model.SeeAllButtonModel

fun FeaturedEducatorResponse.Educator.mapToFeaturedEducatorData(
    context: Context,
    levelPropertyMap: Map<Int, LevelData?>?,
): FeaturedEducatorCardModel.Data {
    // The watch total is divided by 60 and truncated to Long before abbreviating, so 7200 becomes
    // 120 before abbreviateNumber formats it.
    return FeaturedEducatorCardModel.Data(
        avatar = ImageSource.UrlSource(
            avatar,
            R.drawable.featured_ed_image,
            R.drawable.featured_ed_image,
            CornerRadius.RADIUS_12_DP,
            true
        ),
        levelIcon = levelId?.let {
            // A level id with no entry in the map still yields an image source, but its url is
            // null.
            ImageSource.UrlSource(
                url = levelPropertyMap?.get(it)?.asset?.badge
            )
        },
        fullName = getName(firstName, lastName),
        bio = bio,
        topicGroupTitle = topicGroup?.title,
        yearsExperience = yearsExperience?.let {
            // The first count picks the plural form and the second fills the format argument; both
            // are the same value here.
            context.resources.getQuantityString(
                R.plurals.discover_featured_educator_years_of_experience,
                it,
                yearsExperience
            )
        },
        educatorTagTitle = levelId?.let { levelPropertyMap?.get(it)?.name },
        totalWatchTimeMinutes = totalWatchTimeMinutes?.let {
            (it / 60).toLong().abbreviateNumber()
        }

    )
}

fun FeaturedEducatorResponse.getHeaderData(context: Context): UnSectionView.Data.Title =
    UnSectionView.Data.Title(
        title = context.getString(R.string.featured_educators)
    )

fun FeaturedEducatorResponse.getCarouselPadding(): Carousel.Padding {
    // Carousel.Padding.resource takes left, top, right, bottom and item spacing in that order,
    // giving 16dp sides and bottom, no top padding and 8dp between items.
    return Carousel.Padding.resource(
        R.dimen.dp_16,
        R.dimen.dp_0,
        R.dimen.dp_16,
        R.dimen.dp_16,
        R.dimen.dp_8
    )
}

fun FeaturedEducatorResponse.getSeeAllButtonData(
    context: Context,
): SeeAllButtonModel.Data {
    return SeeAllButtonModel.Data(
        ctaData = UnButtonData(
            text = context.getString(R.string.see_all_educators),
            type = UnButtonNew.ButtonType.SECONDARY
        ),
    )
}

/**
 * pageNo and carouselNo go through sanitized(), while blockNumber takes sectionPosition as given,
 * so it may be null.
 */
fun FeaturedEducatorResponse.Educator.mapToImpressionData(
    verticalIndex: Int?,
    horizontalIndex: Int?,
    sectionPosition: Int?,
): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Educator",
        entityUid = uid,
        cardType = "carousel",
        pageNo = verticalIndex.sanitized(),
        carouselNo = horizontalIndex.sanitized(),
        lpss = "Featured Educator",
        blockNumber = sectionPosition
    )
}

fun DiscoveryApiBlocks.FeaturedEducators.mapToSeeAllButtonImpressionData(
    verticalIndex: Int?,
    sectionPosition: Int?,
): ImpressionTrackingData {
    // Unlike the per-educator payload, this sets no carouselNo, and its uid is a fixed label
    // rather than an entity id.
    return ImpressionTrackingData(
        entityType = "Featured Educator",
        entityUid = "Featured Educator - See All",
        cardType = "button",
        pageNo = verticalIndex.sanitized(),
        lpss = "Featured Educator",
        blockNumber = sectionPosition
    )
}
