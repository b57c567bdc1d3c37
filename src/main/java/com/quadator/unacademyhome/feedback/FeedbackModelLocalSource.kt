/*
 * Decides whether the feedback sheets may be shown and keeps feedback form models in memory by
 * key. Shown counts and the submitted flags are persisted through SharedPreferenceSingleton. The
 * free trial check reads submissions only from feedbackSubmittedMap, which is filled by
 * saveFreeTrialFeedbackSubmitted during this instance's lifetime.
 */
package com.quadator.unacademyhome.feedback

import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.unacademyhome.presubscription.helper.DateHelper

class FeedbackModelLocalSource(private val sharedPreferenceSingleton: SharedPreferenceSingleton) {
    private val SHEET_SHOW_COUNT = 3
    /**
     * Thirty days in seconds, which is 2,592,000.
     */
    private val MONTH = 30 * 24 * 60 * 60L
    private val LMP_MAX_SHEET_SHOW_COUNT = 2
    /**
     * Held only in memory, so cached forms are lost with this instance.
     */
    private val map = mutableMapOf<String, PlusSubscriptionFeedbackModel?>()
    private val feedbackSubmittedMap = mutableMapOf<String, Boolean>()

    fun saveData(key: String, data: PlusSubscriptionFeedbackModel) {
        map[key] = data
    }

    fun getFormData(key: String): PlusSubscriptionFeedbackModel? {
        return map[key]
    }

    fun saveFreeTrialFeedbackSubmitted(key: String) {
        feedbackSubmittedMap[key] = true
        sharedPreferenceSingleton.setFeedbackSubmitted(key, true)
    }

    fun shouldShowFeedbackSheet(plusSubscription: PlusSubscription?, key: String): Boolean {
        //feedback sheet should not be shown if plus subscription expired more than 1 month ago
        val timeLeft = plusSubscription?.expiresAt?.let { DateHelper.getTimeLeft(it) }.orZero()
        // A negative value means the subscription has already expired; for example, -2,600,000 is
        // below -2,592,000, so the sheet is hidden.
        if (timeLeft < -MONTH) return false
        //Feedback sheet should be shown only while the shown count hasn't gone past SHEET_SHOW_COUNT
        //And this particular subscription key hasn't been submitted before
        return sharedPreferenceSingleton.getFreeTrialSheetShownCount() <= SHEET_SHOW_COUNT && feedbackSubmittedMap[key] != true
    }

    fun shouldShowLMPFeedbackSheet() : Boolean {
        // Strict <, so only counts 0 and 1 allow the LMP sheet.
        return sharedPreferenceSingleton.getLMPFreeTrialSheetShownCount() < LMP_MAX_SHEET_SHOW_COUNT
    }

    fun increaseFeedbackSheetShownCount() {
        sharedPreferenceSingleton.increaseFeedbackSheetShownCount()
    }

    fun increaseLMPFeedbackSheetShownCount() {
        sharedPreferenceSingleton.increaseLMPFeedbackSheetShownCount()
    }

    fun isLmpFeedbackSubmitted():Boolean {
        // Reads the persisted flag for this fixed key, which saveFreeTrialFeedbackSubmitted writes
        // when it is called with the same key.
        return sharedPreferenceSingleton.isFeedbackSubmitted("lmp_free_trial")
    }

}
