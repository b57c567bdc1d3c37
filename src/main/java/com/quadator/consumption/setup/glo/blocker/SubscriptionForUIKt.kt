/*
 * Builds SubscriptionForUI rows from a PlusSubscription or a TopologyNode, and turns an optional
 * subscription into an expiry label through SubscriptionType.
 */
@file:JvmName("SubscriptionForUIKt")

package com.quadator.consumption.setup.glo.blocker

import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.consumption.entitiesModule.userModel.TopologyNode

/**
 * Fields come from the nested subscription value and are null when it is absent; Plus is always
 * marked available and the receiver is kept.
 */
fun PlusSubscription.getSubscriptionForUi(isCurrentGoal: Boolean): SubscriptionForUI {
    return SubscriptionForUI(
        icon = subscription?.value?.icon,
        isCurrentGoal = isCurrentGoal,
        goalName = subscription?.value?.name,
        goalUid = subscription?.value?.uid,
        isPlusAvailable = true,
        plusSubscription = this
    )
}

/**
 * A null isPlusAvailable counts as false, and no subscription is attached.
 */
fun TopologyNode.getSubscriptionForUi(isCurrentGoal: Boolean): SubscriptionForUI {
    return SubscriptionForUI(
        icon = icon,
        isCurrentGoal = isCurrentGoal,
        goalName = name,
        goalUid = uid,
        isPlusAvailable = isPlusAvailable ?: false,
        plusSubscription = null
    )
}

fun getExpiryText(subscription: PlusSubscription?): String {
    if (subscription == null) return "Free plan"

    // A missing type becomes 0, which matches no case, so the label is empty; a timeRemaining of
    // zero counts as expired.
    val expiryText = SubscriptionType.getExpiryString(
        hasExpired = subscription.timeRemaining <= 0,
        type = subscription.subscription?.type ?: 0,
        date = subscription.expiresAt ?: ""
    )
    return expiryText
}
