/*
 * Binds the DownloadEventsManager interface to DownloadEventsManagerImpl, which wraps the injected
 * analytics manager. The binding has no scope, so each injection gets a new instance.
 */
package com.quadator.download.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.download.DownloadEventsManager
import com.quadator.download.event.DownloadEventsManagerImpl
import dagger.Module
import dagger.Provides

@Module
class DownloadEventsManagerModule {

    @Provides
    fun providesDownloadEventsManager(
        analyticsManager: IAnalyticsManager
    ): DownloadEventsManager {
        return DownloadEventsManagerImpl(analyticsManager)
    }
}
