/*
 * Wires TextBooksFragment with a FragmentScope TextBooksController built from the fragment's
 * context, and with the catalogue view model; the context lookup throws unless the fragment is
 * attached.
 */
package com.quadator.askadoubt.di.textbook

import androidx.lifecycle.ViewModelProvider
import com.quadator.askadoubt.epoxy.controllers.textbook.TextBooksController
import com.quadator.askadoubt.ui.fragments.textbook.TextBooksFragment
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TextBooksFragModule {

    @Provides

    @FragmentScope
    fun provideEpoxyController(fragment: TextBooksFragment): TextBooksController {
        return TextBooksController(fragment.requireContext())
    }

    @Provides
    fun providesActivationBsViewModel(fragment: TextBooksFragment, factory: AppViewModelFactory): AadCatalogueViewModel {
        // The view model lives in the fragment's ViewModelStore, and the factory is used only when
        // no instance exists yet, so repeated calls return the same one.
        return ViewModelProvider(fragment, factory).get(AadCatalogueViewModel::class.java)
    }
}
