/*
 * Builds the profile screen's list of goal subscriptions and publishes it in a state flow that
 * callers may also overwrite directly. fetchUserGoals reads the followed goals, refreshing them
 * once if the current goal is missing. It then merges three sources in order: typed plus
 * subscriptions, goals with active store subscriptions, and every followed goal. It keeps one
 * entry per goal uid, puts the current goal first and, for offline-centre learners, marks that
 * goal's entry as current.
 */
package com.quadator.profile.usecase

import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.api.FollowedGoalsUseCase
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.setup.api.glo.SubscriptionForUI
import com.quadator.setup.api.glo.getSubscriptionForUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class ProfileGoalFlowUseCaseImpl(
    private val userRepository: UserRepository,
    private val followedGoalsUseCase: FollowedGoalsUseCase,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ProfileGoalFlowUseCase {
    /**
     * Starts as null. fetchUserGoals leaves it unchanged when the followed goals are null or
     * empty, so an older list can stay visible.
     */
    override val profileSubscriptionItemsFlow = MutableStateFlow<List<SubscriptionForUI>?>(null)
    override fun updateProfileSubscriptionItemsFlow(value: List<SubscriptionForUI>?) {
        profileSubscriptionItemsFlow.value = value
    }

    override suspend fun fetchUserGoals(currentGoal: CurrentGoal?, privateUser: PrivateUser?) {
        withContext(Dispatchers.IO) {
            var followedGoals = followedGoalsUseCase.get().firstOrNull()
            // Refreshes when the list is null or holds no goal with the current uid; with a null
            // currentGoal only a goal whose uid is null counts as a match. The list is re-read
            // once after invoke, with no retry.
            if (followedGoals?.find { it.uid == currentGoal?.uid } == null) {
                followedGoalsUseCase.invoke()
                followedGoals = followedGoalsUseCase.get().firstOrNull()
            }
            val modules = userRepository.fetchUserPurchaseItemsLocal()
            val userSelectedGoalUid = currentGoal?.uid
            if (!followedGoals.isNullOrEmpty()) {
                //all subscriptions
                val allThingsUnlockedItems = mutableListOf<SubscriptionForUI>()
                //goals that the user purchased
                val purchasedGoals =
                    followedGoals.filter { !privateUser?.getActiveStoreSubscribedCtIds(it.uid).isNullOrEmpty() }
                //Plus subscriptions
                val plusSubscriptions =
                    privateUser?.latestUserSubscriptionTypeWise?.filter { it.timeRemaining > 0 }
                // Adds typed items when some plus subscription has time remaining, or when such
                // subscriptions exist but none is active and no goal was purchased. In that second
                // case the expired ones are mapped too, because the map below runs over the whole
                // typed list.
                if (!plusSubscriptions.isNullOrEmpty() || (plusSubscriptions?.isEmpty() == true && purchasedGoals.isEmpty())) {
                    privateUser?.latestUserSubscriptionTypeWise?.map {
                        val goalUid = it.subscription?.value?.uid
                        val activeStoreSubscribedCtIds =
                            privateUser.getActiveStoreSubscribedCtIds(goalUid)
                        val isSelected = userSelectedGoalUid == goalUid
                        val selectedFollowedGoal =
                            followedGoals.firstOrNull { it.uid == goalUid }
                        it.getSubscriptionForUi(
                            isCurrentGoal = isSelected,
                            userSelectedPreferences = selectedFollowedGoal?.userSelectedPreferences,
                            storeSubscriptionCtIds = activeStoreSubscribedCtIds
                        )
                    }?.also { subscriptionForUIs ->
                        allThingsUnlockedItems.addAll(subscriptionForUIs)
                    }
                }
                //CID based subscriptions
                allThingsUnlockedItems.addAll(purchasedGoals.map {
                    // The offline-centre flag is computed for the current goal's uid, so every
                    // purchased goal gets the same value.
                    it.getSubscriptionForUi(
                        it.uid == userSelectedGoalUid, modules,
                        storeSubscriptionCtIds = privateUser?.getActiveStoreSubscribedCtIds(it.uid),
                        offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser, currentGoal?.uid)
                    )
                })
                //All followed Goals
                allThingsUnlockedItems.addAll(followedGoals.map {
                    it.getSubscriptionForUi(
                        isCurrentGoal = it.uid == userSelectedGoalUid,
                        purchaseItems = modules,
                        storeSubscriptionCtIds = privateUser?.getActiveStoreSubscribedCtIds(it.uid)
                    )
                })
                //Distinct goal uids
                val distinctGoalUidItems = hashSetOf<String?>()
                // HashSet.add returns false for a uid already seen, so the first entry per goal
                // wins: plus items beat purchased goals, which beat plain followed goals. A null
                // goalUid is kept once.
                val featureWiseItems = arrayListOf<SubscriptionForUI>().apply {
                    allThingsUnlockedItems.forEach { subscriptionForUI ->
                        if (distinctGoalUidItems.add(subscriptionForUI.goalUid)) {
                            add(subscriptionForUI)
                        }
                    }
                }
                //Put selected goal to top
                val sortedGoals = featureWiseItems.sortedByDescending { it.goalUid == userSelectedGoalUid }
                // The sort above is stable on a Boolean key, so the selected goal moves first and
                // the rest keep merge order, e.g. [A, B, C] with B selected becomes [B, A, C].
                // Learners outside an offline centre get that list as is.
                if (!offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser, currentGoal?.uid)) {
                    profileSubscriptionItemsFlow.value = sortedGoals
                    return@withContext
                }
                val offlineCentreGoal = sortedGoals.firstOrNull { it.goalUid == currentGoal?.uid }
                if (offlineCentreGoal == null) {
                    profileSubscriptionItemsFlow.value = sortedGoals
                    return@withContext
                }
                // offlineCentreGoal was taken from sortedGoals, so indexOf locates it there.
                val indexOfOfflineCentre = sortedGoals.indexOf(offlineCentreGoal)
                if (indexOfOfflineCentre < 0) {
                    profileSubscriptionItemsFlow.value = sortedGoals
                    return@withContext
                }
                // Only the entry at that index is replaced with isCurrentGoal = true, forcing the
                // flag even if it was built false. All other entries are kept unchanged.
                val finalSortedGoals = sortedGoals.mapIndexed { index, subscription ->
                    if (index == indexOfOfflineCentre) {
                        subscription.copy(isCurrentGoal = true)
                    } else {
                        subscription
                    }
                }
                profileSubscriptionItemsFlow.value = finalSortedGoals
            }
        }
    }
}
