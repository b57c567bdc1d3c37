/*
 * Supplies ScreenshotsViewModel to ScreenshotsFragment through Dagger, built by the injected
 * AppViewModelFactory.
 */
package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.notebook.ui.fragment.ScreenshotsFragment
import com.quadator.saved.notebook.viewmodel.ScreenshotsViewModel
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class ScreenshotsFragModule {
    @Provides
    @FragmentScope
    fun provideScreenshotsViewModel(
        fragment: ScreenshotsFragment,
        factory: AppViewModelFactory
    ): ScreenshotsViewModel {
        // Keying ViewModelProvider on the host activity, not the fragment, lets the view model
        // outlive this fragment and be shared with other fragments of that activity that request
        // the same class.
        val activity = fragment.requireActivity()
        return ViewModelProvider(activity, factory)[ScreenshotsViewModel::class.java]
    }
}
