package com.quadator.educatorprofile.dagger

import com.quadator.educatorprofile.epoxy.EducatorProfileErrorController

class EducatorProfileReportProfileFragmentBuilderModule {

    /**
     * Builds a new error controller on every call. No instance is shared.
     */
    fun provideEpoxyController(): EducatorProfileErrorController {
        return EducatorProfileErrorController()
    }
}
