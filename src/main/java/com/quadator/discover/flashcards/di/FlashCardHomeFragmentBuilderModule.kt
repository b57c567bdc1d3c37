package com.quadator.discover.flashcards.di

import com.quadator.discover.flashcards.home.FlashCardHomeController
import com.quadator.discover.flashcards.home.FlashCardHomeFragment

class FlashCardHomeFragmentBuilderModule {

    /**
     * requireContext throws unless the fragment is attached; the fragment also serves as the click
     * listener.
     */
    fun providesController(fragment: FlashCardHomeFragment): FlashCardHomeController {
        return FlashCardHomeController(
            fragment.requireContext(),
            fragment
        )
    }
}
