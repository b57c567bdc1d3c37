/*
 * A Dagger module that binds SettingsApi to SettingsApiImpl, passing in the repository and events
 * from the graph. The provider is unscoped, so each injection request builds a new instance.
 */
package com.quadator.settings.common.di

import com.quadator.settings.api.SettingsApi
import com.quadator.settings.common.SettingsApiImpl
import com.quadator.settings.common.analytics.SettingsEvents
import com.quadator.settings.common.repository.SettingsRepository
import dagger.Module
import dagger.Provides

@Module
class SettingsApiBuilderModule {
    @Provides
    fun providesSettingsApi(
        settingsRepository: SettingsRepository,
        settingsEvents: SettingsEvents
    ): SettingsApi = SettingsApiImpl(
        settingsRepository = settingsRepository,
        settingsEvents = settingsEvents
    )
}
