/*
 * Collects a star rating with selected reasons for an offline centre subscription and posts it.
 * `currentGoalFlow` follows the repository's current goal and refreshes the cached `privateUser`
 * on each emission. The goal and user feed the submit payload and the analytics events. On submit,
 * the chosen star level's options are rebuilt, each marked with a value, and posted; only a
 * success response opens the thanks screen and finishes the activity. `noOfRatingStars` must be
 * set before submitting, because both the option lookup and the marking read it.
 */
package com.quadator.featureactivation.offlinecentresubscription

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.featureactivation.api.data.remote.OfflineCentreSubscriptionFeedbackResponse
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents
import com.quadator.featureactivation.common.repository.FeatureActivationRepository
import com.quadator.feedback.api.FeedbackNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class OfflineCenterSubscriptionFeedbackViewModel @Inject constructor(
    private val repository: FeatureActivationRepository,
    private val feedbackNavigation: FeedbackNavigation,
    internal val commonRepository: CommonRepository,
    private val appSharedPreference: AppSharedPreference,
    private val events: FeatureActivationEvents
) : ViewModel() {
    /**
     * Star count chosen by the user; `getSelectedStarOptionsList` reads the choice at index
     * `noOfRatingStars - 1`, so 0 finds no choice and yields no options.
     */
    var noOfRatingStars: Int = 0

    /**
     * Coroutines here run on the IO dispatcher and are cancelled when the ViewModel is cleared.
     */
    private val viewModelIOScope = viewModelScope + Dispatchers.IO

    private var allOptionsSubmitted = false
    private var ratingGiven = false
    var feedbackText: String = ""

    /**
     * Null until the goal flow first emits; analytics events then receive null.
     */
    internal var privateUser: PrivateUser? = null

    // Loads the current user alongside each goal and only passes goals that have a uid
    val currentGoalFlow: StateFlow<CurrentGoal?> = commonRepository.currentGoalFlow
        .filter {
            // Runs for every upstream emission, including goals dropped for an empty uid, so the
            // user is refreshed even when the goal value is unchanged.
            privateUser = commonRepository.getCurrentUserDetails()
            !it?.uid.isNullOrEmpty()
        }
        .stateIn(viewModelIOScope, SharingStarted.Eagerly, null)

    fun submitOfflineSubscriptionRating(
        context: Context,
        otherFeedback: String?,
        data: OfflineCentreSubscriptionFeedbackResponse,
        selectedOptions: Set<Int>,
        activity: Activity?,
        choiceId : Int?,
    ) {
        viewModelIOScope.launch {
            val optionsList = getSelectedStarOptionsList(data)
            val options: List<Option>? = optionsList?.map { option ->
                Option(
                    option.id,
                    option.name,
                    option.rank,
                    if (selectedOptions.contains(option.id)) {
                        // A selected option gets -1 for ratings 1–3 and 1 for any other count; an
                        // unselected one gets 0. For example, with 4 stars and option 7 selected,
                        // option 7 sends 1 and the rest send 0.
                        if (noOfRatingStars in 1..3) -1 else 1
                    } else {
                        0
                    }
                )
            }
            val postDateModel =
                PlusSubscriptionFeedbackSubmitModel(
                    otherFeedback,
                    options,
                    choiceId,
                    currentGoalFlow.value?.uid
                )

            repository.submitFeedback(
                data.uid?: return@launch,
                postDateModel
            ).let {
                if(it is NetworkResponse.Success) {
                    // Only ratings above three add to the stored store-rating counter.
                    if (noOfRatingStars > 3) {
                        increaseShowRatePlayStoreScreenCount()
                    }
                    goToThanksScreen(context)
                    activity?.finish()
                }
            }
        }
    }

    fun goToThanksScreen(context: Context){
        feedbackNavigation.goToFeedbackThanksFragment(context, noOfRatingStars)

    }
    /**
     * Returns null when the response, its choices or the choice for the current star count is
     * missing. Example: with 3 stars it maps `choices[2].options`, and option i takes its value
     * from `choices[0].options[i]`, or null when that index is absent.
     */
    suspend fun getSelectedStarOptionsList(feedbackData: OfflineCentreSubscriptionFeedbackResponse?): List<OfflineCentreSubscriptionFeedbackResponse.Choice.Option>? {
        return withContext(Dispatchers.IO) {
            var selectedStarsOptionslist: List<OfflineCentreSubscriptionFeedbackResponse.Choice.Option>? =
                null

            // Options of the chosen star rating, with values taken from the first choice's options
            feedbackData?.choices?.getOrNull(noOfRatingStars - 1)?.options?.let { options ->
                selectedStarsOptionslist = options.mapIndexed { index, option ->
                    OfflineCentreSubscriptionFeedbackResponse.Choice.Option(
                        option?.id,
                        option?.name,
                        option?.rank,
                        feedbackData.choices?.firstOrNull()?.options?.getOrNull(index)?.value
                    )
                }
            }
            selectedStarsOptionslist
        }
    }

    /**
     * Reads the stored counter, defaulting to 0 when it was never written.
     */
    fun countShowRatePlayStoreScreen(): Int {
        return appSharedPreference.getInt(
            "shown_playstore_feedback_screen",
            0
        )
    }

    fun increaseShowRatePlayStoreScreenCount() {
        // The new count is the stored value plus one, so the first increment stores 1.
        val count = countShowRatePlayStoreScreen()
        appSharedPreference.setInt(
            "shown_playstore_feedback_screen",
            count + 1
        )
    }

    /**
     * Sends whatever goal and user are cached at call time, tagged with the fixed "Detailed
     * Feedback" label used by all three events.
     */
    fun sendSubscriptionFeedbackViewed(centreName: String) {
        events.sendOfflineSubscriptionFeedbackViewed(
            currentGoalFlow.value,
            privateUser,
            centreName,
            "Detailed Feedback"
        )
    }

    fun sendSubscriptionFeedbackClosed(centreName: String){
        events.sendOfflineSubscriptionFeedbackClosed(
            currentGoalFlow.value,
            privateUser,
            centreName,
            "Detailed Feedback"
        )
    }

    fun sendSubscriptionFeedbackSubmitted(centreName: String){
        events.sendOfflineSubscriptionFeedbackSubmitted(
            currentGoalFlow.value,
            privateUser,
            centreName,
            "Detailed Feedback"
        )
    }
}
