/*
 * Adapts the injected PlayerDownloadHelper to the PlayerDownloadHelperApi interface by wrapping it
 * in PlayerDownloadHelperApiImpl, so consumers depend only on the interface; a new wrapper is
 * built per request.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.app.legacy.api.PlayerDownloadHelperApi
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelperApiImpl
import dagger.Module
import dagger.Provides

@Module
class PlayerDownloadHelperModule {

    @Provides
    fun providesPlayerDownloadHelperApi(playerDownloadHelper: PlayerDownloadHelper): PlayerDownloadHelperApi {
        return PlayerDownloadHelperApiImpl(playerDownloadHelper)
    }
}
