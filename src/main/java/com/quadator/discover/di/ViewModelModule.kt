package com.quadator.discover.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.flashcards.FlashCardViewModel
import com.quadator.discover.introhome.IntroHomeTabViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (IntroHomeTabViewModel,
 * DiscoveryHomeTabViewModel and FlashCardViewModel, which IntroHomeTabFragmentBuilderModule,
 * DiscoveryHomeTabFragmentBuilderModule and FlashCardActivityBuilderModule ask the factory for), in
 * the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(IntroHomeTabViewModel::class)
    internal abstract fun bindIntroHomeTabViewModel(viewModel: IntroHomeTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DiscoveryHomeTabViewModel::class)
    internal abstract fun bindDiscoveryHomeTabViewModel(viewModel: DiscoveryHomeTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FlashCardViewModel::class)
    internal abstract fun bindFlashCardViewModel(viewModel: FlashCardViewModel): ViewModel
}
