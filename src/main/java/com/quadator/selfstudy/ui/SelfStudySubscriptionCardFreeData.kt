/*
 * Immutable text and flag state for the free subscription card; every text field may be null.
 */
package com.quadator.selfstudy.ui

data class SelfStudySubscriptionCardFreeData(
    val goalName: String?,
    val subscriptionText: String?,
    val showLMPAwarenessChanges: Boolean,
    val isRenewCardLite: Boolean,
    val lowestPriceText: String?
)
