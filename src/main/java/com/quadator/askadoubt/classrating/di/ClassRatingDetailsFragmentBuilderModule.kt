/*
 * Dagger module that supplies the details fragment with a rating list controller bound to that
 * fragment.
 */
package com.quadator.askadoubt.classrating.di

import com.quadator.askadoubt.classrating.ClassRatingController
import com.quadator.askadoubt.classrating.ClassRatingDetailsFragment
import dagger.Module
import dagger.Provides

@Module
class ClassRatingDetailsFragmentBuilderModule {

    /**
     * requireContext throws if the fragment is not yet attached, so injection must run after
     * attachment.
     */
    @Provides
    fun providesClassRatingController(fragment: ClassRatingDetailsFragment) =
        ClassRatingController(fragment.requireContext(), fragment)
}
