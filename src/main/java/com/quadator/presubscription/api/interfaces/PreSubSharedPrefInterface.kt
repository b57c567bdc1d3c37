/*
 * Declares get and set pairs for stored flags, timestamps and counters. Most are keyed by goalId,
 * so each goal has its own value. Setters with no value argument, such as
 * setLastShownFeedbackTimestamp, leave it to the implementation to choose what gets stored.
 */
package com.quadator.presubscription.api.interfaces

interface PreSubSharedPrefInterface {

    fun setFreeTrialGoalKey(goalId: String)
    fun getFreeTrialGoalKey(goalId: String): Long

    fun setFreeTrialGoalKeyFirstTIme(goalId: String)
    fun getFreeTrialGoalKeyFirstTime(goalId: String): Long

    fun getWelcomeGoalKey(goalId: String): Boolean
    fun setWelcomeGoalKey(goalId: String)

    fun setTrialPageGoalKey(goalId: String)
    fun getTrialPageGoalKey(goalId: String): Boolean

    /**
     * The count can only be raised through this call; no method here sets it to a given value or
     * resets it.
     */
    fun increamentTrialPageShownCount()
    fun getTrialPageShownCount(): Int

    /**
     * Both take their data as one String, so any structure must already be encoded by the caller.
     */
    fun setUserPlanSelectionData(data: String)
    fun setUserPaymentSelectionData(data: String)

    // feedback banner
    fun setLastShownFeedbackTimestamp()
    fun getLastShownFeedbackTimestamp(): Long

    // payment page launched
    fun setLastPaymentPageTimestamp()
    fun getLastPaymentPageTimestamp(): Long

    fun setLastShownFreeTrialWelcomePage(goalId: String)
    fun getLastShownFreeTrialWelcomePage(goalId: String): Long

    fun getLmpLastSeen(): Long
    fun setLmpLastSeenTimeStamp()

    fun getTtuLastSeen(): Long
    fun setTtuLastSeenTimeStamp()
}
