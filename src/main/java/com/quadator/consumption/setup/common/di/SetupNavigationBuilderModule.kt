package com.quadator.consumption.setup.common.di

import com.quadator.consumption.setup.SetupNavigationImpl
import com.quadator.setup.api.SetupNavigation

class SetupNavigationBuilderModule {

    /**
     * Each call returns a new SetupNavigationImpl, which needs no dependencies.
     */
    fun provideSetupNavigation(): SetupNavigation{
        return SetupNavigationImpl()
    }
}
