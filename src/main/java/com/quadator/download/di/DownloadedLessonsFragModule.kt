/*
 * Builds one DownloadedLessonsController for each fragment component and passes it the hosting
 * DownloadActivity as its context, so that activity must already be in the graph.
 */
package com.quadator.download.di

import com.quadator.download.epoxy.controller.DownloadedLessonsController
import com.quadator.download.ui.DownloadActivity
import com.quadator.download.ui.DownloadedLessonsFragment
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class DownloadedLessonsFragModule {

    @Provides
    @FragmentScope
    fun provideEpoxyController(context: DownloadActivity, fragment: DownloadedLessonsFragment): DownloadedLessonsController {
        // The fragment is passed along with the activity, so the controller can reach both.
        return DownloadedLessonsController(context, fragment)
    }
}
