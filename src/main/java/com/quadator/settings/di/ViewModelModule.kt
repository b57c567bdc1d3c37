package com.quadator.settings.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.settings.SettingsViewModel
import com.quadator.settings.api.SettingsNavigation
import com.quadator.settings.api.SettingsApi
import com.quadator.settings.common.repository.SettingsRepository
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models of settings that AppViewModelFactory makes (EditProfileActivityModule asks it for
 * EditProfileViewModel, SettingsActivityModule for SettingsViewModel), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(EditProfileViewModel::class)
        fun provideEditProfileViewModel(
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            settingsApi: SettingsApi
        ): ViewModel = EditProfileViewModel(userRepository, commonRepository, settingsApi)

        @Provides
        @IntoMap
        @ViewModelKey(SettingsViewModel::class)
        fun provideSettingsViewModel(
            commonRepository: CommonRepository,
            themeHandler: ThemeInterface,
            settingsRepository: SettingsRepository,
            settingsNavigation: SettingsNavigation,
            navigation: NavigationInterface
        ): ViewModel = SettingsViewModel(commonRepository, themeHandler, settingsRepository, settingsNavigation, navigation)
    }
}
