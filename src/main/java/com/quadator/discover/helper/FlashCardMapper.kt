package com.quadator.discover.helper

import com.airbnb.epoxy.Carousel
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.R
import com.quadator.discover.data.remote.FlashCardBlockResponse
import com.quadator.discover.data.remote.Flashcard
import com.quadator.discover.epoxy.model.FlashcardModel

fun Flashcard.mapToFlashCardModelData(): FlashcardModel.Data {
    // Read time is coverageTime divided by 60 with fractions dropped, e.g. 300 gives "5 mins
    // read". takeIf yields null when coverageTime is null instead of "null mins read".
    return FlashcardModel.Data(
        contentTitle = currentItemContent?.header,
        body = currentItemContent?.body,
        topicTitle = topicGroup?.name,
        tagText = topology?.name,
        readTimeMinutes = "${metaData?.coverageTime?.div(60)?.toInt()} mins read".takeIf {
            metaData?.coverageTime != null
        },
        totalCount = itemsCount,
        currentItemPosition = currentItemNumber,
    )
}

/**
 * A missing header or subheader becomes an empty string, and the "See All" suffix appears even
 * when onSeeAllClick is null.
 */
fun FlashCardBlockResponse.mapToHeaderData(onSeeAllClick: (() -> Unit)?): UnSectionView.Data.TitleSubtext {
    return UnSectionView.Data.TitleSubtext(
        title = extraBlockInfo?.header ?: "",
        subText = extraBlockInfo?.subHeader ?:"",
        suffixText = "See All",
        onSuffixClick = onSeeAllClick
    )
}

fun FlashCardBlockResponse.getCarouselPadding(): Carousel.Padding {
    return Carousel.Padding.resource(
        paddingLeftResId = R.dimen.dp_16,
        paddingTopResId = R.dimen.dp_4,
        paddingRightResId = R.dimen.dp_16,
        paddingBottomResId = R.dimen.dp_0,
        paddingItemHorizontalResId = R.dimen.dp_16,
    )
}
