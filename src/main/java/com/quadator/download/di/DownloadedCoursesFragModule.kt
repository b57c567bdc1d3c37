package com.quadator.download.di

import com.quadator.download.epoxy.controller.DownloadedCoursesController
import com.quadator.download.ui.DownloadActivity
import com.quadator.download.ui.DownloadedCoursesFragment

class DownloadedCoursesFragModule {

    /**
     * The hosting DownloadActivity serves as the controller's context alongside the fragment
     * itself.
     */
    fun provideEpoxyController(context: DownloadActivity, fragment: DownloadedCoursesFragment): DownloadedCoursesController {
        return DownloadedCoursesController(context, fragment)
    }
}
