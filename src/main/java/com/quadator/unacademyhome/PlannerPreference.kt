/*
 * Stores one combat language entry per goal in SharedPreferences, under a key made from the goal
 * id.
 */
package com.quadator.unacademyhome

import android.content.SharedPreferences
import javax.inject.Inject

class PlannerPreference @Inject constructor(
    private val pref: SharedPreferences
) {
    private val COMBAT_INFO = "combat_info"
    fun storeCombatLanguageInfo(goalId: String, languageCode: Int, id: String) {
        val editor = pref.edit()
        // The value is stored as "<id>_<languageCode>", so id 7a with code 2 becomes "7a_2". A
        // second call for the same goal overwrites the first.
        editor.putString(COMBAT_INFO + "_" + goalId, id + "_" + languageCode)
        editor.apply()
    }

    fun getCombatLanguageInfo(goalId: String): String? {
        return pref.getString(COMBAT_INFO + "_" + goalId, null)
    }

    fun clearCombatLanguageInfo(goalId: String) {
        val editor = pref.edit()
        // Putting null removes the key, so getCombatLanguageInfo then returns null.
        editor.putString(COMBAT_INFO + "_" + goalId, null)
        editor.apply()
    }
}
