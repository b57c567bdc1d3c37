package com.quadator.payinparts.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.payinparts.viewModel.PIPHomeViewModel
import com.quadator.payinparts.viewModel.PIPViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that PayInPartsActivityModule gets from AppViewModelFactory, in the ViewModel
 * map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PIPViewModel::class)
    internal abstract fun bindPIPViewModel(viewModel: PIPViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PIPHomeViewModel::class)
    internal abstract fun bindPIPHomeViewModel(viewModel: PIPHomeViewModel): ViewModel
}
