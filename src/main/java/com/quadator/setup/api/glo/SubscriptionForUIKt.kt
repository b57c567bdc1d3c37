/*
 * Maps Plus subscriptions and topology nodes into SubscriptionForUI, then derives display strings
 * from that model. Status text branches on isPlatformGoal. Platform goals are described by how
 * many active purchases match the goal uid, and other goals by the expiry of their Plus
 * subscription. A missing model or subscription reads "Free plan". Store access text joins the
 * names of recognised store ids into one phrase.
 */
@file:JvmName("SubscriptionForUIKt")

package com.quadator.setup.api.glo

import android.content.Context

import com.quadator.consumption.entitiesModule.subscriptionStoreSku.getStoreSubscriptionType
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.consumption.entitiesModule.userModel.getActiveSubscription
import com.quadator.setup.api.R

/**
 * Icon, name and uid come from the nested subscription value, so each is null when that value is
 * absent; isPlusAvailable is always true here.
 */
fun PlusSubscription.getSubscriptionForUi(
    isCurrentGoal: Boolean = false,
    userSelectedPreferences: List<String>? = null,
    storeSubscriptionCtIds: List<Int>? = null,
    isOfflineCentreUser: Boolean = false
) = SubscriptionForUI(
    icon = subscription?.value?.icon,
    goalName = subscription?.value?.name,
    goalUid = subscription?.value?.uid,
    isPlusAvailable = true,
    plusSubscription = this,
    isCurrentGoal = isCurrentGoal,
    userSelectedPreferences = userSelectedPreferences,
    storeSubscribedCtIds = storeSubscriptionCtIds,
    isOfflineCentreUser = isOfflineCentreUser
)

/**
 * Unlike the Plus builder, plusSubscription stays null, and a null isPlusAvailable on the node
 * becomes false.
 */
fun TopologyNode.getSubscriptionForUi(
    isCurrentGoal: Boolean = false,
    purchaseItems: List<UserSubscriptionItemEntity>? = null,
    storeSubscriptionCtIds: List<Int>? = null,
    isOfflineCentreUser: Boolean = false
) = SubscriptionForUI(
    icon = icon,
    isCurrentGoal = isCurrentGoal,
    goalName = name,
    goalUid = uid,
    isPlusAvailable = isPlusAvailable ?: false,
    isPlatformGoal = isPlatformGoal,
    userSelectedPreferences = userSelectedPreferences,
    plusSubscription = null,
    purchaseItems = purchaseItems,
    storeSubscribedCtIds = storeSubscriptionCtIds,
    isOfflineCentreUser = isOfflineCentreUser
)

fun PlusSubscription?.getExpiryText(isOfflineCentreUser: Boolean = false): String {
    return if (this == null) {
        "Free plan"
    } else {
        // A missing subscription type and expiry fall back to 0 and an empty string; the first
        // argument is true once timeRemaining is zero or negative.
        SubscriptionType.getExpiryString(
            timeRemaining <= 0L,
            subscription?.type ?: 0,
            expiresAt ?: "",
            isOfflineCentreUser
        )
    }
}

/**
 * False for a null model or id list, or when no id maps to a store subscription type.
 */
fun SubscriptionForUI?.hasValidStoreAccessId(): Boolean =
    this?.storeSubscribedCtIds?.any { getStoreSubscriptionType(it) != null } ?: false

fun SubscriptionForUI?.getStoreAccessText(): String {
    var activeSubscriptions = ""
    // Ids that map to no store subscription type are skipped, so ids mapping to A, B and C give
    // "A, B and C access". With none recognised, the result stays empty and gets no suffix.
    this?.storeSubscribedCtIds?.let { subscribedIds ->
        subscribedIds.forEachIndexed { index, ctId ->
            getStoreSubscriptionType(ctId)?.let { subscription ->
                activeSubscriptions += when {
                    activeSubscriptions.isEmpty() -> subscription.value
                    index != subscribedIds.size - 1 -> ", ${subscription.value}"
                    else -> " and ${subscription.value}"
                }
            }
        }
    }

    if (activeSubscriptions.isNotEmpty())
        activeSubscriptions += " access"

    return activeSubscriptions
}

fun SubscriptionForUI?.getStatusText(context: Context): String {
    return if (this != null && this.isPlatformGoal == true) {
        // A null purchase list counts as empty and gives the free-plan string; more than one
        // active purchase selects the plural batches string.
        val activePurchases = (this.purchaseItems ?: emptyList()).getActiveSubscription(goalUid)
        when {
            activePurchases.size > 1 -> {
                context.getString(R.string.enrolled_in_batches)
            }
            activePurchases.size == 1 -> {
                context.getString(R.string.enrolled_in_batch)
            }
            else -> {
                context.getString(R.string.free_plan_text)
            }
        }
    } else this?.plusSubscription.getExpiryText()
}
