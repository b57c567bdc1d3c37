/*
 * Dagger module that binds WebNavigation to WebNavigationImpl, built with the AppResourceInterface
 * that the implementation uses for its resources.
 */
package com.quadator.web.di

import com.quadator.consumption.basestylemodule.applicationHelpers.AppResourceInterface
import com.quadator.web.api.WebNavigation
import com.quadator.web.navigation.WebNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class WebNavigationModule {
    @Provides
    fun providesWebViewNavigation(
        appResourceInterface: AppResourceInterface,
    ): WebNavigation = WebNavigationImpl(appResourceInterface)
}
