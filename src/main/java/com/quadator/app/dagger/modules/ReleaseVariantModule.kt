package com.quadator.app.dagger.modules

import com.quadator.app.react.ReleaseReactConfigProvider
import com.quadator.consumption.unacademyapp.react.ReactInstanceConfigProvider
import dagger.Module
import dagger.Provides

/**
 * Module for the release build variant, providing implementations of required interfaces
 * or configurations specific to the release environment.
 */
@Module
class ReleaseVariantModule {

    /**
     * Provides the [ReactInstanceConfigProvider] for the release variant.
     *
     * @return An instance of [ReleaseReactConfigProvider].
     */
    @Provides
    fun providesReactConfigProvider(): ReactInstanceConfigProvider = ReleaseReactConfigProvider()
}
