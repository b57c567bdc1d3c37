/*
 * Builds the downloaded-courses Epoxy controller. The hosting DownloadActivity serves as its
 * Context, and the fragment, which must implement DownloadedCourseClickListener, receives course
 * and overflow clicks.
 */
package com.quadator.consumption.unacademyapp.download.di

import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadedCoursesController
import com.quadator.consumption.unacademyapp.download.ui.DownloadActivity
import com.quadator.consumption.unacademyapp.download.ui.DownloadedCoursesFragment
import dagger.Module
import dagger.Provides

@Module
class DownloadedCoursesFragModule {

    @Provides
    fun provideEpoxyController(context: DownloadActivity, fragment: DownloadedCoursesFragment): DownloadedCoursesController {
        return DownloadedCoursesController(context, fragment)
    }

}
