package com.quadator.devicelimitation.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.devicelimitation.viewmodel.DeviceLimitationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * DeviceLimitationViewModel, which DeviceLimitationActivityModule gets from AppViewModelFactory, in the ViewModel map,
 * keyed by its class.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(DeviceLimitationViewModel::class)
    internal abstract fun bindDeviceLimitationViewModel(viewModel: DeviceLimitationViewModel): ViewModel
}
