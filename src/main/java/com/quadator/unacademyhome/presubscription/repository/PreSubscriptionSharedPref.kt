/*
 * Persists pre-subscription UI state in the private SharedPreferences file
 * "pre_subscription_pref". It keeps last-seen times for TTU and LMP, payment and plan selections,
 * per-user and per-goal entries, and timestamps for the payment page and feedback. Reads go
 * through pref with a default, and writes go through one shared editor and apply(), which updates
 * memory at once and writes to disk in the background.
 */
package com.quadator.unacademyhome.presubscription.repository

import android.content.Context
import android.content.SharedPreferences

import com.quadator.unacademyhome.presubscription.helper.DateHelper

class PreSubscriptionSharedPref(private val context: Context) {

    companion object {

        private const val PRE_SUB_PREF = "pre_subscription_pref"
        private const val LAST_SEEN_TTU = "last_seen_ttu"
        private const val LAST_SEEN_LMP = "last_seen_lmp"
        private const val USER_PAYMENT_SELECTION_DATA = "user_payment_selection_data"
        private const val USER_PLAN_SELECTION_DATA = "user_plan_selection_data"
        private const val BOOK_CLASS_KEY = "book_class_key"
        private const val WELCOME_KEY = "welcome_key"
        private const val LAST_SHOWN_FEEDBACK_TIMESTAMP = "LAST_SHOWN_FEEDBACK_TIMESTAMP"
        private const val LAST_SHOWN_PAYMENT_PAGE_TIMESTAMP = "last_shown_payment_page_timestamp"
    }

    /**
     * Created on first use, so context is not read until the first get or set.
     */
    val pref: SharedPreferences by lazy {
        this.context.getSharedPreferences(PRE_SUB_PREF, Context.MODE_PRIVATE)
    }

    /**
     * Every setter reuses this single editor, and each apply() commits whatever edits are pending
     * on it.
     */
    val editor: SharedPreferences.Editor by lazy {
        pref.edit()
    }

    /**
     * Removes every key in this file, including the per-user and per-goal keys.
     */
    fun clear() {
        editor.clear().apply()
    }

    fun setTtuLastSeenTimeStamp() {
        editor.putLong(LAST_SEEN_TTU, DateHelper.currentEpochTimeStamp).apply()
    }

    /**
     * Both last-seen getters return 0 when the value was never set.
     */
    fun getTtuLastSeen() = pref.getLong(LAST_SEEN_TTU, 0L)

    fun getLmpLastSeen() = pref.getLong(LAST_SEEN_LMP, 0L)

    fun setLmpLastSeenTimeStamp() {
        editor.putLong(LAST_SEEN_LMP, DateHelper.currentEpochTimeStamp).apply()
    }

    fun setUserPaymentSelectionData(data: String) {
        editor.putString(USER_PAYMENT_SELECTION_DATA, data).apply()
    }

    fun setUserPlanSelectionData(data: String) {
        editor.putString(USER_PLAN_SELECTION_DATA, data).apply()
    }

    /**
     * The key is BOOK_CLASS_KEY with uid appended, and a null uid is concatenated as text, giving
     * "book_class_keynull".
     */
    fun setLastNotifiedClass(uid: String?, classUid: String) {
        editor.putString(BOOK_CLASS_KEY + uid, classUid).apply()
    }

    /**
     * Only ever stores true: goal "G1" sets "welcome_keyG1", and getWelcomeGoalKey returns false
     * until then.
     */
    fun setWelcomeGoalKey(goalUid: String) {
        editor.putBoolean(WELCOME_KEY + goalUid, true).apply()
    }

    fun getWelcomeGoalKey(goalUid: String): Boolean {
        return pref.getBoolean(WELCOME_KEY + goalUid, false)
    }


    fun getLastNotifiedClass(uid: String?): String? {
        return pref.getString(BOOK_CLASS_KEY + uid, null)
    }


    /**
     * A value of -1 marks never shown, unlike the 0 default of the last-seen getters, and the
     * setter stores System.currentTimeMillis.
     */
    fun getLastPaymentPageTimestamp(): Long =
        pref.getLong(LAST_SHOWN_PAYMENT_PAGE_TIMESTAMP, -1L)

    fun setLastPaymentPageTimestamp() {
        editor.putLong(LAST_SHOWN_PAYMENT_PAGE_TIMESTAMP, System.currentTimeMillis()).apply()
    }


    fun getLastShownFeedbackTimestamp(): Long =
        pref.getLong(LAST_SHOWN_FEEDBACK_TIMESTAMP, -1L)


    fun setLastShownFeedbackTimestamp() {
        editor.putLong(LAST_SHOWN_FEEDBACK_TIMESTAMP, System.currentTimeMillis()).apply()
    }
}
