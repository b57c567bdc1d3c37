/*
 * Keeps the top section of one session's planner filled with either server cards or one static
 * card. saveTopGenericCards keeps only cards of supported top types and converts them. If any
 * remain, it clears the old top cards, the greetings banner and the empty-planner card, then
 * inserts the new cards. If none remain, it falls back to placeStaticCard.
 * checkAndPlaceSuitableStaticCard runs that fallback only when storage holds no top cards.
 */
package com.quadator.planner.workers.provider

import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.data.remote.plannerModel.GenericCardModelResponse
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.ui.helper.isSupportedTopGenericType
import com.quadator.planner.workers.helper.toTopGenericCardItem
import java.util.Date

class TopGenericCardProvider constructor(
    private val genericPlannerHelper: GenericPlannerItemDaoHelperInterface,
    private val greetingsProvider: GreetingsProviderInterface,
    private val emptyPlannerProvider: EmptyPlannerProviderInterface,
) : TopGenericCardProviderInterface {

    override suspend fun saveTopGenericCards(
        sessionStorage: String,
        genericCards: List<GenericCardModelResponse.GenericCard>,
        activeCount: Int?,
        privateUser: PrivateUser?
    ) {
        // push generic cards of my sessions set on top of the View.
        val topCards = genericCards.filter { isSupportedTopGenericType(it.cardType) }
        // The index is the card's position among the filtered cards only. For example, if three
        // cards arrive and the second is unsupported, the first and third get indices 0 and 1.
        val genericCardItems = topCards.mapIndexed { index, genericCard ->
            genericCard.toTopGenericCardItem(sessionStorage, index, genericCard.cardType)
        }

        // An empty result, whether from an empty input list or because every card was filtered
        // out, replaces the top section with a static card instead.
        if (genericCardItems.isEmpty()) {
            placeStaticCard(sessionStorage, activeCount, privateUser)
            return
        }

        // Deleting before the insert leaves only this batch on top, with no static card beside it.
        deleteTopGenericCards(sessionStorage)
        greetingsProvider.deleteGreetingsBanner(sessionStorage)
        emptyPlannerProvider.deleteEmptyPlannerCard(sessionStorage)
        genericPlannerHelper.insertGenericPlannerItems(genericCardItems)
    }

    override suspend fun greetingGenericCardBuilder(sessionStorage: String): GenericPlannerItem {
        Date(System.currentTimeMillis())
        return greetingsProvider.getGreetingsBanner(sessionStorage, 5)
    }

    suspend fun placeStaticCard(
        sessionStorage: String,
        activeCount: Int?,
        privateUser: PrivateUser?
    ) {
        deleteTopGenericCards(sessionStorage)

        // The empty-planner card wins when the provider asks for it; otherwise the greetings
        // banner is saved, so exactly one of the two is stored.
        val showEmptyCard = emptyPlannerProvider.shouldShowEmptyPlannerCard(sessionStorage, activeCount, privateUser)
        if (showEmptyCard) {
            emptyPlannerProvider.saveEmptyPlannerCard(sessionStorage)
        } else {
            greetingsProvider.saveGreetingsBanner(sessionStorage)
        }
    }

    override suspend fun checkAndPlaceSuitableStaticCard(
        sessionStorage: String,
        activeCount: Int?,
        privateUser: PrivateUser?
    ) {
        val isGenericCardPresent = isTopGenericCardsAvailable(sessionStorage)
        // Returning here leaves existing top cards untouched.
        if (isGenericCardPresent) return

        // Sync has completed and no generic cards are present, include
        // a suitable static card on Top.
        placeStaticCard(sessionStorage, activeCount, privateUser)
    }

    suspend fun deleteTopGenericCards(sessionStorage: String) {
        genericPlannerHelper.deleteTopGenericCards(sessionStorage)
    }

    suspend fun isTopGenericCardsAvailable(sessionStorage: String): Boolean {
        val genericCards = genericPlannerHelper.getTopGenericPlannerItems(sessionStorage)
        // A null result and an empty list both count as no top cards.
        return !genericCards.isNullOrEmpty()
    }
}
