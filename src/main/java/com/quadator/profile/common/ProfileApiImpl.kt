/*
 * Forwards subscription-status lookups to the profile repository, maps a stored integer onto a
 * ProfileItems entry, and builds the subscription card for the current goal.
 * fetchCurrentSubscriptionInfo combines the goal, the user's plus subscriptions, the
 * offline-centre check and locally stored purchase items into one SubscriptionForUI. The class
 * keeps no state beyond its three injected collaborators.
 */
package com.quadator.profile.common

import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.batchGroupSubscription.SubscriptionDetails
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.api.ProfileApi
import com.quadator.profile.api.data.local.ProfileItem
import com.quadator.profile.common.repository.ProfileRepository
import com.quadator.profile.data.local.ProfileItems
import com.quadator.setup.api.glo.SubscriptionForUI
import com.quadator.setup.api.glo.getSubscriptionForUi

class ProfileApiImpl(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ProfileApi {
    override suspend fun getUserSubscriptionStatus(userId: String): NetworkResponse<SubscriptionDetails, ErrorResponse> =
        profileRepository.getUserSubscriptionStatus(userId)

    /**
     * Compares the value with each entry's notificationIndex in the listed order, so if two
     * entries shared an index the first listed would win; a null or unmatched value gives null.
     */
    override fun mapToProfileItem(integer: Int?): ProfileItem? {
        return when (integer) {
            ProfileItems.DOWNLOAD.notificationIndex -> ProfileItems.DOWNLOAD
            ProfileItems.ENROLLMENTS.notificationIndex -> ProfileItems.ENROLLMENTS
            ProfileItems.HISTORY.notificationIndex -> ProfileItems.HISTORY
            ProfileItems.SAVED.notificationIndex -> ProfileItems.SAVED
            ProfileItems.UPDATES.notificationIndex -> ProfileItems.UPDATES
            ProfileItems.FOLLOWING.notificationIndex -> ProfileItems.FOLLOWING
            ProfileItems.FAQS.notificationIndex -> ProfileItems.FAQS
            ProfileItems.HELP_AND_SUPPORT.notificationIndex -> ProfileItems.HELP_AND_SUPPORT
            ProfileItems.SETTINGS.notificationIndex -> ProfileItems.SETTINGS
            else -> null
        }
    }

    override suspend fun fetchCurrentSubscriptionInfo(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?
    ): SubscriptionForUI {
        // This id is what the plus-subscription search below compares each subscription uid
        // against.
        val goalId = currentGoal?.uid ?: ""
        val goalName = currentGoal?.name

        // The check gets the nullable goal uid itself, not the goalId fallback above.
        val isOfflineCentre =
            offlineCentreSubscriptionApi.isOfflineCentreLearner(
                privateUser = privateUser,
                goalUid = currentGoal?.uid
            )

        // Takes the first plus subscription whose uid equals goalId; the result is null when the
        // user, the list or a match is missing.
        val subscription = privateUser?.plusSubscriptions
            ?.firstOrNull { it.subscription?.value?.uid == goalId }
        // Purchase items come from local storage, not the network, and only the goal-only card
        // below carries them.
        val purchaseItems = userRepository.fetchUserPurchaseItemsLocal()
        // A matched subscription counts as active only with timeRemaining above zero; with 0 or
        // less, the card is built from the currentGoal fields instead.
        return if (subscription != null && subscription.timeRemaining > 0)
            subscription.getSubscriptionForUi(
                isCurrentGoal = true,
                isOfflineCentreUser = isOfflineCentre
            )
        else SubscriptionForUI(
            icon = currentGoal?.icon,
            isCurrentGoal = true,
            goalName = goalName,
            goalUid = currentGoal?.uid,
            purchaseItems = purchaseItems,
            isPlatformGoal = currentGoal?.isPlatformGoal,
            isOfflineCentreUser = isOfflineCentre
        )
    }
}
