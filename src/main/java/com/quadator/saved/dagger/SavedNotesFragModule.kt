package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.epoxy.controller.SavedNotesController
import com.quadator.saved.notebook.ui.fragment.SavedNotesFragment
import com.quadator.saved.notebook.viewmodel.SavedNotesViewModel
import com.quadator.saved.ui.SavedActivity

class SavedNotesFragModule {

    fun provideEpoxyController(
        context: SavedActivity,
        fragment: SavedNotesFragment
    ): SavedNotesController {
        return SavedNotesController(context, fragment, fragment)
    }

    fun provideSavedNotesViewModel(
        fragment: SavedNotesFragment,
        factory: AppViewModelFactory
    ): SavedNotesViewModel {
        return ViewModelProvider(
            fragment.requireActivity(),
            factory
        )[SavedNotesViewModel::class.java]
    }
}
