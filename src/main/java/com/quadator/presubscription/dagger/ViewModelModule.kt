package com.quadator.presubscription.dagger

import androidx.lifecycle.ViewModel

import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.presubscription.viewModel.TopicGroupHomeFeedViewModel
import com.quadator.presubscription.viewModel.WelcomeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The presubscription view models that AppViewModelFactory creates for the screens' modules
 * (WelcomeActivityModule, TopicGroupHomeFeedActivityModule).
 */
@Module
internal abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    internal abstract fun bindsWelcomeModel(welcomeViewModel: WelcomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopicGroupHomeFeedViewModel::class)
    internal abstract fun bindsTopicGroupHomeFeedViewModel(viewModel: TopicGroupHomeFeedViewModel): ViewModel
}
