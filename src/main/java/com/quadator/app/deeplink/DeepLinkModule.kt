/*
 * Gives Hilt the app's deep-link dispatch and navigation objects; the providers are unscoped, so
 * every injection site gets a new object.
 */
package com.quadator.app.deeplink

import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DeepLinkModule {

    @Provides
    fun providesDeepLinkDelegate(): DeeplinkDelegateInterface {
        return DeepLinkDelegateImpl()
    }

    @Provides
    fun providesDeeplinkNavigation(): DeeplinkNavigation {
        return DeeplinkNavigationImpl()
    }
}
