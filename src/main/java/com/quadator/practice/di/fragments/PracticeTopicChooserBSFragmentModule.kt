/*
 * Dagger module that builds the Epoxy controller for the topic chooser bottom sheet from the sheet
 * and its context.
 */
package com.quadator.practice.di.fragments

import com.quadator.practice.epoxy.controller.PracticeTopicChooserBsController
import com.quadator.practice.ui.bottomsheet.PracticeTopicChooserBottomSheetFragment
import dagger.Module
import dagger.Provides

@Module
class PracticeTopicChooserBSFragmentModule {

    @Provides
    fun provideEpoxyController(fragment: PracticeTopicChooserBottomSheetFragment): PracticeTopicChooserBsController {
        // The controller receives the sheet itself as its first argument, as well as the sheet's
        // context.
        return PracticeTopicChooserBsController(fragment,fragment.requireContext())
    }
}
