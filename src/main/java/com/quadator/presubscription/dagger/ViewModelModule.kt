package com.quadator.presubscription.dagger

import androidx.lifecycle.ViewModel

import com.quadator.checkout.api.CheckoutApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ContentCmsRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.FreeTrialRepository
import com.quadator.consumption.baseRepos.PaidTrialRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.presubscription.events.FreeTrialEvents
import com.quadator.presubscription.feedback.repository.PreSubscriptionFeedbackRepository
import com.quadator.presubscription.feedback.viewmodel.PostPositiveFeedbackViewModel
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel
import com.quadator.presubscription.networking.services.PreSubscriptionService
import com.quadator.presubscription.repository.OffersRepository
import com.quadator.presubscription.repository.PreSubscriptionRepository
import com.quadator.presubscription.repository.TopicGroupHomeFeedRepository
import com.quadator.presubscription.repository.WelcomeRepository
import com.quadator.presubscription.viewModel.FreeTrialExpWelcomeViewModel
import com.quadator.presubscription.viewModel.FreeTrialExpiryInfoActivityViewModel
import com.quadator.presubscription.viewModel.OffersViewModel
import com.quadator.presubscription.viewModel.PaidTrialExpWelcomeViewModel
import com.quadator.presubscription.viewModel.TopicGroupHomeFeedViewModel
import com.quadator.presubscription.viewModel.WelcomeViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The presubscription view models that AppViewModelFactory creates for the screens' modules
 * (WelcomeActivityModule, TopicGroupHomeFeedActivityModule, the trial welcome and expiry screens, the offers
 * screen and the feedback screens).
 */
@Module
internal abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(WelcomeViewModel::class)
        fun provideWelcomeViewModel(
            repository: WelcomeRepository,
            preSubscriptionRepository: PreSubscriptionRepository,
            freeTrialRepository: FreeTrialRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            experimentRepository: ExperimentRepository,
            freeTrialEvents: FreeTrialEvents,
            ttuCommonRepo: TtuCommonRepo,
            miscHelper: MiscHelperInterface,
            contentCmsRepository: ContentCmsRepository,
            paymentsApi: CheckoutApi
        ): ViewModel = WelcomeViewModel(
            repository, preSubscriptionRepository, freeTrialRepository, commonRepository, userRepository,
            experimentRepository, freeTrialEvents, ttuCommonRepo, miscHelper, contentCmsRepository, paymentsApi
        )

        @Provides
        @IntoMap
        @ViewModelKey(TopicGroupHomeFeedViewModel::class)
        fun provideTopicGroupHomeFeedViewModel(
            topicGroupHomeFeedRepository: TopicGroupHomeFeedRepository,
            commonRepository: CommonRepository
        ): ViewModel = TopicGroupHomeFeedViewModel(topicGroupHomeFeedRepository, commonRepository)

        @Provides
        @IntoMap
        @ViewModelKey(FreeTrialExpWelcomeViewModel::class)
        fun provideFreeTrialExpWelcomeViewModel(
            freeTrialRepository: FreeTrialRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            miscHelper: MiscHelperInterface,
            freeTrialEvents: FreeTrialEvents
        ): ViewModel = FreeTrialExpWelcomeViewModel(
            freeTrialRepository, commonRepository, userRepository, miscHelper, freeTrialEvents
        )

        @Provides
        @IntoMap
        @ViewModelKey(PaidTrialExpWelcomeViewModel::class)
        fun providePaidTrialExpWelcomeViewModel(
            paidTrialRepository: PaidTrialRepository,
            preSubscriptionService: PreSubscriptionService
        ): ViewModel = PaidTrialExpWelcomeViewModel(paidTrialRepository, preSubscriptionService)

        @Provides
        @IntoMap
        @ViewModelKey(OffersViewModel::class)
        fun provideOffersViewModel(
            offersRepository: OffersRepository,
            commonRepository: CommonRepository,
            ttuCommonRepo: TtuCommonRepo,
            userRepository: UserRepository,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = OffersViewModel(
            offersRepository, commonRepository, ttuCommonRepo, userRepository, offlineCentreSubscriptionApi
        )

        @Provides
        @IntoMap
        @ViewModelKey(PostPositiveFeedbackViewModel::class)
        fun providePostPositiveFeedbackViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = PostPositiveFeedbackViewModel(commonRepository, userRepository)

        @Provides
        @IntoMap
        @ViewModelKey(FreeTrialExpiryInfoActivityViewModel::class)
        fun provideFreeTrialExpiryInfoActivityViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = FreeTrialExpiryInfoActivityViewModel(commonRepository, userRepository)

        @Provides
        @IntoMap
        @ViewModelKey(PreSubscriptionFeedBackViewModel::class)
        fun providePreSubscriptionFeedBackViewModel(
            repository: PreSubscriptionFeedbackRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = PreSubscriptionFeedBackViewModel(repository, commonRepository, userRepository)
    }
}
