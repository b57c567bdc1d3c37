/*
 * Contributes one entry per listed view model to a Dagger multibound map keyed by the class in
 * @ViewModelKey. Each provider takes its dependencies as parameters, resolved from the component
 * that installs this module, and calls the view model's constructor; two of them also build a
 * helper object inline. No provider is scoped, so every invocation of an entry constructs a new
 * view model. That happens either on demand or whenever the map is injected, depending on whether
 * consumers take Provider values. Duplicate keys fail the build, and nothing checks that a
 * provider returns an instance of its key class.
 */
package com.quadator.presubscription.dagger

import androidx.lifecycle.ViewModel

import com.squareup.moshi.Moshi
import com.quadator.askadoubt.api.AadApi
import com.quadator.checkout.api.CheckoutApi
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ContentCmsRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.FreeTrialRepository
import com.quadator.consumption.baseRepos.PaidTrialRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.TtuServiceRepo
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.core.location.UnLocationInterface
import com.quadator.core.location.usecases.UnLocationDecodeUseCase
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreEventsInterface
import com.quadator.presubscription.offlineCentre.networking.repository.OfflineCentreLocalTTURepo
import com.quadator.presubscription.offlineCentre.networking.repository.OfflineCentreRepository
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreBookVisitViewModel
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreShareViewModel
import com.quadator.presubscription.offlineCentre.viewModel.SharedResource
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.core.performance.AppPerformanceTraceInterface
import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.feedback.api.FeedbackLocalDataSource
import com.quadator.feedback.api.FeedbackNavigation
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.quadator.home.api.IsComingFromNormalFlowUseCase
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.presubscription.api.interfaces.GoalPricingApi
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.presubscription.api.usecase.TtuBsVisibilityUseCase
import com.quadator.presubscription.bookClass.BookClassRepository
import com.quadator.presubscription.events.DoubtsAdoptionNudgeBSEvents
import com.quadator.presubscription.events.FreeTrialEvents
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.feedback.repository.PreSubscriptionFeedbackRepository
import com.quadator.presubscription.feedback.viewmodel.PostPositiveFeedbackViewModel
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel
import com.quadator.presubscription.networking.services.PreSubscriptionService
import com.quadator.presubscription.repository.OffersRepository
import com.quadator.presubscription.repository.PlaylistRepository
import com.quadator.presubscription.repository.PreSubscriptionRepository
import com.quadator.presubscription.repository.TopicGroupHomeFeedRepository
import com.quadator.presubscription.repository.WelcomeRepository
import com.quadator.presubscription.viewModel.ActivationBsViewModel
import com.quadator.presubscription.viewModel.DoubtsAdoptionNudgeViewModel
import com.quadator.presubscription.viewModel.FreeTrialExpWelcomeViewModel
import com.quadator.presubscription.viewModel.FreeTrialExpiryInfoActivityViewModel
import com.quadator.presubscription.viewModel.OffersViewModel
import com.quadator.presubscription.viewModel.PaidTrialExpWelcomeViewModel
import com.quadator.presubscription.viewModel.PlaylistViewModel
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel
import com.quadator.presubscription.viewModel.TopicGroupHomeFeedViewModel
import com.quadator.presubscription.viewModel.WelcomeViewModel
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import com.quadator.profile.api.ProfileStreakSwitchUseCase
import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase
import com.quadator.selfstudy.api.SelfStudyOpenGetUseCase
import com.quadator.setup.api.SetupApi
import com.quadator.specialclass.api.SpecialClassApi

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The presubscription view models that AppViewModelFactory creates for the screens' modules
 * (WelcomeActivityModule, TopicGroupHomeFeedActivityModule, the trial welcome and expiry screens, the offers
 * screen, the feedback screens, the pre-subscription home feed and its doubts nudge sheet, the playlist details page, the activation sheet, the offline centre screens).
 */
@Module
internal abstract class ViewModelModule {

    /**
     * Providers live in the companion object so Dagger can call them without an instance of this
     * abstract module. Every one declares ViewModel as its return type, which gives all entries
     * the same map value type; the key annotation alone records the concrete class. The first
     * entry passes its eleven parameters through in declared order, with the CheckoutApi one last.
     */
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

        /**
         * Needs only TopicGroupHomeFeedRepository and CommonRepository. Both are taken from the
         * graph each time the entry is invoked, so the view model shares those instances with
         * other users only if their own bindings are scoped.
         */
        @Provides
        @IntoMap
        @ViewModelKey(TopicGroupHomeFeedViewModel::class)
        fun provideTopicGroupHomeFeedViewModel(
            topicGroupHomeFeedRepository: TopicGroupHomeFeedRepository,
            commonRepository: CommonRepository
        ): ViewModel = TopicGroupHomeFeedViewModel(topicGroupHomeFeedRepository, commonRepository)

        /**
         * Passes its five dependencies in the order declared. All five are also among the
         * WelcomeViewModel entry's parameters, so changing the binding for any of them affects
         * both view models.
         */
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

        /**
         * The only entry in this module built without CommonRepository. It takes
         * PreSubscriptionService directly alongside PaidTrialRepository, so PreSubscriptionService
         * must itself have a binding in the graph.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PaidTrialExpWelcomeViewModel::class)
        fun providePaidTrialExpWelcomeViewModel(
            paidTrialRepository: PaidTrialRepository,
            preSubscriptionService: PreSubscriptionService
        ): ViewModel = PaidTrialExpWelcomeViewModel(paidTrialRepository, preSubscriptionService)

        /**
         * Five dependencies, passed in declared order. OfflineCentreSubscriptionApi is also
         * requested by the PreSubscriptionViewModel entry below; whether both view models see one
         * instance depends on that binding's scope, not on anything here.
         */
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

        /**
         * PostPositiveFeedbackViewModel, FreeTrialExpiryInfoActivityViewModel and
         * ActivationBsViewModel have the same two dependencies, CommonRepository then
         * UserRepository. Only the map key tells these three entries apart. Copying one of them
         * without changing both the key and the constructed class gives either a duplicate key or
         * a mismatched entry.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PostPositiveFeedbackViewModel::class)
        fun providePostPositiveFeedbackViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = PostPositiveFeedbackViewModel(commonRepository, userRepository)

        /**
         * Same dependencies as the entry above. A consumer looking up
         * FreeTrialExpiryInfoActivityViewModel::class gets this provider. If the key and the
         * constructor call ever disagreed, the mismatch would only surface when the caller uses
         * the result as the requested class.
         */
        @Provides
        @IntoMap
        @ViewModelKey(FreeTrialExpiryInfoActivityViewModel::class)
        fun provideFreeTrialExpiryInfoActivityViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = FreeTrialExpiryInfoActivityViewModel(commonRepository, userRepository)

        /**
         * Takes PreSubscriptionFeedbackRepository from this package as its first argument,
         * followed by the CommonRepository and UserRepository pair that most entries here share.
         * The view model does not get the FeedbackRemoteDataSource and FeedbackLocalDataSource
         * that PreSubscriptionViewModel receives.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PreSubscriptionFeedBackViewModel::class)
        fun providePreSubscriptionFeedBackViewModel(
            repository: PreSubscriptionFeedbackRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = PreSubscriptionFeedBackViewModel(repository, commonRepository, userRepository)

        /**
         * The largest entry: 39 parameters, passed positionally in exactly the order declared, so
         * a constructor change must be mirrored in both lists here. paymentsApi is a CheckoutApi
         * while commonPaymentsApi is a PaymentsApi, and feedbackRepository is a
         * FeedbackRemoteDataSource. The trace parameter is AppPerformanceTraceInterface<Long>, so
         * the graph needs a binding for that exact type argument. All 39 are resolved before the
         * constructor runs, so building this view model also builds any unscoped dependency among
         * them.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PreSubscriptionViewModel::class)
        fun providePreSubscriptionViewModel(
            repository: PreSubscriptionRepository,
            bookClassRepository: BookClassRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            experimentRepository: ExperimentRepository,
            feedbackRepository: FeedbackRemoteDataSource,
            specialClassApi: SpecialClassApi,
            ttuCommonRepo: TtuCommonRepo,
            feedbackLocalSource: FeedbackLocalDataSource,
            freeTrialEvents: FreeTrialEvents,
            freeTrialRepository: FreeTrialRepository,
            miscHelper: MiscHelperInterface,
            moshi: Moshi,
            paymentsApi: CheckoutApi,
            appSharedPreference: AppSharedPreference,
            setupApi: SetupApi,
            cmsService: CmsService,
            aadApi: AadApi,
            navigationHelper: NavigationInterface,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            urlConstants: URLConstantsInterface,
            welcomeRepository: WelcomeRepository,
            feedbackNavigation: FeedbackNavigation,
            profileNavigation: ProfileNavigation,
            profileGoalFlowUseCase: ProfileGoalFlowUseCase,
            selfStudyOpenGetUseCase: SelfStudyOpenGetUseCase,
            selfStudyInfoGetUseCase: SelfStudyInfoGetUseCase,
            preSubEvents: PreSubscriptionEvents,
            appPerformanceTraces: AppPerformanceTraceInterface<Long>,
            isComingFromNormalFlowUseCase: IsComingFromNormalFlowUseCase,
            educatorProfileNavigation: EducatorProfileNavigation,
            referralDetailUseCase: ReferralDetailUseCase,
            ttuBsVisibilityUseCase: TtuBsVisibilityUseCase,
            dailyActivityUseCase: DailyActivityUseCase,
            profileStreakSwitchUseCase: ProfileStreakSwitchUseCase,
            discoveryNavigation: DiscoveryNavigation,
            commonPaymentsApi: PaymentsApi,
            goalPricingApi: GoalPricingApi,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = PreSubscriptionViewModel(
            repository, bookClassRepository, commonRepository, userRepository, experimentRepository,
            feedbackRepository, specialClassApi, ttuCommonRepo, feedbackLocalSource, freeTrialEvents,
            freeTrialRepository, miscHelper, moshi, paymentsApi, appSharedPreference, setupApi, cmsService, aadApi,
            navigationHelper, sharedPreferenceSingleton, urlConstants, welcomeRepository, feedbackNavigation,
            profileNavigation, profileGoalFlowUseCase, selfStudyOpenGetUseCase, selfStudyInfoGetUseCase, preSubEvents,
            appPerformanceTraces, isComingFromNormalFlowUseCase, educatorProfileNavigation, referralDetailUseCase,
            ttuBsVisibilityUseCase, dailyActivityUseCase, profileStreakSwitchUseCase, discoveryNavigation,
            commonPaymentsApi, goalPricingApi, offlineCentreSubscriptionApi
        )

        // DoubtsAdoptionNudgeViewModel has no @Inject constructor: its analytics helper is made here from the
        // app's analytics manager.
        @Provides
        @IntoMap
        @ViewModelKey(DoubtsAdoptionNudgeViewModel::class)
        fun provideDoubtsAdoptionNudgeViewModel(
            appSharedPreference: AppSharedPreference,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            analyticsManager: IAnalyticsManager
        ): ViewModel = DoubtsAdoptionNudgeViewModel(
            appSharedPreference, commonRepository, userRepository, DoubtsAdoptionNudgeBSEvents(analyticsManager)
        )

        /**
         * Four dependencies in declared order. EducatorProfileNavigation is the same binding the
         * PreSubscriptionViewModel entry requests. Nothing here caches the result, so every
         * invocation builds a new PlaylistViewModel.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PlaylistViewModel::class)
        fun providePlaylistViewModel(
            playlistRepository: PlaylistRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            educatorProfileNavigation: EducatorProfileNavigation
        ): ViewModel = PlaylistViewModel(playlistRepository, commonRepository, userRepository, educatorProfileNavigation)

        /**
         * The third entry with only CommonRepository and UserRepository; its key must match the
         * class it constructs, as with the other two entries of this shape.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ActivationBsViewModel::class)
        fun provideActivationBsViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = ActivationBsViewModel(commonRepository, userRepository)

        /**
         * Builds a fresh OfflineCentreLocalTTURepo for each view model from appSharedPreference,
         * ttuServiceRepo, moshi and userRepository. TtuServiceRepo and Moshi are requested only to
         * feed that repository, which does not come from the graph. appSharedPreference and
         * userRepository each reach the view model twice, directly and through the repository. The
         * constructor gets twelve arguments in an order that differs from the parameter list:
         * appSharedPreference goes last, after crashlyticsInterface, so any reordering must follow
         * the constructor, not this list.
         */
        @Provides
        @IntoMap
        @ViewModelKey(OfflineCentreShareViewModel::class)
        fun provideOfflineCentreShareViewModel(
            repository: OfflineCentreRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            events: OfflineCentreEventsInterface,
            locationInterface: UnLocationInterface,
            locationDecodeUseCase: UnLocationDecodeUseCase,
            bugSnagInterface: BugSnagInterface,
            appSharedPreference: AppSharedPreference,
            ttuServiceRepo: TtuServiceRepo,
            moshi: Moshi,
            navigation: NavigationInterface,
            sharedResource: SharedResource,
            crashlyticsInterface: FirebaseCrashlyticsInterface
        ): ViewModel = OfflineCentreShareViewModel(
            repository, commonRepository, userRepository, events, locationInterface, locationDecodeUseCase,
            bugSnagInterface, OfflineCentreLocalTTURepo(appSharedPreference, ttuServiceRepo, moshi, userRepository),
            navigation, sharedResource, crashlyticsInterface, appSharedPreference
        )

        /**
         * Shares OfflineCentreRepository, OfflineCentreEventsInterface, NavigationInterface and
         * SharedResource with the share entry above. Whether the two view models see the same
         * SharedResource instance depends on how that type is bound. The argument order here
         * starts with CommonRepository and UserRepository, whereas the share view model takes the
         * repository first.
         */
        @Provides
        @IntoMap
        @ViewModelKey(OfflineCentreBookVisitViewModel::class)
        fun provideOfflineCentreBookVisitViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            repository: OfflineCentreRepository,
            events: OfflineCentreEventsInterface,
            navigation: NavigationInterface,
            sharedResource: SharedResource
        ): ViewModel = OfflineCentreBookVisitViewModel(
            commonRepository, userRepository, repository, events, navigation, sharedResource
        )
    }
}
