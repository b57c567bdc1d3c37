/*
 * Binds OpenHouseNavigationInterface to OpenHouseNavigation. The provider has no scope, so a fresh
 * instance is created whenever one is injected.
 */
package com.quadator.openhouse.di

import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.openhouse.nav.OpenHouseNavigation
import dagger.Module
import dagger.Provides

@Module
class OpenhouseNavigationBuilderModule {

    @Provides
    fun provideSetupNavigation(): OpenHouseNavigationInterface {
        return OpenHouseNavigation()
    }
}
