/*
 * Fetches planner cards and compete banner cards for a goal through the remote cache and filters
 * them. Filtering covers the Play Store feedback card, YouTube availability and supported card
 * types. The results are either returned as PlannerItem lists or written through the DAO helper.
 * fetchAndProcessPlannerCards builds an in-memory list: a top section of top cards or a greeting
 * card, followed by the generic cards. fetchAndSaveAllGenericCard runs the generic and compete
 * save paths together and reports whether either response changed, judged by hash codes kept in
 * instance fields from earlier calls on the same instance. Saved compete cards are also pushed
 * into a state flow exposed as competeCardsLive.
 */
package com.quadator.planner.workers.provider

import android.content.Context
import com.google.android.youtube.player.YouTubeApiServiceUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.squareup.moshi.Moshi
import com.quadator.compete.api.CompeteApi
import com.quadator.compete.api.CompeteBannerResponse
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.constants.getCompeteCardsKey
import com.quadator.consumption.networkingModule.constants.getPlannerCardsKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.api.data.local.PlannerItem
import com.quadator.planner.api.data.local.toPlannerItem
import com.quadator.planner.data.remote.plannerModel.GenericCardModelResponse
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.repository.PlannerService
import com.quadator.planner.ui.helper.isSupportedTopGenericType
import com.quadator.planner.ui.helper.isSupportedType
import com.quadator.planner.workers.helper.getCompeteCards
import com.quadator.planner.workers.helper.toGenericItem
import com.quadator.planner.workers.helper.toTopGenericCardItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GenericCardProvider(
    private val context: Context,
    private val plannerService: PlannerService,
    private val competeService: CompeteApi,
    private val genericPlannerHelper: GenericPlannerItemDaoHelperInterface,
    private val appSharedPreference: AppSharedPreference,
    private val topSpaceCardProvider: TopGenericCardProviderInterface,
    private val userRepository: UserRepository,
    private val moshi: Moshi,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) : GenericCardProviderInterface {

    /**
     * Null until a compete save or clear runs, and reset to null when the goal is not a compete
     * goal; competeCardsLive turns null into an empty list.
     */
    private var competeCards: MutableStateFlow<List<PlannerItem>?> = MutableStateFlow(null)
    /**
     * Hash of the last successful generic response's toString, starting at 0. Both
     * fetchAndProcessPlannerCards and fetchAndSaveGenericCard overwrite it, so a read followed by
     * a save of the same data makes the save report no change.
     */
    private var cardHashCode: Int = 0
    /**
     * Same scheme as cardHashCode, but only fetchAndSaveCompeteCards reads and writes it.
     */
    private var competeHashCode = 0

    /**
     * Uses getPlannerCardsKey(goalId) as the cache key and passes the current time plus 30 * 60 *
     * 1000 ms as duration. forceRefreshKey goes in as shouldRefresh, and the block supplies the
     * network call.
     */
    suspend fun fetchGenericCardFromCache(
        goalId: String,
        forceRefreshKey: Boolean
    ) = remoteCacheProvider.hitWithCache(
        key = getPlannerCardsKey(goalId),
        duration = System.currentTimeMillis() + 30 * 60 * 1000,
        tag = "PLANNER_CARDS_KEY",
        shouldRefresh = forceRefreshKey,
        responseClass = GenericCardModelResponse::class.java
    ) {
        plannerService.fetchGenericCards(goalId)
    }

    /**
     * Same cache pattern as fetchGenericCardFromCache, for the compete banner requested with
     * isLive = true.
     */
    suspend fun fetchCompeteCardFromCache(
        goalId: String,
        forceRefreshKey: Boolean
    ) = remoteCacheProvider.hitWithCache(
        key = getCompeteCardsKey(goalId),
        duration = System.currentTimeMillis() + 30 * 60 * 1000,
        tag = "COMPETE_CARDS_KEY",
        shouldRefresh = forceRefreshKey,
        responseClass = CompeteBannerResponse::class.java
    ) {
        competeService.fetchCompeteBanner(id = goalId, isLive = true)
    }

    override suspend fun fetchAndProcessPlannerCards(
        goalId: String,
        forced: Boolean
    ): Result<List<PlannerItem>> {
        // Any exception except cancellation becomes Result.failure instead of propagating.
        return try {
            coroutineScope {
                val cardFetchResponse: List<PlannerItem>
                val cardsResponseDeferred = async {
                    fetchGenericCardFromCache(goalId, forceRefreshKey = forced)
                }
                // Awaited at once, so the fetch finishes before any filtering starts.
                val cardsResponse = cardsResponseDeferred.await()

                val cards: List<GenericCardModelResponse.GenericCard>
                val filteredTopCards: List<GenericCardModelResponse.GenericCard>?
                if (cardsResponse !is NetworkResponse.Success) {
                    cards = emptyList()
                    filteredTopCards = null
                } else {
                    val cardsMap = cardsResponse.body
                    cardHashCode = cardsMap.toString().hashCode()

                    var filteredCards = cardsMap.cardList ?: emptyList()
                    // A value of "yes" always drops the feedback card. Null or "no" go through the
                    // day checks, and any other value drops it too. When there is no private user,
                    // no check runs and the card is kept.
                    val isFeedbackGiven = appSharedPreference.getString("playstore_feedback", null)
                    if (isFeedbackGiven == "yes") {
                        filteredCards = filteredCards.filterNot { it.cardType == "playstore_feedback" }
                    } else {
                        // Defaults to -1 when unset, so with "no" and no stored time the elapsed
                        // day count is huge and passes the 21-day check.
                        val time = appSharedPreference.getLong("playstore_feedback_time", -1L)
                        val currentUser = userRepository.getPrivateUser()
                        if (currentUser != null) {
                            // Example: subscribed 5 days and declined 25 days ago gives 5 > 3 and
                            // 25 > 21, so the card stays; declined 10 days ago removes it.
                            if ((isFeedbackGiven == null &&
                                        currentUser.daysSinceSubscription(goalId) > 3)
                                || (isFeedbackGiven == "no"
                                        && currentUser.daysSinceSubscription(goalId) > 3
                                        && ((System.currentTimeMillis() - time) / (1000.0 * 60 * 60 * 24)
                                        > 21))
                            ) {
                                // feedback card stays: subscribed over 3 days and not asked yet, or declined over 21 days ago
                            } else {
                                filteredCards = filteredCards.filterNot { it.cardType == "playstore_feedback" }
                            }
                        }
                    }

                    // The YouTube check result is given to isSupportedType with each card type,
                    // and unsupported types are dropped.
                    val isYoutubeAvailable =
                        YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context) == YouTubeInitializationResult.SUCCESS
                    filteredCards =
                        filteredCards.filter { isSupportedType(it.cardType, isYoutubeAvailable) }
                    cards = filteredCards
                    // Null entries are removed and a missing list becomes empty rather than null.
                    // The response then falls back to the greeting item.
                    filteredTopCards = cardsMap.topCards?.filterNotNull() ?: emptyList()
                }
                // Built on every call, even when top cards replace it.
                val cameraCard = topSpaceCardProvider.greetingGenericCardBuilder(goalId)
                val cameraPlannerItem = cameraCard.toPlannerItem(moshi)

                // Indexes count positions after filtering, not positions in the raw response.
                val cardPlannerItems = cards.mapIndexed { index, card ->
                    card.toGenericItem(goalId, index).toPlannerItem(moshi)
                }

                // Only types accepted by isSupportedTopGenericType are kept, and they are indexed
                // after that filter.
                val topGenericCards = if (filteredTopCards != null) {
                    filteredTopCards
                        .filter { isSupportedTopGenericType(it.cardType) }
                        .mapIndexed { index, card ->
                            card.toTopGenericCardItem(goalId, index, card.cardType)
                                .toPlannerItem(moshi)
                        }
                } else {
                    emptyList()
                }

                // Determine the response based on filteredTopCards
                cardFetchResponse = if (!filteredTopCards.isNullOrEmpty()) {
                    // The branch tests filteredTopCards before type filtering. When every top card
                    // is unsupported, the list starts directly with the generic cards, with no
                    // greeting item.
                    topGenericCards + cardPlannerItems
                } else {
                    listOf(cameraPlannerItem) + cardPlannerItems
                }
                Result.success(cardFetchResponse)
            }
        } catch (exception: Exception) {
            // Rethrown so coroutine cancellation still propagates through the caller.
            if (exception is CancellationException) throw exception
            Result.failure(exception)
        }
    }

    override suspend fun fetchAndSaveAllGenericCard(
        goalId: String,
        forced: Boolean
    ): Boolean {
        // Both saves run concurrently on the IO dispatcher. The result is true if either reports a
        // change, and an exception from either fails the whole call.
        return withContext(Dispatchers.IO) {
            awaitAll(
                async { fetchAndSaveGenericCard(goalId, forced) },
                async { fetchAndSaveCompeteCards(goalId, forced) }
            ).let { it.first() || it.last() }
        }
    }

    /**
     * Returns false on a failed fetch without touching stored cards. Otherwise it replaces this
     * goal's stored generic cards and reports whether the response hash changed.
     */
    suspend fun fetchAndSaveGenericCard(
        goalUid: String,
        forceRefreshKey: Boolean
    ): Boolean {
        val currentUser = userRepository.getPrivateUser()
        val response = fetchGenericCardFromCache(goalUid, forceRefreshKey)
        if (response !is NetworkResponse.Success) return false

        val data = response.body

        val hashValue = data.toString().hashCode()
        val isDataChanged = hashValue != (cardHashCode)
        cardHashCode = hashValue

        var filteredCards = data.cardList ?: emptyList()
        val isFeedbackGiven = appSharedPreference.getString("playstore_feedback", null)
        // Same feedback-card rules as in fetchAndProcessPlannerCards, written as a negated
        // condition.
        if (isFeedbackGiven == "yes") {
            filteredCards = filteredCards.filterNot { it.cardType == "playstore_feedback" }
        } else {
            val time = appSharedPreference.getLong("playstore_feedback_time", -1L)
            if (currentUser != null) {
                // feedback card stays only when subscribed over 3 days and not asked yet, or declined over 21 days ago
                if (!((isFeedbackGiven == null &&
                            currentUser.daysSinceSubscription(goalUid) > 3)
                    || (isFeedbackGiven == "no"
                            && currentUser.daysSinceSubscription(goalUid) > 3
                            &&  ((System.currentTimeMillis() - time) / (1000.0 * 60 * 60 * 24)
                            > 21)))
                ) {
                    filteredCards = filteredCards.filterNot { it.cardType == "playstore_feedback" }
                }
            }
        }

        val isYoutubeAvailable =
            YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context) == YouTubeInitializationResult.SUCCESS
        filteredCards =
            filteredCards.filter { isSupportedType(it.cardType, isYoutubeAvailable) }

        val cards = filteredCards.mapIndexed { index, card ->
            card.toGenericItem(goalUid, index)
        }
        // Old cards are deleted before the new ones are inserted. Top cards are handed to
        // topSpaceCardProvider without the null or type filtering used in
        // fetchAndProcessPlannerCards.
        genericPlannerHelper.deleteGenericCards(goalUid)
        // extracting top cards
        val filteredTopCards = data.topCards ?: emptyList()
        // Null when there is no private user or no subscription type for this goal.
        val enrollmentType = currentUser?.getSubscriptionType(goalUid)?.type
        topSpaceCardProvider.saveTopGenericCards(
            sessionStorage = goalUid,
            genericCards = filteredTopCards,
            activeCount = enrollmentType,
            privateUser = currentUser
        )
        genericPlannerHelper.insertGenericPlannerItems(cards)
        // The result reflects only the hash comparison, not whether the delete or insert did
        // anything.
        return isDataChanged
    }

    suspend fun fetchAndSaveCompeteCards(
        goalUid: String,
        forceRefreshKey: Boolean
    ): Boolean {
        // When the goal is not listed among compete goals, the flow is cleared and stored compete
        // cards are deleted. The result is true only when deleteCompeteCards returns a value above
        // zero.
        val goals = userRepository.getConstantInfo()?.competeGoals ?: emptyList()
        if (!goals.contains(goalUid)) {
            competeCards.value = null
            val responseStatus = genericPlannerHelper.deleteCompeteCards(goalUid)
            return responseStatus > 0
        }
        val response = fetchCompeteCardFromCache(goalUid, forceRefreshKey)
        // A failed fetch leaves stored compete cards and the flow unchanged and returns false.
        if (response !is NetworkResponse.Success) return false
        val data = response.body
        val hashValue = data.toString().hashCode()
        val isDataChanged = hashValue != (competeHashCode)
        competeHashCode = hashValue
        val cards = getCompeteCards(goalUid, data)
        genericPlannerHelper.deleteCompeteCards(goalUid)
        genericPlannerHelper.insertGenericPlannerItems(cards)
        // The flow is updated only after the database insert, with the same cards converted to
        // PlannerItem.
        competeCards.value = cards.map { it.toPlannerItem(moshi) }
        return isDataChanged
    }

    /**
     * Null from competeCards reaches collectors as an empty list.
     */
    override val competeCardsLive: Flow<List<PlannerItem>> = competeCards.map { it.orEmpty() }

}
