/*
 * Dagger module that supplies the first-level rating fragment with its own rating list controller.
 */
package com.quadator.askadoubt.classrating.di

import com.quadator.askadoubt.classrating.ClassRatingController
import com.quadator.askadoubt.classrating.ClassRatingLevel1Fragment
import dagger.Module
import dagger.Provides

@Module
class ClassRatingLevel1FragmentBuilderModule {

    /**
     * requireContext throws unless the fragment is attached, so this provider must run after
     * attachment.
     */
    @Provides
    fun providesClassRatingController(fragment: ClassRatingLevel1Fragment) =
        ClassRatingController(fragment.requireContext(), fragment)
}
