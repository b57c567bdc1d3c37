package com.quadator.askadoubt.di

import androidx.lifecycle.ViewModel
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationViewModel
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Binds
import dagger.Module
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

    @Binds
    @IntoMap
    @ViewModelKey(PostClassRecommendationViewModel::class)
    internal abstract fun bindPostClassRecommendationViewModel(viewModel: PostClassRecommendationViewModel): ViewModel
}
