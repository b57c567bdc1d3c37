package com.quadator.discover.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.discover.introhome.IntroHomeTabViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view model that this part gets from AppViewModelFactory (IntroHomeTabViewModel, which
 * IntroHomeTabFragmentBuilderModule asks the factory for), in the ViewModel map, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(IntroHomeTabViewModel::class)
    internal abstract fun bindIntroHomeTabViewModel(viewModel: IntroHomeTabViewModel): ViewModel
}
