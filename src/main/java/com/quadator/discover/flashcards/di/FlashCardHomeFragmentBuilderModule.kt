/*
 * Supplies the home screen's Epoxy controller to Dagger, wired to the fragment that requested it.
 */
package com.quadator.discover.flashcards.di

import com.quadator.discover.flashcards.home.FlashCardHomeController
import com.quadator.discover.flashcards.home.FlashCardHomeFragment
import dagger.Provides
import dagger.Module

@Module
class FlashCardHomeFragmentBuilderModule {

    @Provides
    fun providesController(fragment: FlashCardHomeFragment): FlashCardHomeController {
        // requireContext throws unless the fragment is attached; the fragment also receives the
        // controller's click callbacks.
        return FlashCardHomeController(
            fragment.requireContext(),
            fragment
        )
    }
}
