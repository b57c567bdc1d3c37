/*
 * Works out which goal to store as the user's default goal at startup or after a deep link. It
 * weighs the deep-link goal, the saved goal, the active and expired plus subscriptions, the local
 * purchase items and the followed goals, and writes the winner through the common repository.
 * setInitialGoal is the entry point and falls through to setCurrentGoal, which may hand off to
 * setFollowedObjectsAsCurrentGoal. That last step is asynchronous, so in that case the default
 * goal is written only after setInitialGoal has returned.
 */
package com.quadator.consumption.unacademyapp.utils.revamp

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.getActiveSubscriptionGoalId
import com.quadator.consumption.entitiesModule.userModel.hasActiveSubscription
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.core.util.isActive
import com.quadator.profile.api.FollowedGoalsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class InitialGoalSetter @Inject constructor(private val appSharedPreference: AppSharedPreference,
                        private val commonRepository: CommonRepository,
                        private val userRepository: UserRepository, private val followedGoalsUseCase: FollowedGoalsUseCase) {

    /**
     * Set to true on every call to setInitialGoal, before any branch runs, so it marks only that
     * an attempt was made, not that a goal was chosen.
     */
    var hasInitialGoalSet: Boolean = false

    /**
     * The subscribed goal wins; otherwise the followed-goal lookup runs. That lookup gets a user
     * fetched again from the user repository, not the privateUser argument.
     */
    suspend fun setCurrentGoal(privateUser: PrivateUser, goalIdFromSubscription: String?) {
        val subscribedGoalUid = getSubscribedGoalUid(privateUser)
        val expiredGoalUid = getExpiredGoalUid(privateUser)

        // If the user has a subscribed goalUid, use that. Otherwise pick one from the followed goals,
        // falling back to the expired or the given goal.
        if (subscribedGoalUid.isNullOrEmpty().not()) {
            commonRepository.setDefaultGoalId(subscribedGoalUid)
        } else {
            setFollowedObjectsAsCurrentGoal(expiredGoalUid, goalIdFromSubscription, userRepository.getPrivateUser())
        }
    }

    /**
     * Blocks the calling thread until the IO work finishes, and returns false on every path.
     * Order: the "PESHE" deep link, then any other non-empty deep-link goal, then the saved goal.
     */
    fun setInitialGoal(forceGoalIdFromDeepLink: String? = null): Boolean = runBlocking(Dispatchers.IO) {
        hasInitialGoalSet = true
        val privateUser = AuthUtil.getInstance().privateUser
        when {
            "PESHE" == forceGoalIdFromDeepLink -> {
                if (privateUser == null) {
                    return@runBlocking false
                }
                val userSubscribedActiveGoalUid = getSubscribedGoalUid(privateUser)
                val userSubscribedExpiredGoalUid = getExpiredGoalUid(privateUser)

                if (userSubscribedActiveGoalUid.isNullOrEmpty().not()) {
                    commonRepository.setDefaultGoalId(userSubscribedActiveGoalUid)
                } else if (userSubscribedExpiredGoalUid.isNullOrEmpty().not()) {
                    commonRepository.setDefaultGoalId(userSubscribedExpiredGoalUid)
                }
                return@runBlocking false
            }

            forceGoalIdFromDeepLink.isNullOrEmpty().not() -> {
                commonRepository.setDefaultGoalId(forceGoalIdFromDeepLink)
                return@runBlocking false
            }

            else -> {
                // no-op
            }
        }

        val lastSavedGoal = commonRepository.getDefaultGoalId()

        // With no saved goal and a null user, nothing is written.
        if (lastSavedGoal.isNullOrEmpty()) {
            // No saved goal: fall back to the subscribed, expired or followed goal
            if (privateUser != null) {
                setCurrentGoal(privateUser, null)
            }
            return@runBlocking false
        }

        if (privateUser == null) {
            return@runBlocking false
        }
        // Keep the saved goal if the user has an active subscription for it, either on the user
        // or in the local purchase items.
        val localUserPurchaseItems = userRepository.fetchUserPurchaseItemsLocal().orEmpty()
        val hasSubscribedLocal = localUserPurchaseItems.hasActiveSubscription(lastSavedGoal)

        // The saved goal survives if either source shows it active. Otherwise it goes to
        // setCurrentGoal as the last-resort default, behind the followed goal with a store
        // subscription and the expired goal.
        if ((privateUser.isSubscriptionActive(lastSavedGoal)) || hasSubscribedLocal) {
            commonRepository.setDefaultGoalId(lastSavedGoal)
            return@runBlocking false
        }
        setCurrentGoal(privateUser, lastSavedGoal)
        return@runBlocking false
    }

    /**
     * A null goalUid is stored as an empty default goal id. The legacy key is written unless the
     * caller opts out.
     */
    fun setGoalAndSetLegacyData(goalUid: String?, setLegacyUserFeedGoalId: Boolean = true) {
        if (setLegacyUserFeedGoalId)
            appSharedPreference.setString("user_feed_goal_id", goalUid)
        commonRepository.setDefaultGoalId(goalUid.orEmpty())
    }

    /**
     * Returns at once: the choice runs when the Rx call emits on the main thread. An empty or null
     * list changes nothing, and errors are swallowed.
     */
    fun setFollowedObjectsAsCurrentGoal(expiredGoalUid: String?, defaultGoalUid: String?, user: PrivateUser?) {
        QuadatorApplication.getInstance().userService.apply {
            fetchUserFollowedGoalRx()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isNullOrEmpty().not()) {
                            // Example: followed goals [A, B], where only B has active store
                            // subscription ids, and the expired goal is E. B is chosen. If neither
                            // had store subscription ids, E would be stored instead.
                            val foundGoal = it.firstOrNull {
                                user?.getActiveStoreSubscribedCtIds(it.uid)?.isNotEmpty() == true
                            }?.uid
                            val firstGoalUid = it[0].uid

                            if (foundGoal.isNullOrEmpty().not()) {
                                setGoalAndSetLegacyData(foundGoal)
                            } else if (expiredGoalUid.isNullOrEmpty().not()) {
                                // Only the expired-goal branch skips writing the legacy feed-goal
                                // key.
                                setGoalAndSetLegacyData(expiredGoalUid, false)
                            } else if (defaultGoalUid.isNullOrEmpty().not()) {
                                setGoalAndSetLegacyData(defaultGoalUid)
                            } else if (firstGoalUid.isNullOrEmpty().not()) {
                                setGoalAndSetLegacyData(firstGoalUid)
                            }

                            // The fetched followed goals are cached through the use case on a new
                            // IO scope, whichever goal was chosen.
                            CoroutineScope(Dispatchers.IO).launch {
                                followedGoalsUseCase.set(it)
                            }
                        }
                    }, {
                        // no-op
                    })
        }
    }

    fun getExpiredGoalUid(privateUser: PrivateUser): String? {
        // Takes the first plus subscription whose expiry is no longer active, in list order.
        return privateUser.plusSubscriptions
                .find { it.expiresAt.isActive().not() }
                ?.subscription?.value?.uid
    }

    /**
     * An active plus subscription's goal wins over the active goal from the local purchase items.
     * The local value is also returned when no plus subscription is active or the active one has
     * no uid.
     */
    suspend fun getSubscribedGoalUid(privateUser: PrivateUser): String? {
        val localUserPurchaseItems = userRepository.fetchUserPurchaseItemsLocal().orEmpty()
        val subscribedGoalUid = localUserPurchaseItems.getActiveSubscriptionGoalId()

        // Priority: goal of an active plus subscription > active goal in localUserPurchaseItems
        if (privateUser.plusSubscriptions.isEmpty()) {
            return subscribedGoalUid
        }

        return privateUser.plusSubscriptions.find {
            it.expiresAt.isActive()
        }?.subscription?.value?.uid ?: subscribedGoalUid
    }
}
