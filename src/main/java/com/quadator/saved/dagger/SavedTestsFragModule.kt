package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.epoxy.controller.SavedTestController
import com.quadator.saved.ui.fragments.SavedTestFragment
import com.quadator.saved.viewmodel.SavedTestViewModel

class SavedTestsFragModule {

    fun provideSavedTestViewModel(
        fragment: SavedTestFragment,
        factory: AppViewModelFactory
    ): SavedTestViewModel {
        return ViewModelProvider(
            fragment,
            factory
        )[SavedTestViewModel::class.java]
    }

    fun provideEpoxyController(
        fragment: SavedTestFragment
    ): SavedTestController {
        return SavedTestController(fragment)
    }
}
