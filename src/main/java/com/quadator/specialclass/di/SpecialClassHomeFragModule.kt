/*
 * Builds a SpecialClassHomeController from SpecialClassHomeFragment, passing both the fragment's
 * context and the fragment itself. requireContext throws if the fragment is not attached, so
 * injection must happen after attachment.
 */
package com.quadator.specialclass.di

import dagger.Module
import dagger.Provides

import com.quadator.specialclass.epoxy.controller.SpecialClassHomeController
import com.quadator.specialclass.ui.fragment.SpecialClassHomeFragment

@Module
class SpecialClassHomeFragModule {

    @Provides
    fun providesSpecialClassHomeController(
        fragment: SpecialClassHomeFragment
    ): SpecialClassHomeController {
        return SpecialClassHomeController(
            fragment.requireContext(),
            fragment
        )
    }
}
