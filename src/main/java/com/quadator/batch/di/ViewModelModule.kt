package com.quadator.batch.di

import androidx.lifecycle.ViewModel
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (BatchActivityModule asks it for
 * BatchViewModel), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BatchViewModel::class)
    internal abstract fun bindBatchViewModel(viewModel: BatchViewModel): ViewModel
}
