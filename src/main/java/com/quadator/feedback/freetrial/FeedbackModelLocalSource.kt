/*
 * Keeps feedback form models in an in-memory map and decides whether the free-trial and LMP
 * feedback sheets may be shown. The decisions use shown counts and submission flags held by
 * SharedPreferenceSingleton. The regular sheet check also uses the subscription expiry and an
 * in-memory submitted map. saveFreeTrialFeedbackSubmitted updates that map and the preference
 * together.
 */
package com.quadator.feedback.freetrial

import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.feedback.api.FeedbackLocalDataSource
import com.quadator.feedback.common.helper.DateHelper

class FeedbackModelLocalSource constructor(private val sharedPreferenceSingleton: SharedPreferenceSingleton) :
    FeedbackLocalDataSource {

    /**
     * FEEDBACK SHOWN COUNT
     */
    private val SHEET_SHOW_COUNT = 3
    /**
     * Used with <, so the LMP sheet passes only while the stored count is below 2, for example at
     * 0 and 1.
     */
    private val LMP_MAX_SHEET_SHOW_COUNT = 2
    /**
     * 2592000 is 30 × 86400, thirty days counted in seconds.
     */
    private val MONTH = 2592000L

    private val map = mutableMapOf<String, PlusSubscriptionFeedbackModel>()
    /**
     * This map lives only as long as this instance, and shouldShowFeedbackSheet consults it rather
     * than the stored preference.
     */
    private val feedbackSubmittedMap = mutableMapOf<String, Boolean>()
    override fun saveData(key: String, data: PlusSubscriptionFeedbackModel) {
        map[key] = data
    }

    override fun getFormData(key: String): PlusSubscriptionFeedbackModel? {
        return map[key]
    }

    override fun saveFreeTrialFeedbackSubmitted(key: String) {
        feedbackSubmittedMap[key] = true
        sharedPreferenceSingleton.setFeedbackSubmitted(key, true)
    }

    override fun shouldShowFeedbackSheet(
        plusSubscription: PlusSubscription?,
        key: String
    ): Boolean {
        // timeLeft is null when there is no subscription or expiry date, and it is passed through
        // orZero before the comparison.
        val timeLeft = plusSubscription?.expiresAt?.let {
            DateHelper.getTimeLeft(
                it
            )
        }

        /**
         * Hidden once the subscription expired more than MONTH ago; otherwise shown while the
         * shown count is at most SHEET_SHOW_COUNT and no feedback was submitted for this key
         */

        return if (timeLeft.orZero() < -MONTH) false else {
            // With <=, a stored count of 3 still passes, so the sheet stays eligible up to and
            // including count 3.
            sharedPreferenceSingleton.getFreeTrialSheetShownCount() <= SHEET_SHOW_COUNT && feedbackSubmittedMap[key] != true
        }
    }

    override fun shouldShowLMPFeedbackSheet(): Boolean {
        return sharedPreferenceSingleton.getLMPFreeTrialSheetShownCount() < (LMP_MAX_SHEET_SHOW_COUNT)
    }

    override fun increaseFeedbackSheetShownCount() {
        sharedPreferenceSingleton.increaseFeedbackSheetShownCount()
    }

    override fun increaseLMPFeedbackSheetShownCount() {
        sharedPreferenceSingleton.increaseLMPFeedbackSheetShownCount()
    }

    override fun isLmpFeedbackSubmitted(): Boolean {
        // This reads the preference under "lmp_free_trial", the key saveFreeTrialFeedbackSubmitted
        // writes when given that key.
        return sharedPreferenceSingleton.isFeedbackSubmitted("lmp_free_trial")

    }
}
