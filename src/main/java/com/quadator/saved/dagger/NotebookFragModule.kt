/*
 * Dagger module that supplies NotebookFragment's ScreenshotsViewModel, kept once per fragment
 * component through FragmentScope.
 */
package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.notebook.viewmodel.ScreenshotsViewModel
import com.quadator.saved.ui.fragments.NotebookFragment
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class NotebookFragModule {

    @Provides
    @FragmentScope
    fun provideScreenshotsViewModel(
        fragment: NotebookFragment,
        factory: AppViewModelFactory
    ): ScreenshotsViewModel {
        // The ViewModel is keyed on the host activity rather than the fragment, so it outlives the
        // fragment, and anything that asks the same activity for this class shares it.
        return ViewModelProvider(
            fragment.requireActivity(),
            factory
        )[ScreenshotsViewModel::class.java]
    }
}
