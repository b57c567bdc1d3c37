/*
 * Binds NetworkHelper to a NetworkHelperImpl created with no arguments; being unscoped, every
 * request receives a new instance.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.app.legacy.api.NetworkHelper
import com.quadator.consumption.unacademyapp.helpers.NetworkHelperImpl
import dagger.Module
import dagger.Provides

@Module
class NetworkHelperModule {

    @Provides
    fun providesNetworkHelperImpl(): NetworkHelper {
        return NetworkHelperImpl()
    }
}
