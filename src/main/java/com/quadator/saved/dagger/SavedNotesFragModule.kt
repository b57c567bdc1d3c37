/*
 * Dagger module for SavedNotesFragment that builds SavedNotesController and gets
 * SavedNotesViewModel, both cached per fragment scope. SavedActivity must be bound by an enclosing
 * component, because this module does not provide it.
 */
package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.epoxy.controller.SavedNotesController
import com.quadator.saved.notebook.ui.fragment.SavedNotesFragment
import com.quadator.saved.notebook.viewmodel.SavedNotesViewModel
import com.quadator.saved.ui.SavedActivity
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class SavedNotesFragModule {

    @Provides
    @FragmentScope
    fun provideEpoxyController(
        context: SavedActivity,
        fragment: SavedNotesFragment
    ): SavedNotesController {
        // The fragment is passed twice, filling two separate constructor parameters.
        return SavedNotesController(context, fragment, fragment)
    }

    @Provides
    @FragmentScope
    fun provideSavedNotesViewModel(
        fragment: SavedNotesFragment,
        factory: AppViewModelFactory
    ): SavedNotesViewModel {
        // The ViewModel is keyed on the activity, so the notes state outlives this fragment and is
        // reused when the fragment is recreated in the same activity.
        return ViewModelProvider(
            fragment.requireActivity(),
            factory
        )[SavedNotesViewModel::class.java]
    }
}
