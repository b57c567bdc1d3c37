/*
 * Passes a combat language choice for a goal straight to PlannerPreference, mapping languageCode
 * to langCode and id to combatId.
 */
package com.quadator.unacademyhome.planner.ui

import com.quadator.unacademyhome.PlannerPreference
import javax.inject.Inject

class LanguageSelectionRepository @Inject constructor(private val plannerPreference: PlannerPreference) {
    fun storeCombatLanguageInfo(goalId: String, languageCode: Int, id: String) {
        plannerPreference.storeCombatLanguageInfo(goalId = goalId, langCode = languageCode, combatId = id)
    }
}
