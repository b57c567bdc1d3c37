package com.quadator.platformbatches.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.platformbatches.viewmodel.BatchGroupDetailViewModel
import com.quadator.platformbatches.viewmodel.BatchesGroupViewModel
import com.quadator.platformbatches.viewmodel.BatchesTabViewModel
import com.quadator.platformbatches.viewmodel.EnrollmentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (the batch group activity's and the
 * tab and enrollment fragments' modules ask it for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BatchesGroupViewModel::class)
    internal abstract fun bindBatchesGroupViewModel(viewModel: BatchesGroupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BatchesTabViewModel::class)
    internal abstract fun bindBatchesTabViewModel(viewModel: BatchesTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnrollmentViewModel::class)
    internal abstract fun bindEnrollmentViewModel(viewModel: EnrollmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BatchGroupDetailViewModel::class)
    internal abstract fun bindBatchGroupDetailViewModel(viewModel: BatchGroupDetailViewModel): ViewModel
}
