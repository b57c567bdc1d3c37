/*
 * Extension functions on the Discovery home tab view model that run its network work: a startup
 * fan-out of fetches, batch enrolment, free-trial unlock, tutorial card removal and feature
 * priority. Calls read the goal uid from currentGoalFlow when they run, mostly falling back to an
 * empty string. Results go to _uiPersistingData or _uiSearchbarHintsData, or are emitted as
 * one-shot DiscoveryHomeUINonPersistingData objects into _uiNonPersistingData. Enrolment and
 * free-trial unlock emit ResultState.Loading first, then Success or Error carrying the item that
 * started them. The free-trial flow uses the isFreeTrialUnlocking flag to block a second unlock
 * while one is running.
 */
package com.quadator.discover.viewmodelhandler

import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.data.local.DiscoveryHomeUINonPersistingData
import com.quadator.discover.data.local.ResultState
import com.quadator.discover.data.local.UiUpdateState
import com.quadator.discover.data.remote.FreeTrialCardResponse
import com.quadator.discover.data.remote.HowItWorksCardRemovalPayload
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.discover.helper.doOnValidContent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun DiscoveryHomeTabViewModel.fetchInitialData() {

    // Nothing runs unless the current goal uid passes doOnValidContent; the six fetches then start
    // together in viewModelIOScope, and awaitAll suspends until every one has finished.
    doOnValidContent((currentGoalFlow.value)?.uid) { goalUid ->
        viewModelIOScope.launch {
            awaitAll(
                // fetching goals from backend
                async { profileGoalFlowUseCase.fetchUserGoals((currentGoalFlow.value), privateUser) },
                async { fetchEducatorConfig() },
                // test series languages
                async { fetchTestLanguages() },
                // search hints are required only for free user
                async { fetchSearchBarHints() },
                async { fetchDailyStreakData() },
                async { fetchFeaturePriorityInternal() }
            )

        }
        // The pending payment check sits outside the launched coroutine, so it starts right away
        // without waiting for the fetches, and only while isPendingPaymentInitiallyCalled is
        // false.
        if (!isPendingPaymentInitiallyCalled) {
            fetchPendingPaymentStatus(goalUid)
        }
    }
}

private suspend fun DiscoveryHomeTabViewModel.fetchTestLanguages() {
    val response = testSeriesApi.getUserSavedLanguage((currentGoalFlow.value)?.uid.orEmpty())
    if (response is NetworkResponse.Success) {
        // Only the first saved language is kept; a null or empty list stores null, and a failed
        // response leaves the earlier value unchanged.
        testV2UserSavedLanguage = response.body.languages?.firstOrNull()
    }
}

private suspend fun DiscoveryHomeTabViewModel.fetchSearchBarHints() {
    // Non-free users return here, so their existing hint list is left untouched.
    if (!isFreeUserForCurrentGoal()) return

    val response = discoveryRepository.fetchSearchBarHints((currentGoalFlow.value)?.uid.orEmpty())

    if (response is NetworkResponse.Success) {
        _uiSearchbarHintsData.update {
            response.body.searchHints  ?: emptyList()
        }
    } else {
        // Any non-success response clears the hints, so a failure shows no hints rather than old
        // ones.
        _uiSearchbarHintsData.update {
            emptyList()
        }
    }
}

/**
 * @param item: Hold reference to the item for using it inside callbacks
 *
 * Enroll into any batch
 */
internal fun DiscoveryHomeTabViewModel.enrollIntoBatch(item: PrimaryBatchResponse) =
    item.uid?.let { uid ->
        doOnValidContent(uid) { batchUid ->
            viewModelIOScope.launch {
                // Emit loading
                _uiNonPersistingData.emit(
                    DiscoveryHomeUINonPersistingData(
                        primaryBatchEnroll = ResultState.Loading
                    )
                )
                // The flag passed as true selects enrolment; on success the enroll event is logged
                // before the result is built, and both outcomes carry item so the UI can tell
                // which batch card answered.
                val updateResultState =
                    when (val response = batchesApi.enrollOrUnEnrollInBatch(batchUid, true)) {
                        is NetworkResponse.Success -> {
                            events.batchEnrollEvent(
                                currentGoalFlow.value,
                                item
                            )
                            ResultState.Success(item, response.body)
                        }

                        else -> ResultState.Error(
                            item,
                            response.errorData
                        )
                    }
                // This second emission replaces Loading with the final state; each emission is a
                // fresh object with only primaryBatchEnroll set.
                _uiNonPersistingData.emit(
                    DiscoveryHomeUINonPersistingData(
                        primaryBatchEnroll = updateResultState
                    )
                )
            }
        }
    }

private suspend fun DiscoveryHomeTabViewModel.fetchFeaturePriorityInternal() {
    val subscriptionType = privateUser?.getSubscriptionType((currentGoalFlow.value)?.uid.orEmpty())

    // Priority is fetched only for Plus users, offline centre learners or free users of the
    // current goal; the subscription type is read once for the Plus check and read again for the
    // free check.
    val collectFeaturePriority = SubscriptionType.isPlusUser(subscriptionType)
            || offlineCentreSubscriptionApi.isOfflineCentreLearner(
        privateUser, (currentGoalFlow.value)?.uid.orEmpty()
    ) || SubscriptionType.isFreeUser(
        privateUser?.getSubscriptionType((currentGoalFlow.value)?.uid.orEmpty())
    )

    if (!collectFeaturePriority)
        return

    val response =
        featureActivationApi.fetchFeaturePriority((currentGoalFlow.value)?.uid ?: "")
    // A failed request emits nothing, so the UI keeps whatever priority it last received.
    if (response is NetworkResponse.Success) {
        _uiNonPersistingData.emit(
            DiscoveryHomeUINonPersistingData(
                featurePriority = response.body
            )
        )
    }
}

/**
 * Runs the same eligibility check and fetch in its own coroutine and returns the launched Job.
 */
internal fun DiscoveryHomeTabViewModel.fetchFeaturePriority() = viewModelIOScope.launch {
    fetchFeaturePriorityInternal()
}


/**
 * The action value is sent as given, together with the goal uid or an empty string when there is
 * no goal; only a successful removal triggers a full reload via UiUpdateState.Reload.
 */
internal fun DiscoveryHomeTabViewModel.triggerTutorialWatched(action: Int) = viewModelIOScope.launch {
    val response = discoveryRepository.triggerRemoveCard(
        HowItWorksCardRemovalPayload(
            action = action,
            goalUid = ((currentGoalFlow.value)?.uid ?: "")
        )
    )
    if (response is NetworkResponse.Success) {
        refreshUiData(state = UiUpdateState.Reload)
    }
}

private suspend fun DiscoveryHomeTabViewModel.fetchDailyStreakData() {
    dailyActivityUseCase.invoke((currentGoalFlow.value)?.uid.orEmpty())
}

private suspend fun DiscoveryHomeTabViewModel.fetchEducatorConfig() {
    // The config request runs inside the update lambda, and MutableStateFlow.update may call that
    // lambda again if another writer changes the state at the same moment.
    _uiPersistingData.update { currentState ->
        currentState.copy(
            educatorLevelConfig = commonRepository.getEducatorLevelConfig()
        )
    }
}

/**
 * Activates the free trial for the current goal and, on success, refreshes the user and redirects
 *
 * @param item: Data which triggered this action
 */
internal fun DiscoveryHomeTabViewModel.unlockFreeTrialV2(item: FreeTrialCardResponse) {
    // With no current goal the function returns before the in-progress check, so the flag is not
    // touched.
    val goalUid = (currentGoalFlow.value)?.uid ?: return
    // Guard: if free trial unlocking is in progress, do not proceed with another
    if (isFreeTrialUnlocking) return
    // The flag is set before launching, so a second call made before the coroutine starts is
    // already blocked.
    isFreeTrialUnlocking = true
    viewModelIOScope.launch {
        _uiNonPersistingData.emit(
            DiscoveryHomeUINonPersistingData(
                redirectUserToHome = ResultState.Loading
            )
        )
        when (val response = freeTrialRepository.unlockFreeTrialV2(
            goalUid,
            "Freetrial"
        )) {
            is NetworkResponse.Success -> {
                freeTrialEvents.freeTrialActivated(
                    "Free trial card",
                    (currentGoalFlow.value)
                )
                // The goalUid captured at entry is passed on rather than a fresh read, so the
                // default goal saved is the one the trial was unlocked for.
                refreshUserAndRedirect(goalUid, item, response)
            }

            else -> {
                val updateResultState = ResultState.Error(
                    payload = item, error = response.errorData
                )
                _uiNonPersistingData.emit(
                    DiscoveryHomeUINonPersistingData(
                        redirectUserToHome = updateResultState
                    )
                )
            }
        }
        // Reached after either branch, including after refreshUserAndRedirect has returned.
        isFreeTrialUnlocking = false
    }
}

private suspend fun DiscoveryHomeTabViewModel.refreshUserAndRedirect(
    uid: String, it: FreeTrialCardResponse, response: NetworkResponse.Success<SuccessResponseV2>
) {
    // The user is reloaded from the server; a null user or a null or empty plusSubscriptions list
    // is treated as a failed upgrade and emits Error with an empty ErrorData, even though the
    // unlock call itself succeeded.
    userRepository.fetchUserFromRemote()?.plusSubscriptions.let { subs ->
        if (subs.isNullOrEmpty()) {
            _uiNonPersistingData.emit(
                DiscoveryHomeUINonPersistingData(
                    redirectUserToHome = ResultState.Error(
                        payload = it, error = NetworkResponse.ErrorData()
                    )
                )
            )
            // Returning here skips the upgrade callback, the default goal change and the success
            // emission.
            return
        }

        // now, user is upgraded. So onUserBoughtSubscriptionOrUnlockedFreeTrial
        miscHelper.onUserBoughtSubscriptionOrUnlockedFreeTrial(paidCohort = false, unlockedFreeTrial = true)

        // now, user is upgraded. So save for default goal id
        commonRepository.setDefaultGoalId(uid)

        // now, user is upgraded. So emit success to redirect
        _uiNonPersistingData.emit(
            DiscoveryHomeUINonPersistingData(
                redirectUserToHome = ResultState.Success(it, response.body)
            )
        )
    }
}

/**
 * Opens the feature activation form for the current goal, as the planner does once the feature
 * priority asks for it; the priority only decides that the form opens.
 */
internal suspend fun DiscoveryHomeTabViewModel.fetchAndOpenFeatureActivationFormFLow(
    context: android.content.Context,
    featurePriority: com.quadator.featureactivation.api.data.remote.FeaturePriorityResponse?
) {
    // Delegates with the given context and the current goal as it stands when the call is made.
    featureActivationApi.fetchAndOpenFeatureActivationFormFLow(context = context, goal = currentGoalFlow.value)
}
