/*
 * Carries the goal identity and name that settings calls pass along.
 */
package com.quadator.settings.api.data

data class SettingsCurrentGoal constructor(
    val uid: String?,
    val name: String?,
    val isPlatformGoal: Boolean = false
)
