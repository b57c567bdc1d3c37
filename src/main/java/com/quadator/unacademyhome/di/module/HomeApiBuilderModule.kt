/*
 * Binds the home feature's public interfaces to their implementations for Dagger. Most providers
 * are unscoped, so each injection builds a fresh object; only the two marked @Singleton give one
 * instance per component. HomeNavigation gathers the other features' navigation entry points so
 * home can route to them. The free plan unlock check reads a shared data source, which is how an
 * unlock written in one place reaches readers elsewhere. ReferralDetailUseCase relies on the
 * HomeRepository that HomeRepositoryModule provides.
 */
package com.quadator.unacademyhome.di.module

import javax.inject.Singleton
import com.quadator.community.api.CommunityNavigation
import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.globaltestprep.api.GtpNavigation
import com.quadator.home.api.D7TestPracticeNavigation
import com.quadator.home.api.IsComingFromNormalFlowUseCase
import com.quadator.home.api.LeaderBoardBottomSheetInterface
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.home.api.RefreshHomePageUseCase
import com.quadator.home.api.SelectedTabUseCase
import com.quadator.home.api.ShowHomeOnBoardingOverlayUseCase
import com.quadator.home.api.banner.BannerCollectionModelProvider
import com.quadator.home.api.banner.BannerCollectionModelProviderImpl
import com.quadator.home.api.banner.BannerDateHelper
import com.quadator.home.api.banner.DefaultBannerEpoxyModelProvider
import com.quadator.home.api.banner.IBannerDateHelper
import com.quadator.home.api.banner.IBannerEpoxyModelProvider
import com.quadator.home.api.data.UnlockFreePlanDataSource
import com.quadator.home.api.unlock.IsFreePlanUnlockedUseCase
import com.quadator.home.api.unlock.UnlockNavigation
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.PlannerVersionUseCase
import com.quadator.platformbatches.api.PlatformBatchesNavigation
import com.quadator.plus.api.navigation.PlusNavigation
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.profile.api.ProfileNavigation
import com.quadator.recorded.api.RecordedNavigation
import com.quadator.selfstudy.api.SelfStudyEventsApi
import com.quadator.selfstudy.api.SelfStudyNavigation
import com.quadator.store.api.StoreNavigation
import com.quadator.syllabus.api.SyllabusApi
import com.quadator.unacademyhome.HomeNavigation
import com.quadator.unacademyhome.common.LeaderBoardBottomSheetImpl
import com.quadator.unacademyhome.repository.HomeRepository
import com.quadator.unacademyhome.testandpractice.D7TestPracticeNavigationImpl
import com.quadator.unacademyhome.unlock.IsFreePlanUnlockedUseCaseImpl
import com.quadator.unacademyhome.unlock.UnlockNavigationImpl
import com.quadator.unacademyhome.usecase.IsComingFromNormalFlowUseCaseImpl
import com.quadator.unacademyhome.usecase.ReferralDetailUseCaseImpl
import com.quadator.unacademyhome.usecase.RefreshHomePageUseCaseImpl
import com.quadator.unacademyhome.usecase.SelectedTabUseCaseImpl
import com.quadator.unacademyhome.usecase.ShowHomeOnBoardingOverlayDataSource
import com.quadator.unacademyhome.usecase.ShowHomeOnBoardingOverlayUseCaseImpl

import dagger.Module
import dagger.Provides

@Module
class HomeApiBuilderModule {
    @Provides
    fun provideHomeNavigation(
        profileNavigation: ProfileNavigation,
        selfStudyNavigation: SelfStudyNavigation,
        plannerNavigation: PlannerNavigation,
        gtpNavigation: GtpNavigation,
        platformBatchesNavigation: PlatformBatchesNavigation,
        syllabusApi: SyllabusApi,
        preSubscriptionNavigator: PreSubscriptionNavigatorInterface,
        communityNavigation: CommunityNavigation,
        recordedNavigation: RecordedNavigation,
        discoveryNavigation: DiscoveryNavigation,
        storeNavigation: StoreNavigation,
        plusNavigation: PlusNavigation,
        plannerVersionUseCase: PlannerVersionUseCase
    ): HomeNavigation {
        // The arguments are passed by position, so their order must match the order of
        // HomeNavigation's constructor parameters.
        return HomeNavigation(
            profileNavigation,
            selfStudyNavigation,
            plannerNavigation,
            gtpNavigation,
            platformBatchesNavigation,
            syllabusApi,
            preSubscriptionNavigator,
            communityNavigation,
            recordedNavigation,
            discoveryNavigation,
            storeNavigation,
            plusNavigation,
            plannerVersionUseCase
        )
    }

    /**
     * Neither navigation takes dependencies, so a new implementation is constructed on every
     * injection.
     */
    @Provides
    fun provideD7TestPracticeNavigation(): D7TestPracticeNavigation {
        return D7TestPracticeNavigationImpl()
    }

    @Provides
    fun provideUnlockNavigation(): UnlockNavigation {
        return UnlockNavigationImpl()
    }
    @Provides
    fun providesBannerDateHelper(): IBannerDateHelper {
        // BannerDateHelper is referenced without a constructor call, so every injection gets that
        // one object even without @Singleton.
        return BannerDateHelper
    }

    @Provides
    fun provideBannerModelProvider(selfStudyEvents: SelfStudyEventsApi): IBannerEpoxyModelProvider {
        // Needs a SelfStudyEventsApi binding from elsewhere in the graph; without one the
        // component fails to build.
        return DefaultBannerEpoxyModelProvider(selfStudyEvents)
    }

    @Provides
    fun provideBannerCollectionProvider(): BannerCollectionModelProvider {
        return BannerCollectionModelProviderImpl()
    }

    @Provides
    fun provideShowHomeOnBoardingOverlayDataSource(): ShowHomeOnBoardingOverlayDataSource {
        // Unscoped, so each request makes a new data source and separate overlay use cases do not
        // share one instance.
        return ShowHomeOnBoardingOverlayDataSource()
    }
    @Provides
    fun provideShowHomeOnBoardingOverlayUseCase(
        dataSource: ShowHomeOnBoardingOverlayDataSource,
    ): ShowHomeOnBoardingOverlayUseCase {
        return ShowHomeOnBoardingOverlayUseCaseImpl(dataSource)
    }

    /**
     * Unscoped, so each injection point gets its own RefreshHomePageUseCaseImpl.
     */
    @Provides fun providesRefreshPlannerCardsUseCase(): RefreshHomePageUseCase = RefreshHomePageUseCaseImpl()
    @Provides @Singleton fun providesIsComingFromNormalFlowUseCase(): IsComingFromNormalFlowUseCase = IsComingFromNormalFlowUseCaseImpl()
    @Provides fun providesSelectedTabUseCase(): SelectedTabUseCase = SelectedTabUseCaseImpl()

    /**
     * HomeRepository comes from HomeRepositoryModule, which in turn needs both home services from
     * HomeNetworkingModule.
     */
    @Provides fun provideReferralDetailUseCase(
        homeRepository: HomeRepository
    ): ReferralDetailUseCase = ReferralDetailUseCaseImpl(homeRepository)

    @Provides fun providesLeaderBoardBottomSheetInterface(): LeaderBoardBottomSheetInterface = LeaderBoardBottomSheetImpl()

    /**
     * One for the app: the home writes the learner's unlock into it and the screens behind the free plan read it.
     */
    @Provides @Singleton fun providesUnlockFreePlanDataSource(): UnlockFreePlanDataSource = UnlockFreePlanDataSource()

    /**
     * A new use case is built on each injection, but every copy wraps the singleton data source,
     * so they all read the same unlock state.
     */
    @Provides fun providesIsFreePlanUnlockedUseCase(
        unlockFreePlanDataSource: UnlockFreePlanDataSource
    ): IsFreePlanUnlockedUseCase = IsFreePlanUnlockedUseCaseImpl(unlockFreePlanDataSource)
}
