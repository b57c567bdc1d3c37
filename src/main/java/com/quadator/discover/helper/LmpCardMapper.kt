package com.quadator.discover.helper

import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.discover.data.remote.LmpCardResponse
import com.quadator.discover.data.remote.LmpFreeSessionResponse
import com.quadator.discover.epoxy.model.LmpPersonalMentorCardModel
import com.quadator.discover.epoxy.model.LmpWelcomeSessionCardModel
import com.quadator.discover.lmpfreesession.ui.epoxy.model.LmpFreeSessionCompletedCardModel
import com.quadator.discover.lmpfreesession.ui.epoxy.model.LmpNoShowCardModel

/**
 * Null fields become empty strings, so the card model never receives null text.
 */
fun LmpCardResponse.toLmpCardData(): LmpPersonalMentorCardModel.Data {
    return LmpPersonalMentorCardModel.Data(
        title = title.orEmpty(),
        subTitle = subtitle.orEmpty(),
        message = message.orEmpty(),
        infoMessage = this.infomessage.orEmpty(),
        icon = this.iconUrl.orEmpty()
    )
}

fun LmpCardResponse.toLmpCardWelcomeSessionCardData(): LmpWelcomeSessionCardModel.Data {
    // The welcome card's title comes from subtitle, not title.
    return LmpWelcomeSessionCardModel.Data(
        title = subtitle.orEmpty(),
        message = message.orEmpty()
    )
}

fun LmpFreeSessionResponse.toLmpNoShowCardData(): LmpNoShowCardModel.Data {
    return LmpNoShowCardModel.Data(
        cardType = cardType.orZero(),
        title = title.orEmpty(),
        subTitle = subTitle.orEmpty()
    )
}

fun LmpFreeSessionResponse.toLmpCompletedCardData(): LmpFreeSessionCompletedCardModel.Data {
    return LmpFreeSessionCompletedCardModel.Data(
        title = title.orEmpty(),
        subTitle = subTitle.orEmpty(),
        subHeadTitle = cardData?.session?.notesDetails?.text.orEmpty(),
        educatorAvatar = cardData?.session?.educator?.avatar.orEmpty()
    )
}
