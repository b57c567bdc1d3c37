package com.quadator.askadoubt.di

import androidx.lifecycle.ViewModel
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationViewModel
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.squareup.moshi.Moshi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view model that AskADoubtActivity gets from AppViewModelFactory (AadActivityModule), in the
 * ViewModel map, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AadViewModel::class)
    internal abstract fun bindAadViewModel(viewModel: AadViewModel): ViewModel

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(PostClassRecommendationViewModel::class)
        fun providePostClassRecommendationViewModel(
            aadRepository: AadRepository,
            moshi: Moshi,
            navigationHelper: NavigationInterface,
            specialClassDetailNavigation: SpecialClassDetailNavigation
        ): ViewModel = PostClassRecommendationViewModel(
            aadRepository, moshi, navigationHelper, specialClassDetailNavigation
        )
    }
}
