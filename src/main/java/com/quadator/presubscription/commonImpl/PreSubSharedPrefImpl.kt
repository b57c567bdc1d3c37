/*
 * Implements PreSubSharedPrefInterface by forwarding each call one-to-one to
 * PreSubscriptionSharedPref, holding no state of its own. Per-goal values are addressed by
 * goalUid. Global values, such as the feedback, payment page and last-seen timestamps, take no
 * key. Timestamp setters take no value, so the wrapped store decides what is written.
 */
package com.quadator.presubscription.commonImpl

import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface
import com.quadator.presubscription.repository.PreSubscriptionSharedPref

class PreSubSharedPrefImpl(private val preSubSharedPref: PreSubscriptionSharedPref): PreSubSharedPrefInterface{
    override fun getLastShownFeedbackTimestamp(): Long {
        return preSubSharedPref.getLastShownFeedbackTimestamp()
    }

    /**
     * No value is passed, so the timestamp later returned by getLastShownFeedbackTimestamp is
     * whatever the wrapped store chose to record.
     */
    override fun setLastShownFeedbackTimestamp() {
        preSubSharedPref.setLastShownFeedbackTimestamp()
    }

    override fun setWelcomeGoalKey(goalUid: String) {
        preSubSharedPref.setWelcomeGoalKey(goalUid)
    }

    override fun setTrialPageGoalKey(goalUid: String) {
        preSubSharedPref.setTrialPageGoalKey(goalUid)
    }

    override fun getTrialPageShownCount(): Int {
        return preSubSharedPref.getTrialPageShownCount()
    }

    /**
     * The interface spelling increamentTrialPageShownCount maps to the store's
     * increamentCountForTrialPage, and the two names must be kept in step separately.
     */
    override fun increamentTrialPageShownCount() {
        preSubSharedPref.increamentCountForTrialPage()
    }

    /**
     * Both Boolean lookups are keyed by the same goalUid their matching setters take, so a
     * different uid reads a different entry.
     */
    override fun getWelcomeGoalKey(goalUid: String): Boolean {
        return preSubSharedPref.getWelcomeGoalKey(goalUid)
    }

    override fun getTrialPageGoalKey(goalUid: String): Boolean {
        return preSubSharedPref.getTrialPageGoalKey(goalUid)
    }

    /**
     * Two separate Long values exist per goal, this one and the first-time value below. Each has
     * its own setter, and neither is derived from the other here.
     */
    override fun getFreeTrialGoalKey(goalUid: String): Long {
        return preSubSharedPref.getFreeTrialGoalKey(goalUid)
    }

    override fun getFreeTrialGoalKeyFirstTime(goalUid: String): Long {
        return preSubSharedPref.getFreeTrialGoalKeyFirstTime(goalUid)
    }

    /**
     * The spelling FirstTIme must match exactly in both the interface and the store. The return
     * simply passes back the Unit result of the store's setter.
     */
    override fun setFreeTrialGoalKeyFirstTIme(goalUid: String) {
        return preSubSharedPref.setFreeTrialGoalKeyFirstTIme(goalUid)
    }

    override fun setFreeTrialGoalKey(goalUid: String) {
        preSubSharedPref.setFreeTrialGoalKey(goalUid)
    }

    /**
     * The free-trial welcome page timestamp is stored per goal, unlike the payment page timestamp
     * further down, which has no key.
     */
    override fun getLastShownFreeTrialWelcomePage(goalUid: String): Long {
        return preSubSharedPref.getLastShownFreeTrialWelcomePage(goalUid)
    }

    override fun setLastShownFreeTrialWelcomePage(goalUid: String) {
        preSubSharedPref.setLastShownFreeTrialWelcomePage(goalUid)
    }

    override fun getLastPaymentPageTimestamp(): Long {
        return preSubSharedPref.getLastPaymentPageTimestamp()
    }

    override fun setLastPaymentPageTimestamp() {
        preSubSharedPref.setLastPaymentPageTimestamp()
    }

    /**
     * The Lmp and Ttu last-seen setters take no argument. Their values are read back through
     * getLmpLastSeen and getTtuLastSeen.
     */
    override fun setLmpLastSeenTimeStamp() {
        preSubSharedPref.setLmpLastSeenTimeStamp()
    }

    override fun setTtuLastSeenTimeStamp() {
        preSubSharedPref.setTtuLastSeenTimeStamp()
    }

    override fun getTtuLastSeen():Long{
        return preSubSharedPref.getTtuLastSeen()
    }
    override fun getLmpLastSeen():Long{
        return preSubSharedPref.getLmpLastSeen()
    }

    /**
     * Both selection setters pass the raw string straight through, with no parsing or validation
     * here, so its format is up to the callers and whoever reads it back.
     */
    override fun setUserPaymentSelectionData(data: String) {
        preSubSharedPref.setUserPaymentSelectionData(data)
    }

    override fun setUserPlanSelectionData(data: String) {
        preSubSharedPref.setUserPlanSelectionData(data)
    }


}
