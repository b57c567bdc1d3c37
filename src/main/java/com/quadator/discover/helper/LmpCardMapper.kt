/*
 * Converts LMP responses into Epoxy card data. LmpCardResponse feeds the personal mentor and
 * welcome session cards, and LmpFreeSessionResponse feeds the no-show and completed cards. Text
 * fields pass through orEmpty, so the models always receive non-null strings.
 */
package com.quadator.discover.helper

import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.discover.data.remote.LmpCardResponse
import com.quadator.discover.data.remote.LmpFreeSessionResponse
import com.quadator.discover.epoxy.model.LmpPersonalMentorCardModel
import com.quadator.discover.epoxy.model.LmpWelcomeSessionCardModel
import com.quadator.discover.lmpfreesession.ui.epoxy.model.LmpFreeSessionCompletedCardModel
import com.quadator.discover.lmpfreesession.ui.epoxy.model.LmpNoShowCardModel

fun LmpCardResponse.toLmpCardData(): LmpPersonalMentorCardModel.Data {
    return LmpPersonalMentorCardModel.Data(
        title = title.orEmpty(),
        subtitle = subtitle.orEmpty(),
        message = message.orEmpty(),
        infoMessage = this.infomessage.orEmpty(),
        educatorAvatarUrl = this.iconUrl.orEmpty()
    )
}

/**
 * Fields shift for the welcome card: the response subtitle becomes the title and the message
 * becomes the subtitle, while the response title is not used.
 */
fun LmpCardResponse.toLmpCardWelcomeSessionCardData(): LmpWelcomeSessionCardModel.Data {
    return LmpWelcomeSessionCardModel.Data(
        title = subtitle.orEmpty(),
        subtitle = message.orEmpty()
    )
}

fun LmpFreeSessionResponse.toLmpNoShowCardData(): LmpNoShowCardModel.Data {
    return LmpNoShowCardModel.Data(
        cardType = cardType.orZero(),
        title = title.orEmpty(),
        subtitle = subTitle.orEmpty()
    )
}

fun LmpFreeSessionResponse.toLmpCompletedCardData(): LmpFreeSessionCompletedCardModel.Data {
    return LmpFreeSessionCompletedCardModel.Data(
        title = title.orEmpty(),
        subtitle = subTitle.orEmpty(),
        noteText = cardData?.session?.notesDetails?.text.orEmpty(),
        educatorImageUrl = cardData?.session?.educator?.avatar.orEmpty()
    )
}
