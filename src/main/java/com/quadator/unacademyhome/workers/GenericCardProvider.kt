/*
 * Downloads the generic planner cards for a goal and replaces that goal's locally stored cards
 * with them. On a successful response it first decides whether to keep the "playstore_feedback"
 * card, using a saved answer and the user's subscription age. It then keeps only card types
 * supported under the current YouTube availability and numbers them by position. The old rows are
 * deleted before the new ones are inserted, and the top cards go to the top-space provider. Failed
 * responses are only logged, so stored cards stay as they were.
 */
package com.quadator.unacademyhome.workers

import android.content.Context
import android.util.Log
import com.google.android.youtube.player.YouTubeApiServiceUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.networkingModule.apiServices.PlannerService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.planner.isSupportedType
import com.quadator.unacademyhome.toGenericItem

class GenericCardProvider(
    private val context: Context,
    private val plannerService: PlannerService,
    private val genericPlannerHelper: GenericPlannerItemDaoHelperInterface,
    private val applicationSharedPrefProvider: ApplicationSharedPrefProvider,
    private val topSpaceCardProvider: TopGenericCardProviderInterface,
    private val userRepository: UserRepository
) : GenericCardProviderInterface {
    /**
     * The user is read before the request because the feedback-card rule below needs their
     * subscription age; a null user keeps the card.
     */
    override suspend fun fetchAndSaveGenericCard(goalId: String) {
        val user = userRepository.getPrivateUser()
        when (val response = plannerService.fetchGenericCards(goalId)) {
            is NetworkResponse.Success -> {
                val cardsResponse = response.body
                var list = cardsResponse.cardList
                val cardLastAction = applicationSharedPrefProvider.appSharedPref
                    .getString("playstore_feedback", null)
                // A stored "yes" always drops the feedback card; "no" or no stored answer falls
                // through to the day-count checks.
                if (cardLastAction == "yes")
                    list = list?.filter { it.cardType != "playstore_feedback" }
                else {
                    val lastTime = applicationSharedPrefProvider.appSharedPref
                        .getLong("playstore_feedback_time", -1L)
                    // Keep the feedback card when there is no user or the user is due to be asked
                    if (user == null || (
                                (cardLastAction == null && user.daysSinceSubscription(goalId) > 3)
                                        || (cardLastAction == "no"
                                        && user.daysSinceSubscription(goalId) > 3 &&
                                        (System.currentTimeMillis() - lastTime) / (24 * 60 * 60 * 1000.0) > 21)
                                ))
                        // Unit is a deliberate no-op that keeps the card. For example, with "no",
                        // 5 days subscribed and a last answer 22 days ago, 22 > 21 keeps it; an
                        // answer 10 days ago removes it.
                        Unit
                    else list = list?.filter { it.cardType != "playstore_feedback" }
                }
                val isYoutubeAvailable =
                    YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context) ==
                            YouTubeInitializationResult.SUCCESS

                // Filtering runs before indexing, so the indices given to toGenericItem are
                // positions among the kept cards only.
                val filteredList = list?.filter {
                    isSupportedType(it.cardType, isYoutubeAvailable)
                }?.mapIndexed { index, card ->
                    card.toGenericItem(goalId, index)
                }
                // This delete runs even when the list is null, so a response without cards clears
                // the goal's stored cards.
                genericPlannerHelper.deleteGenericCards(goalId)
                filteredList?.let {
                    genericPlannerHelper.insertGenericPlannerItems(it)
                }
                // Top cards are saved even when cardList is null.
                topSpaceCardProvider.saveTopGenericCards(goalId, cardsResponse.topCards)
            }
            else -> Log.e("myTag", response.toString())
        }
    }
}
