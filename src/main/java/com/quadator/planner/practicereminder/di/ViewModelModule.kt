package com.quadator.planner.practicereminder.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.planner.practicereminder.PracticeEmptyStateViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (PracticeEmptyStateViewModel), in the ViewModel map,
 * keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PracticeEmptyStateViewModel::class)
    internal abstract fun bindPracticeEmptyStateViewModel(viewModel: PracticeEmptyStateViewModel): ViewModel
}
