/*
 * Implements SettingsApi by delegating item loading and version lookup to SettingsRepository and
 * analytics calls to SettingsEvents. The class keeps no state of its own, so each call is a direct
 * pass-through. The only change it adds to a result is turning a missing item list into an empty
 * one.
 */
package com.quadator.settings.common

import com.quadator.settings.api.ProfileItemType
import com.quadator.settings.api.SettingsApi
import com.quadator.settings.api.data.SettingsCurrentGoal
import com.quadator.settings.common.analytics.SettingsEvents
import com.quadator.settings.common.data.local.SettingsItem
import com.quadator.settings.common.repository.SettingsRepository

class SettingsApiImpl(
    private val settingsRepository: SettingsRepository,
    private val settingsEvents: SettingsEvents
) : SettingsApi {
    /**
     * A null result from the repository becomes an empty list, so callers never receive null.
     */
    override suspend fun fetchSettingsItems(goal: SettingsCurrentGoal?): List<SettingsItem> =
        settingsRepository.fetchSettingsItems(goal).orEmpty()

    override fun getVersionName(): String = settingsRepository.getVersionName()

    override fun sendEventOnProfileViewed(goal: SettingsCurrentGoal?) =
        settingsEvents.sendEventOnProfileViewed(goal)

    /**
     * isPlatformGoal is passed separately from goal, so it can differ from goal?.isPlatformGoal.
     */
    override fun sendEventOnProfileDetailsUpdated(
        goal: SettingsCurrentGoal?,
        profileItemType: ProfileItemType,
        isPlatformGoal: Boolean
    ) = settingsEvents.sendEventOnProfileDetailsUpdated(
        goal,
        profileItemType,
        isPlatformGoal
    )
}
