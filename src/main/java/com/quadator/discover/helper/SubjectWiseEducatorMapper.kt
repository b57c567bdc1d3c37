/*
 * Builds UI data for the subject-wise educator block: the header with the chosen topic, large
 * educator cards, the topic picker sheet, carousel padding, the See All pill and impression
 * records for cards and buttons. Each educator card takes its image from getAvatar, which picks
 * the first non-null avatar field. Its level badge comes from a level map keyed by level id. The
 * topic sheet turns the topology list into selection items and preselects the educator block's
 * current topology.
 */
package com.quadator.discover.helper

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorLargeCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.discover.R
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.SubjectWiseEducatorResponse
import com.quadator.discover.data.remote.SubjectWiseEducatorResponse.Educator
import com.quadator.discover.data.remote.Topology
import com.quadator.discover.epoxy.model.SeeAllPillButtonModel
import com.quadator.discover.epoxy.model.SubjectWiseEducatorHeaderModel

/**
 * Pairs a fixed heading string with the topology name; a null name becomes an empty string instead
 * of dropping the header.
 */
fun Topology.mapToSubjectWiseEducatorHeaderModelData(context: Context): SubjectWiseEducatorHeaderModel.Data {
    return SubjectWiseEducatorHeaderModel.Data(
        context.getString(R.string.subject_wise_educator_header_text),
        name.orEmpty(),
    )
}

/**
 * Followers is null when there is no count or abbreviateNumber gives null for it. levelData is
 * null when levels is null, when levelId has no entry, or when that level has no secondary colour.
 */
fun Educator.mapToUnEducatorLargeCardData(context: Context, levels: Map<Int, LevelData>?): UnEducatorLargeCard.Data {
    // Destructures the triple from getAvatar; the card takes the url as its image source.
    val (avatar, isDefaultAvatar, applyBackground) = getAvatar()
    return UnEducatorLargeCard.Data(
        name = getName(
            firstName = firstName,
            lastName = lastName
        ),
        image = ImageSource.UrlSource(
            url = avatar
        ),
        followers = followerCount?.let {
            // abbreviateNumber acts only as a null check here; the shown text comes from
            // pluralizing the raw count with the follower string.
            if (it.abbreviateNumber() != null) {
                TextHelper.pluralize(it, context.getString(R.string.discovery_follower))
            } else null
        },
        levelData = levels?.let {
            // A missing levelId key gives a null level, which falls through to the null-colour
            // branch.
            val level = it[levelId]
            val color = level?.color?.secondary
            if (color != null) {
                // The badge url can still be null when the level has a colour but no badge asset;
                // the badge is drawn with a 50 percent corner radius.
                EducatorLevelData(
                    badgeIcon = ImageSource.UrlSource(
                        url = level?.asset?.badge,
                        cornerRadius = CornerRadius.RADIUS_50_PERCENT
                    ),
                    levelHexColor = color
                )
            } else null
        },
    )
}

// Avatar url, whether it is the default avatar, and whether it needs a background
fun Educator.getAvatar(): Triple<String?, Boolean, Boolean> {
    // Order matters: avatarV1 wins even when the other fields are set, and it is the only case
    // that needs no background. Falling back to avatar marks the result as default even when
    // avatar itself is null.
    return when {
        avatarV1 != null -> Triple(avatarV1, false, false)
        avatarWithOutBg != null -> Triple(avatarWithOutBg, false, true)
        else -> Triple(avatar, true, true)
    }
}

fun SubjectWiseEducatorResponse.mapToSelectionBottomSheetData(context: Context): SelectionBottomSheetDialogFragment.Data {
    // A null topology block gives an empty item list, so the preselection below finds nothing and
    // is null.
    val items = topologyBlock?.toListOfSelectionItem().orEmpty()
    val applyButtonData = UnButtonData(
        text = context.getString(R.string.discover_apply),
        type = UnButtonNew.ButtonType.PRIMARY,
    )
    // Preselection matches item ids against the educator block's topology uid. With no match or no
    // educator block, nothing is preselected.
    return SelectionBottomSheetDialogFragment.Data.Single(
        title = context.getString(R.string.discovery_topic_heading),
        items = items,
        preSelection = items.find { it.id == educatorBlock?.topology?.uid },
        comboButtonData = UnComboButtonData.Single(
            buttonStart = applyButtonData
        ),
        confirmationType = SelectionType.SINGLE_CONFIRMATION
    )
}

/**
 * Null topologies are kept, not filtered: each one becomes an item with an empty id and title, so
 * the output has as many items as the input. getIconForText chooses the start icon from the title.
 */
fun List<Topology?>.toListOfSelectionItem(): List<SelectionItem.Medium> {
    return this.map {
        val id = it?.uid.orEmpty()
        val text = it?.name.orEmpty()
        SelectionItem.Medium(
            id = id,
            title = text,
            imageStart = ImageSource.DrawableSource(
                drawable = getIconForText(text)
            )
        )
    }
}

/**
 * Padding is fixed and ignores the response: dp_8 for start, end and bottom, and dp_0 for top and
 * inter-item spacing.
 */
fun SubjectWiseEducatorResponse.getCarouselPadding(): Carousel.Padding {
    val horizontalPadding = R.dimen.dp_8
    val verticalPadding = R.dimen.dp_0
    return Carousel.Padding.resource(
        /* start = */ horizontalPadding,
        /* top = */ verticalPadding,
        /* end = */ horizontalPadding,
        /* bottom = */ horizontalPadding,
        /* interItem = */ verticalPadding
    )
}

/**
 * The See All pill always has the same label and secondary style, whatever the response holds.
 */
fun SubjectWiseEducatorResponse.getButtonData(context: Context): SeeAllPillButtonModel.Data {
    return SeeAllPillButtonModel.Data(
        ctaData = UnPillButtonData(
            text = context.getString(R.string.discovery_see_all),
            type = UnPillButton.ButtonType.SECONDARY
        )
    )
}

/**
 * Impression for one educator card: the educator's uid is the entity uid, card position goes to
 * carouselNo and the block index to blockNumber.
 */
internal fun Educator.mapToImpressionData(blockPosition: Int?, cardPosition: Int?, blockName: Int?): ImpressionTrackingData = ImpressionTrackingData(
    "Educator",
    uid.sanitized(),
    "carousel",
    pageNo = blockPosition.sanitized(),
    carouselNo = cardPosition.sanitized(),
    lpss = "Subject Wise Educators",
    blockNumber = blockName
)

/**
 * Gives the same values as the response-based See All record below but starts from the local
 * block.
 */
internal fun DiscoveryApiBlocks.SubjectWiseEducators.mapToImpressionData(blockPosition: Int?, cardPosition: Int?, blockName: Int?): ImpressionTrackingData = ImpressionTrackingData(
    "Educator",
    "Subject wise educator - See All",
    "button",
    pageNo = blockPosition.sanitized(),
    carouselNo = cardPosition.sanitized(),
    lpss = "Subject Wise Educators",
    blockNumber = blockName
)

internal fun SubjectWiseEducatorResponse.mapToImpressionData(blockPosition: Int?, cardPosition: Int?, blockName: Int?): ImpressionTrackingData = ImpressionTrackingData(
    "Educator",
    "Subject wise educator - See All",
    "button",
    pageNo = blockPosition.sanitized(),
    carouselNo = cardPosition.sanitized(),
    lpss = "Subject Wise Educators",
    blockNumber = blockName
)

/**
 * Differs from the See All record above only in its entity type, Subject wise educator instead of
 * Educator.
 */
internal fun DiscoveryApiBlocks.SubjectWiseEducators.mapToSeeAllButtonImpressionData(blockPosition: Int?, cardPosition: Int?, blockName: Int?): ImpressionTrackingData = ImpressionTrackingData(
    "Subject wise educator",
    "Subject wise educator - See All",
    "button",
    pageNo = blockPosition.sanitized(),
    carouselNo = cardPosition.sanitized(),
    lpss = "Subject Wise Educators",
    blockNumber = blockName
)

/**
 * The entity uid appends blockName to a fixed prefix, and the separate sequence number goes to
 * blockNumber.
 */
internal fun SubjectWiseEducatorResponse.mapToSubjectFilterButtonImpressionData(blockPosition: Int?, cardPosition: Int?, blockName: String?, blockSequenceNumber: Int?): ImpressionTrackingData = ImpressionTrackingData(
    "Subject wise educator",
    "Subject wise educator - " + blockName,
    "button",
    pageNo = blockPosition.sanitized(),
    carouselNo = cardPosition.sanitized(),
    lpss = "Subject Wise Educators",
    blockNumber = blockSequenceNumber
)
