package com.quadator.recorded.common.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.recorded.viewmodel.RecordContinueWatchingViewModel
import com.quadator.recorded.viewmodel.RecordedHomeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (RecordedHomeViewModel,
 * RecordContinueWatchingViewModel), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class RecordedViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RecordedHomeViewModel::class)
    internal abstract fun bindRecordedHomeViewModel(viewModel: RecordedHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecordContinueWatchingViewModel::class)
    internal abstract fun bindRecordContinueWatchingViewModel(viewModel: RecordContinueWatchingViewModel): ViewModel
}
