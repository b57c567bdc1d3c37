/*
 * Dagger module for the chapter bottom sheet. It builds the sheet's Epoxy controller from the host
 * syllabus activity and the sheet fragment, so the activity graph must already hold both.
 */
package com.quadator.syllabus.di

import com.quadator.syllabus.epoxy.controller.ChapterController
import com.quadator.syllabus.ui.SyllabusActivity
import com.quadator.syllabus.ui.fragments.ChapterBottomSheetFragment
import dagger.Module
import dagger.Provides

@Module
class ChapterBSFragmentModule {

    @Provides
    fun provideEpoxyController(activity: SyllabusActivity,
                               fragment: ChapterBottomSheetFragment): ChapterController {
        return ChapterController(activity, fragment)
    }
}
