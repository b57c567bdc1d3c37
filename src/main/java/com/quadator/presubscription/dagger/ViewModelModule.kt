package com.quadator.presubscription.dagger

import androidx.lifecycle.ViewModel

import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.presubscription.feedback.viewmodel.PostPositiveFeedbackViewModel
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel
import com.quadator.presubscription.viewModel.FreeTrialExpWelcomeViewModel
import com.quadator.presubscription.viewModel.FreeTrialExpiryInfoActivityViewModel
import com.quadator.presubscription.viewModel.OffersViewModel
import com.quadator.presubscription.viewModel.PaidTrialExpWelcomeViewModel
import com.quadator.presubscription.viewModel.TopicGroupHomeFeedViewModel
import com.quadator.presubscription.viewModel.WelcomeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The presubscription view models that AppViewModelFactory creates for the screens' modules
 * (WelcomeActivityModule, TopicGroupHomeFeedActivityModule, the trial welcome and expiry screens, the offers
 * screen and the feedback screens).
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

    @Binds
    @IntoMap
    @ViewModelKey(FreeTrialExpWelcomeViewModel::class)
    internal abstract fun bindsFreeTrialExpWelcomeViewModel(viewModel: FreeTrialExpWelcomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaidTrialExpWelcomeViewModel::class)
    internal abstract fun bindsPaidTrialExpWelcomeViewModel(viewModel: PaidTrialExpWelcomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FreeTrialExpiryInfoActivityViewModel::class)
    internal abstract fun bindsFreeTrialExpiryInfoActivityViewModel(viewModel: FreeTrialExpiryInfoActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OffersViewModel::class)
    internal abstract fun bindsOffersViewModel(viewModel: OffersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostPositiveFeedbackViewModel::class)
    internal abstract fun bindsPostPositiveFeedbackViewModel(viewModel: PostPositiveFeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreSubscriptionFeedBackViewModel::class)
    internal abstract fun bindsPreSubscriptionFeedBackViewModel(viewModel: PreSubscriptionFeedBackViewModel): ViewModel
}
