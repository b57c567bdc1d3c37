package com.quadator.unacademyhome.di.module

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.unacademyhome.HomeViewModel
import com.quadator.unacademyhome.unlock.UnlockViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The two view models that HomeActivityModule gets from AppViewModelFactory (HomeViewModel, UnlockViewModel), in the
 * ViewModel map, keyed by their classes, while this part's ViewModelModule (which binds them too, with the planner,
 * calendar and menu view models) is out of the build. When ViewModelModule comes in, it replaces this module.
 */
@Module
abstract class HomeActivityViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UnlockViewModel::class)
    internal abstract fun bindsUnlockViewModel(viewModel: UnlockViewModel): ViewModel
}
