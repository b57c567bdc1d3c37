/*
 * Dagger module binding DeeplinkDelegateInterface to DeepLinkDelegateImpl, unscoped, so every
 * injection gets a new instance.
 */
package com.quadator.consumption.unacademyapp.deeplink

import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface
import dagger.Module
import dagger.Provides

@Module
class DeepLinkModule {

    @Provides
    fun providesDeepLinkDelegate(): DeeplinkDelegateInterface {
        return DeepLinkDelegateImpl()
    }
}
