package com.quadator.settings.common.di

import android.app.Application
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.settings.common.repository.SettingsRepository
import dagger.Module
import dagger.Provides

@Module
class SettingsRepositoryBuilderModule {
    /**
     * The provider is unscoped, so each injection gets a new SettingsRepository; the application is
     * its context (package info for the version name).
     */
    @Provides
    fun provideSettingsRepository(
        commonRepository: CommonRepository,
        userRepository: UserRepository,
        application: Application
    ): SettingsRepository = SettingsRepository(commonRepository, userRepository, application)
}
