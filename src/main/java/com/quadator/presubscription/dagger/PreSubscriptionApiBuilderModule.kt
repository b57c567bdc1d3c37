/*
 * Maps the presubscription feature's public interfaces to their implementations, so other modules
 * can depend on the interfaces alone. Three providers return a shared single instance (DateHelper,
 * TextHelper, TtuHelper) instead of constructing anything. The remaining providers build a new
 * object per injection, because none of the methods is scoped. Some bindings chain: CommonEvents
 * feeds CommonEventsInterface, while PreSubscriptionRepository and PreSubscriptionSharedPref come
 * from PreSubscriptionBuilderModule. Providers that take a ViewModel resolve only in a component
 * that can also supply that ViewModel.
 */
package com.quadator.presubscription.dagger

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.home.api.PaymentNudgeHelperInterface
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.DoubtsAdoptionNudgeHelper
import com.quadator.presubscription.api.interfaces.FreeTrialEventsInterface
import com.quadator.presubscription.api.interfaces.GoalPricingApi
import com.quadator.presubscription.api.interfaces.HomeFeedbackApi
import com.quadator.presubscription.api.interfaces.NavigationHelper
import com.quadator.presubscription.api.interfaces.PlayListNavigationInterface
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.PreSubEvents
import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.presubscription.api.interfaces.PreSubYoutubePlayerNavigation
import com.quadator.presubscription.api.interfaces.PreSubscriptionApi
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import com.quadator.presubscription.api.interfaces.WelcomeApi
import com.quadator.presubscription.api.usecase.TtuBsVisibilityUseCase
import com.quadator.presubscription.commonImpl.CommonEventsImpl
import com.quadator.presubscription.commonImpl.DoubtsAdoptionNudgeHelperImpl
import com.quadator.presubscription.commonImpl.GoalPricingApiImpl
import com.quadator.presubscription.commonImpl.HomeFeedbackApiImpl
import com.quadator.presubscription.commonImpl.PlayListNavigationImpl
import com.quadator.presubscription.commonImpl.PreSubSharedPrefImpl
import com.quadator.presubscription.commonImpl.PreSubYoutubePlayerNavigationImpl
import com.quadator.presubscription.commonImpl.PreSubscriptionApiImpl
import com.quadator.presubscription.commonImpl.PreSubscriptionNavigatorImpl
import com.quadator.presubscription.commonImpl.WelcomeApiImpl
import com.quadator.presubscription.events.CommonEvents
import com.quadator.presubscription.events.FreeTrialEvents
import com.quadator.presubscription.events.PreSubEventsImpl
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.helper.DateHelper
import com.quadator.presubscription.helper.NavigationHelperImp
import com.quadator.presubscription.helper.PaymentNudgeHelperInterfaceImpl
import com.quadator.presubscription.helper.TextHelper
import com.quadator.presubscription.helper.TtuHelper
import com.quadator.presubscription.repository.PreSubscriptionRepository
import com.quadator.presubscription.repository.PreSubscriptionSharedPref
import com.quadator.presubscription.repository.WelcomeRepository
import com.quadator.presubscription.usecase.TtuBsVisibilityUseCaseImpl
import com.quadator.presubscription.viewModel.DoubtsAdoptionNudgeViewModel
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel

import dagger.Module
import dagger.Provides

@Module
class PreSubscriptionApiBuilderModule {

    /**
     * DateHelper is referenced as a value, not constructed, so every injection receives the same
     * instance, and any state it keeps is shared by all callers.
     */
    @Provides
    fun providesPreSubDateHelper(): PreSubDateHelper = DateHelper

    /**
     * The inferred return type is the concrete CommonEvents, which is what
     * providesCommonEventsInterface below requests. Changing it to an interface would break that
     * dependency.
     */
    @Provides
    fun providesCommonEvents(analyticsManager: IAnalyticsManager) = CommonEvents(analyticsManager)

    /**
     * Wraps the CommonEvents from the provider above in CommonEventsImpl. FaqFragementModule's
     * FaqController is one consumer of this interface.
     */
    @Provides
    fun providesCommonEventsInterface(commonEvents: CommonEvents): CommonEventsInterface {
        return CommonEventsImpl(commonEvents)
    }

    /**
     * Each WelcomeApi request gets its own WelcomeApiImpl over whatever WelcomeRepository the
     * component binds. WelcomeRepository is also shared in kind with providesGoalPricingApi.
     */
    @Provides
    fun providesWelcomeApi(welcomeRepository: WelcomeRepository): WelcomeApi {
        return WelcomeApiImpl(welcomeRepository)
    }

    /**
     * As with DateHelper, one TextHelper instance backs every PreSubTextHelper injection.
     */
    @Provides
    fun providesPreSubTextHelper(): PreSubTextHelper = TextHelper

    /**
     * Wraps the injected PreSubscriptionEvents in PreSubEventsImpl, so callers see only the
     * PreSubEvents interface.
     */
    @Provides
    fun providePreSubEventInterface(preSubscriptionEvents: PreSubscriptionEvents): PreSubEvents {
        return PreSubEventsImpl(preSubscriptionEvents)
    }

    /**
     * Satisfies an interface declared in the home feature's api package with an implementation
     * from this feature. Home code can use it without referring to this module's classes.
     */
    @Provides
    fun providesPaymentNudgeHelperInterface(): PaymentNudgeHelperInterface {
        return PaymentNudgeHelperInterfaceImpl()
    }

    /**
     * Depends on DoubtsAdoptionNudgeViewModel, which DoubtsAdoptionNudgeBSModule takes from the
     * DoubtsAdoptionNudgeBS fragment. In a component with that module, the helper therefore works
     * on the very ViewModel instance the fragment uses.
     */
    @Provides
    fun providesDoubtsAdoptionNudgeHelper(
        doubtsAdoptionNudgeViewModel: DoubtsAdoptionNudgeViewModel
    ): DoubtsAdoptionNudgeHelper {
        return DoubtsAdoptionNudgeHelperImpl(doubtsAdoptionNudgeViewModel)
    }

    /**
     * Returns the shared TtuHelper instance, as with DateHelper.
     */
    @Provides
    fun provideTtuHelperApi(): TtuHelperApi = TtuHelper

    /**
     * Combines PreSubscriptionViewModel with the PreSubscriptionRepository built in
     * PreSubscriptionBuilderModule. This binding resolves only in a component that can also
     * provide PreSubscriptionViewModel.
     */
    @Provides
    fun providePreSubscriptionHomeFeedApi(
        preSubscriptionViewModel: PreSubscriptionViewModel,
        preSubscriptionRepository: PreSubscriptionRepository
    ): PreSubscriptionApi {
        return PreSubscriptionApiImpl(preSubscriptionViewModel,preSubscriptionRepository)
    }

    /**
     * Adapts the app-wide NavigationInterface to this feature's PreSubscriptionNavigatorInterface.
     */
    @Provides
    fun providePreSubscriptionNavigatorInterface(
        navigationInterface: NavigationInterface
    ): PreSubscriptionNavigatorInterface {
        return PreSubscriptionNavigatorImpl(navigationInterface)
    }

    /**
     * PreSubscriptionBuilderModule's provider is unscoped, so this wrapper and HomeFeedbackApiImpl
     * each receive a separately constructed PreSubscriptionSharedPref.
     */
    @Provides
    fun providePreSubSharedPrefInterfacee(
        preSubSharedPref: PreSubscriptionSharedPref
    ): PreSubSharedPrefInterface {
        return PreSubSharedPrefImpl(preSubSharedPref)
    }

    /**
     * Needs no dependencies, so this binding resolves in any component that includes the module;
     * the same holds for the YouTube player navigation below.
     */
    @Provides
    fun providePlayListNavigation(): PlayListNavigationInterface {
        return PlayListNavigationImpl()
    }

    @Provides
    fun providePreSubYoutubePlayerNavigation(): PreSubYoutubePlayerNavigation {
        return PreSubYoutubePlayerNavigationImpl()
    }

    @Provides
    fun providesHomeFeedbackApi(
        preSubscriptionSharedPref: PreSubscriptionSharedPref
    ): HomeFeedbackApi {
        return HomeFeedbackApiImpl(preSubscriptionSharedPref)
    }

    @Provides
    fun provideTtuBsVisibilityUseCase(): TtuBsVisibilityUseCase {
        return TtuBsVisibilityUseCaseImpl()
    }

    /**
     * FreeTrialEvents is returned directly as FreeTrialEventsInterface with no wrapper, unlike
     * CommonEvents and PreSubscriptionEvents above.
     */
    @Provides
    fun provideFreeTrialEventInterface(analyticsManager: IAnalyticsManager) : FreeTrialEventsInterface{
        return FreeTrialEvents(analyticsManager)
    }

    /**
     * Aggregates the welcome, presubscription and common repositories. The
     * PreSubscriptionRepository here is built freshly per injection by
     * PreSubscriptionBuilderModule.
     */
    @Provides
    fun providesGoalPricingApi(
        welcomeRepository: WelcomeRepository,
        repository: PreSubscriptionRepository,
        commonRepository: CommonRepository
    ): GoalPricingApi = GoalPricingApiImpl(
            welcomeRepository,
            repository,
        commonRepository
    )

    @Provides
    fun provideNavigationHelperInterface() : NavigationHelper = NavigationHelperImp()
}
