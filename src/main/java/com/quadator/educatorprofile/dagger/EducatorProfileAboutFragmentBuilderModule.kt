package com.quadator.educatorprofile.dagger

import com.quadator.educatorprofile.epoxy.EducatorProfileAboutController

class EducatorProfileAboutFragmentBuilderModule {

    /**
     * Builds a new controller on every call. No instance is shared.
     */
    fun provideEpoxyController(): EducatorProfileAboutController {
        return EducatorProfileAboutController()
    }
}
