/*
 * Stores a goal's top cards, which are either the supported generic cards from a response or a
 * single static fallback card. saveTopGenericCards filters the incoming cards, numbers the
 * survivors and, if any remain, replaces the stored top cards with them and then removes the
 * greetings banner and empty planner card. If no cards are given, or none pass the filter,
 * placeStaticCard runs. placeStaticCard clears the top cards and then saves either the empty
 * planner card or the greetings banner, never both.
 */
package com.quadator.unacademyhome.workers

import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.entitiesModule.plannerModel.GenericCardModelResponse
import com.quadator.unacademyhome.planner.isSupportedTopGenericType
import com.quadator.unacademyhome.toTopGenericCardItem

class TopGenericCardProvider(
    private val genericPlannerHelper: GenericPlannerItemDaoHelperInterface,
    private val greetingsProvider: GreetingsProviderInterface,
    private val emptyPlannerProvider: EmptyPlannerProviderInterface
) : TopGenericCardProviderInterface {

    override suspend fun saveTopGenericCards(
        goalId: String?,
        topCards: List<GenericCardModelResponse.GenericCard>?
    ) {
        // A null list and an empty list both lead to the static fallback.
        if (topCards.isNullOrEmpty()) {
            placeStaticCard(goalId)
        } else {
            // The index counts positions after filtering, so for three cards where the second is
            // unsupported, the kept cards get 0 and 1.
            val cardItems = topCards
                .filter { isSupportedTopGenericType(it.cardType) }
                .mapIndexed { index, card -> card.toTopGenericCardItem(goalId, index) }
            if (cardItems.isEmpty()) {
                placeStaticCard(goalId)
            } else {
                // Old top cards are deleted before the insert so that cards from an earlier
                // response do not remain beside the new ones.
                deleteTopGenericCards(goalId)
                genericPlannerHelper.insertGenericPlannerItems(cardItems)
                // The static cards are removed because real top cards now fill the slot.
                greetingsProvider.deleteGreetingsBanner(goalId)
                emptyPlannerProvider.deleteEmptyPlannerCard(goalId)
            }
        }
    }

    override suspend fun checkAndPlaceSuitableStaticCard(goalId: String?) {
        // Stored top cards are left as they are, and a static card is placed only when the goal
        // has none.
        if (!isTopGenericCardsAvailable(goalId)) {
            placeStaticCard(goalId)
        }
    }

    suspend fun placeStaticCard(goalId: String?) {
        deleteTopGenericCards(goalId)
        // The empty planner card takes priority, and the greetings banner is saved only when the
        // empty planner card should not show.
        if (emptyPlannerProvider.shouldShowEmptyPlannerCard(goalId)) {
            emptyPlannerProvider.saveEmptyPlannerCard(goalId)
        } else {
            greetingsProvider.saveGreetingsBanner(goalId)
        }
    }

    suspend fun deleteTopGenericCards(goalId: String?) {
        genericPlannerHelper.deleteTopGenericCards(goalId)
    }

    suspend fun isTopGenericCardsAvailable(goalId: String?): Boolean {
        // A null result and an empty list from the helper both count as no top cards.
        return !genericPlannerHelper.getTopGenericPlannerItems(goalId).isNullOrEmpty()
    }
}
