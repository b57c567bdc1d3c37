/*
 * Builds the downloaded-lessons Epoxy controller from the hosting activity, the ColorUtils it
 * needs to turn each DownloadLesson into lesson row data, and the fragment, which receives lesson
 * and more clicks.
 */
package com.quadator.consumption.unacademyapp.download.di

import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadedLessonsController
import com.quadator.consumption.unacademyapp.download.ui.DownloadActivity
import com.quadator.consumption.unacademyapp.download.ui.DownloadedLessonsFragment
import dagger.Module
import dagger.Provides

@Module
class DownloadedLessonsFragModule {

    @Provides
    fun provideEpoxyController(
        context: DownloadActivity,
        colorUtils: ColorUtils,
        fragment: DownloadedLessonsFragment
    ): DownloadedLessonsController {
        return DownloadedLessonsController(context, colorUtils, fragment)
    }
}
