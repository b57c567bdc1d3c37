package com.quadator.saved.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.saved.notebook.viewmodel.ScreenshotsViewModel
import com.quadator.saved.ui.fragments.NotebookFragment

class NotebookFragModule {

    fun provideScreenshotsViewModel(
        fragment: NotebookFragment,
        factory: AppViewModelFactory
    ): ScreenshotsViewModel {
        return ViewModelProvider(
            fragment.requireActivity(),
            factory
        )[ScreenshotsViewModel::class.java]
    }
}
