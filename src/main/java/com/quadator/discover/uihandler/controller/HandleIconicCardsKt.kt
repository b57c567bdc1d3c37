/*
 * Turns Lmp card responses and free-session responses into Epoxy models on a
 * DiscoveryHomeTabController. The two dispatchers pick a builder from the response's cardType.
 * Each builder maps the response to card data and sets an id taken from blockType and a fixed span
 * size of 6. It also wires click handlers that send a DiscoveryApiBlocks event to the controller's
 * listener, plus a visibility callback, and then adds the model. Because the models are added with
 * addTo, these functions must run while the controller is building its models.
 */
@file:JvmName("HandleIconicCardsKt")

package com.quadator.discover.uihandler.controller

import com.quadator.discover.DiscoveryHomeTabController
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.LmpCardResponse
import com.quadator.discover.data.remote.LmpFreeSessionResponse
import com.quadator.discover.epoxy.model.LmpPersonalMentorCardModel_
import com.quadator.discover.epoxy.model.LmpWelcomeSessionCardModel_
import com.quadator.discover.helper.toLmpCardData
import com.quadator.discover.helper.toLmpCardWelcomeSessionCardData
import com.quadator.discover.helper.toLmpCompletedCardData
import com.quadator.discover.helper.toLmpNoShowCardData
import com.quadator.discover.lmpfreesession.ui.epoxy.model.LmpFreeSessionBookingCardModel
import com.quadator.discover.lmpfreesession.ui.epoxy.model.LmpFreeSessionBookingCardModel_
import com.quadator.discover.lmpfreesession.ui.epoxy.model.LmpFreeSessionCompletedCardModel_
import com.quadator.discover.lmpfreesession.ui.epoxy.model.LmpFreeSessionUpcomingCardModel_
import com.quadator.discover.lmpfreesession.ui.epoxy.model.LmpNoShowCardModel_

/**
 * Chooses the card by cardType: 1 gives the personal mentor card and 2 gives the welcome session
 * card. There is no else branch, so any other value, such as 0 or 3, adds no model.
 */
fun DiscoveryHomeTabController.handleLmpSessionCards(item: LmpCardResponse) {
    when (item.cardType) {
        1 -> {
            handLmpPersonalMentorCard(item)
        }
        2 -> {
            handLmpWelcomeSessionCard(item)
        }
    }
}

/**
 * Tapping this welcome card sends LmpPersonalMentorDetails, the same event the mentor card sends,
 * so both card types open the same details flow.
 */
fun DiscoveryHomeTabController.handLmpWelcomeSessionCard(item: LmpCardResponse) {
    val data = item.toLmpCardWelcomeSessionCardData()
    // The id depends only on blockType. A welcome card and a mentor card built from the same
    // blockType therefore get the same id.
    LmpWelcomeSessionCardModel_()
        .id(item.blockType.toString())
        .data(data)
        .onClick {
            listener.invoke(DiscoveryApiBlocks.LmpPersonalMentorDetails(item))
        }
        .spanSizeOverride { _, _, _ ->
            6
        }
        .onVisibilityStateChanged { _, _, percentVisibleHeight ->
            listener.onVisibilityStateChanged(item, percentVisibleHeight)
        }
        .addTo(this)
}

/**
 * Uses toLmpCardData rather than the welcome mapping. The wiring is otherwise identical to the
 * welcome card.
 */
fun DiscoveryHomeTabController.handLmpPersonalMentorCard(item: LmpCardResponse) {
    val data = item.toLmpCardData()
    LmpPersonalMentorCardModel_()
        .id(item.blockType.toString())
        .data(data)
        .onClick {
            listener.invoke(DiscoveryApiBlocks.LmpPersonalMentorDetails(item))
        }
        .spanSizeOverride { _, _, _ ->
            6
        }
        .onVisibilityStateChanged { _, _, percentVisibleHeight ->
            listener.onVisibilityStateChanged(item, percentVisibleHeight)
        }
        .addTo(this)
}

/**
 * Builds the booking card from the title alone. A null title becomes an empty string through
 * orEmpty.
 */
fun DiscoveryHomeTabController.handLmpFreeSessionCard(item: LmpFreeSessionResponse) {
    LmpFreeSessionBookingCardModel_()
        .id(item.blockType.toString())
        .data(LmpFreeSessionBookingCardModel.Data(item.title.orEmpty()))
        .onClick {
            listener.invoke(DiscoveryApiBlocks.LmpFreeSessionDetails(item))
        }
        .spanSizeOverride { _, _, _ ->
            6
        }
        .onVisibilityStateChanged { _, _, percentVisibleHeight ->
            listener.onVisibilityStateChanged(item, percentVisibleHeight)
        }
        .addTo(this)
}

/**
 * Takes the session from cardData, which is null when cardData is null. It also reads the server
 * time difference once, when the model is built, not when it binds.
 */
fun DiscoveryHomeTabController.handLmpFreeSessionUpcomingCard(item: LmpFreeSessionResponse) {
    LmpFreeSessionUpcomingCardModel_()
        .id(item.blockType.toString())
        .session(item.cardData?.session)
        .serverTimeDiff(miscHelperInterface.getServerTimeDifference())
        .onClick {
            listener.invoke(DiscoveryApiBlocks.LmpFreeSessionDetails(item))
        }
        .spanSizeOverride { _, _, _ ->
            6
        }
        .onVisibilityStateChanged { _, _, percentVisibleHeight ->
            listener.onVisibilityStateChanged(item, percentVisibleHeight)
        }
        .addTo(this)
}

/**
 * This is the only builder with two actions: the study plan button sends LmpFreeSessionDetails,
 * and the subscription button sends OnGetSubscriptionClick.
 */
fun DiscoveryHomeTabController.handLmpFreeSessionCompletedCard(item: LmpFreeSessionResponse) {
    val data = item.toLmpCompletedCardData()
    LmpFreeSessionCompletedCardModel_()
        .id(item.blockType.toString())
        .data(data)
        .onStudyPlanButtonClick {
            listener.invoke(DiscoveryApiBlocks.LmpFreeSessionDetails(item))
        }
        .onGetIconicSubscriptionClick {
            listener.invoke(DiscoveryApiBlocks.OnGetSubscriptionClick(item))
        }
        .spanSizeOverride { _, _, _ ->
            6
        }
        .onVisibilityStateChanged { _, _, percentVisibleHeight ->
            listener.onVisibilityStateChanged(item, percentVisibleHeight)
        }
        .addTo(this)
}

/**
 * Serves both no-show card types. Its data comes only from toLmpNoShowCardData, so types 4 and 5
 * differ only if that mapping tells them apart.
 */
fun DiscoveryHomeTabController.handleLmpNoShowCard(item: LmpFreeSessionResponse) {
    val data = item.toLmpNoShowCardData()
    LmpNoShowCardModel_()
        .id(item.blockType.toString())
        .data(data)
        .onClick {
            listener.invoke(DiscoveryApiBlocks.LmpFreeSessionDetails(item))
        }
        .spanSizeOverride { _, _, _ ->
            6
        }
        .onVisibilityStateChanged { _, _, percentVisibleHeight ->
            listener.onVisibilityStateChanged(item, percentVisibleHeight)
        }
        .addTo(this)
}

/**
 * Maps cardType as follows: 1 gives booking, 2 gives upcoming, 3 gives completed, and 4 or 5 gives
 * the no-show card. Any other value, including 0 or 6, adds nothing.
 */
fun DiscoveryHomeTabController.handleLmpFreeSessionCards(item: LmpFreeSessionResponse) {
    when (item.cardType) {
        1 -> {
            handLmpFreeSessionCard(item)
        }
        2 -> {
            handLmpFreeSessionUpcomingCard(item)
        }
        3 -> {
            handLmpFreeSessionCompletedCard(item)
        }
        4, 5 -> {
            handleLmpNoShowCard(item)
        }
    }
}
