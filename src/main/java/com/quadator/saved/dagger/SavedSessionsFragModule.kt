/*
 * Dagger module for SavedSessionsFragment that builds SavedSessionsController and gets
 * SavedSessionViewModel, each cached per fragment scope. The SavedActivity parameter must be bound
 * by an enclosing component.
 */
package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.epoxy.controller.SavedSessionsController
import com.quadator.saved.ui.SavedActivity
import com.quadator.saved.ui.fragments.SavedSessionsFragment
import com.quadator.saved.viewmodel.SavedSessionViewModel
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class SavedSessionsFragModule {

    @Provides
    @FragmentScope
    fun provideEpoxyController(
        context: SavedActivity,
        fragment: SavedSessionsFragment
    ): SavedSessionsController {
        // The fragment fills two separate constructor parameters after the activity.
        return SavedSessionsController(context, fragment, fragment)
    }

    @Provides
    @FragmentScope
    fun providesSavedSessionViewModel(
        fragment: SavedSessionsFragment,
        factory: AppViewModelFactory
    ): SavedSessionViewModel {
        // The ViewModel is keyed on the fragment, so session state is cleared with the fragment
        // and not shared across the activity.
        return ViewModelProvider(
            fragment,
            factory
        )[SavedSessionViewModel::class.java]
    }
}
