package com.quadator.consumption.unacademyapp.deeplink

import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface

class DeepLinkModule {

    /**
     * Returns a new DeepLinkDelegateImpl on every call. It holds no state.
     */
    fun providesDeepLinkDelegate(): DeeplinkDelegateInterface {
        return DeepLinkDelegateImpl()
    }
}
