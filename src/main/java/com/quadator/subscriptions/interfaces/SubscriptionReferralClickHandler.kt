/*
 * Callback contract for referral clicks with an optional payload.
 */
package com.quadator.subscriptions.interfaces

interface SubscriptionReferralClickHandler {

    fun <T> onClicked(clickType: SubscriptionReferralClickTypes, payload: T?)

}
