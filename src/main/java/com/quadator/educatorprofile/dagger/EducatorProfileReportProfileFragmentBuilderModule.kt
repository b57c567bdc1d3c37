/*
 * Supplies a new EducatorProfileErrorController for each injection that asks this report-profile
 * module for one.
 */
package com.quadator.educatorprofile.dagger

import com.quadator.educatorprofile.epoxy.EducatorProfileErrorController
import dagger.Provides
import dagger.Module

@Module
class EducatorProfileReportProfileFragmentBuilderModule {

    @Provides
    fun provideEpoxyController(): EducatorProfileErrorController {
        return EducatorProfileErrorController()
    }
}
