/*
 * Reads a blocked flag from shared preferences, but honours it only when the stored blocked date
 * equals today's date from DateHelper. A flag written on an earlier day therefore reads as not
 * blocked. Clearing resets only the flag and leaves the date alone. The goal-id set returned here
 * is the one LimitingSCGoalCacheUpdaterImpl writes.
 */
package com.quadator.specialclass.util

import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.core.util.DateHelper
import com.quadator.specialclass.ui.fragment.SpecialClassConsumptionBlockedBS

class SpecialClassConsumptionLimitImpl(private val appSharedPreference: AppSharedPreference) :
    SpecialClassConsumptionLimit {

    fun isValidData(): Boolean {
        // Compares the date strings by value, so both sides must use the same format.
        return DateHelper.getPresentDate() == appSharedPreference.getString(
            SC_CONSUMPTION_BLOCKED_DATE_PREF_KEY
        )
    }

    override fun isSpecialClassConsumptionBlocked(): Boolean {
        return if (isValidData()) appSharedPreference.getBoolean(
            SC_IS_CONSUMPTION_BLOCKED_PREF_KEY,
            false
        ) else false
    }

    /**
     * A null goalId is passed straight through to the fragment factory.
     */
    override fun getSpecialClassConsumptionBlockedFragment(goalId: String?): SpecialClassConsumptionBlockedBS =
        SpecialClassConsumptionBlockedBS.newInstance(goalId)

    override fun clearClassConsumptionCache() {
        appSharedPreference.setBoolean(SC_IS_CONSUMPTION_BLOCKED_PREF_KEY, false)
    }

    override fun enabledGoalExperiments(): MutableSet<String> =
        appSharedPreference.getStringSet(SC_CONSUMPTION_GOAL_IDS_PREF_KEY) as? MutableSet<String>
            ?: HashSet()

    companion object {
        const val SC_IS_CONSUMPTION_BLOCKED_PREF_KEY = "sc_is_consumption_blocked_pref_key"
        const val SC_CONSUMPTION_BLOCKED_DATE_PREF_KEY = "sc_consumption_blocked_date_pref_key"
        const val SC_CONSUMPTION_LIMIT_PREF_KEY = "sc_consumption_limit_pref_key"
        const val SC_CONSUMPTION_ALL_BLOCKED_DATE_PREF_KEY =
            "sc_consumption_all_blocked_date_pref_key"
        const val SC_CONSUMPTION_GOAL_IDS_PREF_KEY = "sc_consumption_goal_ids_pref_key"
    }
}
