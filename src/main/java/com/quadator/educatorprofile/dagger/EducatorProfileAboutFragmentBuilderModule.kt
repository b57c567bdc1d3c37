/*
 * Supplies EducatorProfileAboutController to Dagger; the method has no scope, so each injection
 * site gets a new controller.
 */
package com.quadator.educatorprofile.dagger

import com.quadator.educatorprofile.epoxy.EducatorProfileAboutController
import dagger.Provides
import dagger.Module

@Module
class EducatorProfileAboutFragmentBuilderModule {

    @Provides
    fun provideEpoxyController(): EducatorProfileAboutController {
        return EducatorProfileAboutController()
    }
}
