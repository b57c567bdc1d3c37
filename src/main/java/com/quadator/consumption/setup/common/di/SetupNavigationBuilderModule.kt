/*
 * Dagger module that binds SetupNavigation to a new SetupNavigationImpl on each injection, with no
 * dependencies.
 */
package com.quadator.consumption.setup.common.di

import com.quadator.consumption.setup.SetupNavigationImpl
import com.quadator.setup.api.SetupNavigation
import dagger.Module
import dagger.Provides

@Module
class SetupNavigationBuilderModule {

    @Provides
    fun provideSetupNavigation(): SetupNavigation{
        return SetupNavigationImpl()
    }
}
