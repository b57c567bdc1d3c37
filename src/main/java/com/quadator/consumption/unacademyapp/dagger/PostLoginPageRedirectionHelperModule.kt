/*
 * Provides PostLoginPageRedirectionHelper from four injected collaborators: MiscHelperInterface,
 * GoogleDDLManager, AppsFlyerPageDeeplinkManager and the Crashlytics interface. Each needs its own
 * binding in the graph, or Dagger fails at compile time.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.unacademyapp.helpers.PostLoginPageRedirectionHelper
import com.quadator.consumption.unacademyapp.utils.AppsFlyerPageDeeplinkManager
import com.quadator.consumption.unacademyapp.utils.GoogleDDLManager
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import dagger.Module
import dagger.Provides

@Module
class PostLoginPageRedirectionHelperModule {

    @Provides
    fun providesPostLoginPageRedirectionHelper(
        miscHelper: MiscHelperInterface,
        googleDDLManager: GoogleDDLManager,
        appsFlyerPageDeeplinkManager: AppsFlyerPageDeeplinkManager,
        crashlytics: FirebaseCrashlyticsInterface
    ): PostLoginPageRedirectionHelper {
        // Arguments go in by position, so their order must follow the helper's constructor; Dagger
        // itself matches the provider's parameters only by type.
        return PostLoginPageRedirectionHelper(
            miscHelper, googleDDLManager, appsFlyerPageDeeplinkManager, crashlytics
        )
    }
}
