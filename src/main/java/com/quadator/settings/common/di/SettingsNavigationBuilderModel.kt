/*
 * A Dagger module that supplies the two navigation interfaces of the settings feature.
 * SettingsNavigation is built as SettingsNavigationImpl from the analytics events, app navigation,
 * socket manager and theme handler, all resolved from the graph. EditProfileNavigation is created
 * with no dependencies. Neither provider is scoped, so every injection gets a fresh object.
 */
package com.quadator.settings.common.di

import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.interfaces.ISocketManager
import com.quadator.settings.api.EditProfileNavigation
import com.quadator.settings.api.SettingsNavigation
import com.quadator.settings.common.SettingsNavigationImpl
import com.quadator.settings.common.analytics.SettingsEvents
import com.quadator.settings.editProfile.navigation.EditProfileNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class SettingsNavigationBuilderModel {
    @Provides
    fun provideSettingsNavigation(
        settingsEvents: SettingsEvents,
        navigation: NavigationInterface,
        socketManager: ISocketManager,
        themeHandler: ThemeInterface
    ): SettingsNavigation {
        return SettingsNavigationImpl(
            settingsEvents = settingsEvents,
            navigation = navigation,
            socketManager = socketManager,
            themeHandler = themeHandler
        )
    }

    @Provides
    fun provideEditProfileNavigation(
    ): EditProfileNavigation {
        return EditProfileNavigationImpl()
    }
}
