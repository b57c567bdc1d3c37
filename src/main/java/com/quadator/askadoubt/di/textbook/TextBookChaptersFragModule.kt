/*
 * Gives TextBookChaptersFragment one TextBookChaptersController per FragmentScope component,
 * created from the fragment's context, so injection has to happen after the fragment is attached
 * or requireContext() throws.
 */
package com.quadator.askadoubt.di.textbook

import com.quadator.askadoubt.epoxy.controllers.textbook.TextBookChaptersController
import com.quadator.askadoubt.ui.fragments.textbook.TextBookChaptersFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TextBookChaptersFragModule {

    @Provides

    @FragmentScope
    fun provideEpoxyController(fragment: TextBookChaptersFragment): TextBookChaptersController {
        return TextBookChaptersController(fragment.requireContext())
    }
}
