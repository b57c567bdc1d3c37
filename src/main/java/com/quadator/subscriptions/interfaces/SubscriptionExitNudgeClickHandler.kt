/*
 * Callback contract for exit nudge clicks with an optional payload.
 */
package com.quadator.subscriptions.interfaces

interface SubscriptionExitNudgeClickHandler {

    fun <T> onClicked(clickType: SubscriptionExitNudgeClickTypes, payload: T?)

}
