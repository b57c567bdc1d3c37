/*
 * Thin repository that passes a combat language choice, keyed by goal and mini test number,
 * straight to PlannerPreference.
 */
package com.quadator.planner.languageselection.repository

import com.quadator.planner.repository.PlannerPreference
import javax.inject.Inject

class LanguageSelectionRepository @Inject constructor(
    private val plannerPreference: PlannerPreference,
) {

    fun storeCombatLanguageInfo(goalId: String, miniTestNo: Int, id: String) {
        plannerPreference.storeCombatLanguageInfo(goalId, miniTestNo, id)
    }
}
