/*
 * Declares the blocked-consumption check, its blocking dialog, flag clearing and the enabled goal
 * set.
 */
package com.quadator.specialclass.util

import androidx.fragment.app.DialogFragment

interface SpecialClassConsumptionLimit {
    fun isSpecialClassConsumptionBlocked(): Boolean
    fun getSpecialClassConsumptionBlockedFragment(goalId: String? = null): DialogFragment
    fun clearClassConsumptionCache()
    fun enabledGoalExperiments(): MutableSet<String>
}
