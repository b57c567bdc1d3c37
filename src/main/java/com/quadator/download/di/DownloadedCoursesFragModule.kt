/*
 * Builds one DownloadedCoursesController for each fragment component and passes it the hosting
 * DownloadActivity as its context, so that activity must already be in the graph.
 */
package com.quadator.download.di

import com.quadator.download.epoxy.controller.DownloadedCoursesController
import com.quadator.download.ui.DownloadActivity
import com.quadator.download.ui.DownloadedCoursesFragment
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class DownloadedCoursesFragModule {

    @Provides
    @FragmentScope
    fun provideEpoxyController(context: DownloadActivity, fragment: DownloadedCoursesFragment): DownloadedCoursesController {
        // The fragment is passed along with the activity, so the controller can reach both.
        return DownloadedCoursesController(context, fragment)
    }
}
