/*
 * Dagger module supplying the release-build ReactInstanceConfigProvider, with a new
 * ReleaseReactConfigProvider returned on each request.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.consumption.unacademyapp.react.ReactInstanceConfigProvider
import com.quadator.consumption.unacademyapp.react.ReleaseReactConfigProvider

import dagger.Module
import dagger.Provides

@Module
class ReleaseVariantModule {

    @Provides
    fun providesReactConfigProvider(): ReactInstanceConfigProvider {
        return ReleaseReactConfigProvider()
    }
}
