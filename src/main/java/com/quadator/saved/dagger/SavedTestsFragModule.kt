/*
 * Dagger module for SavedTestFragment that supplies its ViewModel through the app factory and a
 * controller built from the fragment, both held once per fragment scope.
 */
package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.epoxy.controller.SavedTestController
import com.quadator.saved.ui.fragments.SavedTestFragment
import com.quadator.saved.viewmodel.SavedTestViewModel
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class SavedTestsFragModule {

    @Provides
    @FragmentScope
    fun provideSavedTestViewModel(
        fragment: SavedTestFragment,
        factory: AppViewModelFactory
    ): SavedTestViewModel {
        // The ViewModel is keyed on the fragment, so it survives configuration changes but is
        // cleared when the fragment is destroyed.
        return ViewModelProvider(
            fragment,
            factory
        )[SavedTestViewModel::class.java]
    }

    @Provides
    @FragmentScope
    fun provideEpoxyController(
        fragment: SavedTestFragment
    ): SavedTestController {
        // The controller takes only the fragment, with no separate context.
        return SavedTestController(fragment)
    }
}
