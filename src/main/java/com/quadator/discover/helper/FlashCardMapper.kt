/*
 * Builds flashcard carousel content: each card's question, answer, topic labels, reading time and
 * page position, plus the block's header and padding.
 */
package com.quadator.discover.helper

import com.airbnb.epoxy.Carousel
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.R
import com.quadator.discover.data.remote.FlashCardBlockResponse
import com.quadator.discover.data.remote.Flashcard
import com.quadator.discover.epoxy.model.FlashcardModel

fun Flashcard.mapToFlashCardModelData(): FlashcardModel.Data {
    return FlashcardModel.Data(
        question = currentItemContent?.header,
        answer = currentItemContent?.body,
        topicName = topicGroup?.name,
        topicSubtext = topology?.name,
        time = "${metaData?.coverageTime?.div(60)?.toInt()} mins read".takeIf {
            // The guard drops the label when coverageTime is null, since the template would
            // otherwise print "null mins read"; 150 becomes "2 mins read" because toInt truncates.
            metaData?.coverageTime != null
        },
        totalPage = itemsCount,
        currentPage = currentItemNumber,
    )
}

fun FlashCardBlockResponse.mapToHeaderData(onSeeAllClick: (() -> Unit)?): UnSectionView.Data.TitleSubtext {
    // A missing header or subheader falls back to empty text; the button label is fixed and its
    // click handler may be null.
    return UnSectionView.Data.TitleSubtext(
        title = extraBlockInfo?.header ?: "",
        subtext = extraBlockInfo?.subHeader ?:"",
        buttonText = "See All",
        onButtonClick = onSeeAllClick
    )
}

fun FlashCardBlockResponse.getCarouselPadding(): Carousel.Padding {
    return Carousel.Padding.resource(
        R.dimen.dp_16,
        R.dimen.dp_4,
        R.dimen.dp_16,
        R.dimen.dp_0,
        R.dimen.dp_16,
    )
}
