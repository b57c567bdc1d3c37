/*
 * Supplies settings data: the item list for a goal and the app version name. It also sends profile
 * analytics events. The goal may be null in every call.
 */
package com.quadator.settings.api

import com.quadator.settings.api.data.SettingsCurrentGoal
import com.quadator.settings.api.data.SettingsItemInterface

interface SettingsApi {

    suspend fun fetchSettingsItems(goal: SettingsCurrentGoal?): List<SettingsItemInterface>
    fun getVersionName(): String
    fun sendEventOnProfileViewed(goal: SettingsCurrentGoal?)
    fun sendEventOnProfileDetailsUpdated(
        goal: SettingsCurrentGoal?,
        itemType: ProfileItemType,
        hasAdded: Boolean
    )
}
