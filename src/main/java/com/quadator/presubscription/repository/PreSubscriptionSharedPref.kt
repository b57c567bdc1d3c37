/*
 * Keeps pre-subscription screen state in a private SharedPreferences file, pre_subscription_pref:
 * last-seen and last-shown timestamps, a trial-page shown counter, per-goal flags and timestamps,
 * and saved selection strings. The file and a single editor are created lazily on first use. Every
 * setter writes through that shared editor and then calls apply, so later reads see the change at
 * once while the disk write happens asynchronously. Per-goal values use a key prefix followed
 * directly by the goal uid, and getters fall back to 0, -1, false or null when a key is absent.
 */
package com.quadator.presubscription.repository

import android.content.Context
import android.content.SharedPreferences
import com.quadator.presubscription.helper.DateHelper

class PreSubscriptionSharedPref(private val context: Context) {

    val pref: SharedPreferences by lazy {
        context.getSharedPreferences(PRE_SUB_PREF, Context.MODE_PRIVATE)
    }
    /**
     * One editor is reused by all setters, and each setter commits its own puts with apply before
     * returning, so no change waits on another call.
     */
    val editor: SharedPreferences.Editor by lazy { pref.edit() }

    /**
     * Removes every key in this file, including per-goal flags, per-goal timestamps and the
     * trial-page counter.
     */
    fun clear() {
        editor.apply {
            clear()
            apply()
        }
    }

    /**
     * 0 means the TTU timestamp was never set; the setter stores DateHelper's epoch value, whose
     * unit is defined by DateHelper.
     */
    fun getTtuLastSeen() = pref.getLong(LAST_SEEN_TTU, 0)

    fun setTtuLastSeenTimeStamp() {
        val currentTimestamp = DateHelper.getCurrentEpochTimeStamp()
        editor.apply {
            putLong(LAST_SEEN_TTU, currentTimestamp)
            apply()
        }
    }

    fun getLmpLastSeen() = pref.getLong(LAST_SEEN_LMP, 0)

    fun setLmpLastSeenTimeStamp() {
        val currentTimestamp = DateHelper.getCurrentEpochTimeStamp()
        editor.apply {
            putLong(LAST_SEEN_LMP, currentTimestamp)
            apply()
        }
    }

    fun setUserPaymentSelectionData(
        data: String) {
        editor.apply {
            putString(USER_PAYMENT_SELECTION_DATA, data)
            apply()
        }
    }

    fun setUserPlanSelectionData(
        data: String) {
        editor.apply {
            putString(USER_PLAN_SELECTION_DATA, data)
            apply()
        }
    }

    fun setLastNotifiedClass(goalUid: String?, classUid: String) {
        editor.apply {
            // The key is the prefix plus the goal uid with no separator, so g1 gives
            // book_class_keyg1. A null goalUid becomes the text null, so all null goals share
            // book_class_keynull.
            putString(BOOK_CLASS_KEY+goalUid, classUid)
            apply()
        }
    }

    fun setWelcomeGoalKey(goalUid: String) {
        editor.apply {
            // Only ever stores true, so the getter's false default is what tells a goal that was
            // never marked apart from one that was.
            putBoolean(WELCOME_KEY+goalUid, true)
            apply()
        }
    }

    fun setTrialPageGoalKey(goalUid: String) {
        editor.apply {
            putBoolean(TRIAL_PAGE_GOAL+goalUid, true)
            apply()
        }
    }

    /**
     * Read-then-write increment: an absent count reads as 0 and is saved as 1, and a stored 2
     * becomes 3.
     */
    fun increamentCountForTrialPage() {
        val x = pref.getInt(TRIAL_PERIOD_SHOWN_COUNT, 0)
        editor.apply {
            putInt(TRIAL_PERIOD_SHOWN_COUNT, x + 1)
            apply()
        }
    }

    fun getWelcomeGoalKey(goalUid: String): Boolean {
        return pref.getBoolean(WELCOME_KEY+goalUid, false)
    }

    fun getTrialPageGoalKey(goalUid: String): Boolean {
        return pref.getBoolean(TRIAL_PAGE_GOAL+goalUid, false)
    }

    fun setFreeTrialGoalKey(goalUid: String) {
        editor.apply {
            // The timestamp is rewritten on every call, whereas the first-time variant below uses
            // a separate key per goal.
            putLong(FREE_TRIAL+goalUid, DateHelper.getCurrentEpochTimeStamp())
            apply()
        }
    }

    fun getFreeTrialGoalKey(goalUid: String): Long {
        return pref.getLong(FREE_TRIAL+goalUid, 0)
    }

    fun getTrialPageShownCount(): Int {
        return pref.getInt(TRIAL_PERIOD_SHOWN_COUNT, 0)
    }

    fun setFreeTrialGoalKeyFirstTIme(goalUid: String) {
        editor.apply {
            putLong(FREE_TRIAL_FIRST_TIME+goalUid, DateHelper.getCurrentEpochTimeStamp())
            apply()
        }
    }

    fun getFreeTrialGoalKeyFirstTime(goalUid: String): Long {
        return pref.getLong(FREE_TRIAL_FIRST_TIME+goalUid, 0)
    }

    fun getLastNotifiedClass(goalUid: String?): String? = pref.getString(BOOK_CLASS_KEY+goalUid, null)

    /**
     * -1 marks never shown. Unlike the DateHelper-based setters above, this and the following
     * timestamps come from System.currentTimeMillis, so compare each value only against its own
     * clock.
     */
    fun getLastPaymentPageTimestamp()  = pref.getLong(LAST_SHOWN_PAYMENT_PAGE_TIMESTAMP, -1)

    fun setLastPaymentPageTimestamp() {
        editor.apply {
            putLong(LAST_SHOWN_PAYMENT_PAGE_TIMESTAMP, System.currentTimeMillis())
            apply()
        }
    }

    fun getLastShownFeedbackTimestamp()  = pref.getLong(LAST_SHOWN_FEEDBACK_TIMESTAMP, -1)

    fun setLastShownFeedbackTimestamp() {
        editor.apply {
            putLong(LAST_SHOWN_FEEDBACK_TIMESTAMP, System.currentTimeMillis())
            apply()
        }
    }

    /**
     * Per-goal; returns -1 when this goal's screen has never been recorded.
     */
    fun getLastShownFreeTrialWelcomePage(goalUid: String): Long {
        return pref.getLong(LAST_SHOWN_FREE_TRIAL_EXP_WELCOME_SCREEN+goalUid, -1)
    }

    fun setLastShownFreeTrialWelcomePage(goalUid: String) {
        editor.apply {
            putLong(LAST_SHOWN_FREE_TRIAL_EXP_WELCOME_SCREEN+goalUid, System.currentTimeMillis())
            apply()
        }
    }

    companion object {
        private const val PRE_SUB_PREF = "pre_subscription_pref"
        private const val LAST_SEEN_TTU = "last_seen_ttu"
        private const val LAST_SEEN_LMP = "last_seen_lmp"
        private const val USER_PAYMENT_SELECTION_DATA = "user_payment_selection_data"
        private const val USER_PLAN_SELECTION_DATA = "user_plan_selection_data"
        private const val BOOK_CLASS_KEY = "book_class_key"
        private const val WELCOME_KEY = "welcome_key"
        private const val TRIAL_PAGE_GOAL = "trial_page_goal"
        private const val FREE_TRIAL = "free_trial"
        private const val TRIAL_PERIOD_SHOWN_COUNT = "trial_period_shown_count"
        private const val FREE_TRIAL_FIRST_TIME = "free_trial_first_time"
        private const val LAST_SHOWN_PAYMENT_PAGE_TIMESTAMP = "last_shown_payment_page_timestamp"
        private const val LAST_SHOWN_FEEDBACK_TIMESTAMP = "LAST_SHOWN_FEEDBACK_TIMESTAMP"
        private const val LAST_SHOWN_FREE_TRIAL_EXP_WELCOME_SCREEN = "last_shown_Free_Trial_Exp_page"
    }
}
