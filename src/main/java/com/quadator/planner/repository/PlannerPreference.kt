/*
 * Stores one string per goal in SharedPreferences; store and clear use apply, so disk writes
 * happen asynchronously.
 */
package com.quadator.planner.repository

import android.content.SharedPreferences

class PlannerPreference(private val pref: SharedPreferences) {

    private val COMBAT_INFO = "combat_info"

    fun storeCombatLanguageInfo(goalId: String, index: Int, id: String) {
        val editor = pref.edit()
        // For example, goalId g1, id abc and index 2 store abc_2 under combat_info_g1.
        editor.putString("${COMBAT_INFO}_$goalId", "${id}_$index")
        editor.apply()
    }

    fun getCombatLanguageInfo(goalId: String): String? = pref.getString("${COMBAT_INFO}_$goalId", null)

    fun clearCombatLanguageInfo(goalId: String) {
        val editor = pref.edit()
        // A null value removes the key, so later reads return null.
        editor.putString("${COMBAT_INFO}_$goalId", null)
        editor.apply()
    }
}
