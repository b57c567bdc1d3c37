package com.quadator.aimentor.di

import androidx.lifecycle.ViewModel
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.aimentor.viewmodel.DoubtModeViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (AimActivityModule asks it for
 * AimViewModel and DoubtModeViewModel), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AimViewModel::class)
    internal abstract fun bindAimViewModel(viewModel: AimViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DoubtModeViewModel::class)
    internal abstract fun bindDoubtModeViewModel(viewModel: DoubtModeViewModel): ViewModel
}
