/*
 * Dagger module that binds DiscoveryNavigation to a new DiscoveryNavigationImpl with no
 * dependencies on each request.
 */
package com.quadator.discover.di

import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.discover.navigation.DiscoveryNavigationImpl
import dagger.Provides
import dagger.Module

@Module
class DiscoveryNavigationBuilderModule {

    @Provides
    fun providesDiscoveryNavigation(): DiscoveryNavigation {
        return DiscoveryNavigationImpl()
    }
}
