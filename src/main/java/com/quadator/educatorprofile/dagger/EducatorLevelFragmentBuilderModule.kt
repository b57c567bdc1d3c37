/*
 * Gives the educator levels screen its list controller, built from the host activity. With no
 * scope annotation, each injection creates a fresh controller.
 */
package com.quadator.educatorprofile.dagger

import com.quadator.educatorprofile.EducatorProfileActivity
import com.quadator.educatorprofile.epoxy.EducatorLevelsController
import dagger.Module
import dagger.Provides

@Module
class EducatorLevelFragmentBuilderModule {

    @Provides
    fun provideEpoxyController(context: EducatorProfileActivity): EducatorLevelsController {
        return EducatorLevelsController(context)
    }
}
