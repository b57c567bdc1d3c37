/*
 * Wires the PostLogin, PostLogout and PreLogin abstractions to their Impl classes, passing each
 * one the repositories, preferences, DAO helpers and utilities its constructor takes. No import
 * names the Impl classes, so Kotlin resolves them from this same package. None of the three
 * providers is scoped, so every injection constructs a new Impl. A dependency that appears in
 * several constructors, such as ExperimentRepository or the planner DAO helpers, is one shared
 * instance only if its own binding is scoped.
 */
package com.quadator.app.dagger.modules

import com.squareup.moshi.Moshi
import com.quadator.auth.common.repository.PostLogin
import com.quadator.auth.common.repository.PostLogout
import com.quadator.auth.common.repository.PreLogin
import com.quadator.checkout.repository.PaymentsCommonRepository
import com.quadator.community.utils.CommunityCache
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserLocalSource
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.dbWrapper.UserPurchaseItemsDaoHelperInterface
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.interfaces.ISocketManager
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher
import com.quadator.consumption.unacademyapp.helpers.PostLoginPageRedirectionHelper
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface
import com.quadator.presubscription.repository.PreSubscriptionSharedPref
import com.quadator.profile.api.FollowedGoalsUseCase
import com.quadator.setup.api.SetupNavigation
import dagger.Module
import dagger.Provides

@Module
class PostLoginModule {
    /**
     * PostLoginImpl receives thirteen dependencies, forwarded positionally in declaration order.
     * That order must follow the constructor whenever either side changes. They include
     * SetupNavigation, the deeplink delegate and two redirection helpers, alongside the
     * repositories and Moshi. All of them must be resolvable in any component that installs this
     * module.
     */
    @Provides
    fun providePostLogin(
        appSharedPreference: AppSharedPreference,
        miscHelper: MiscHelperInterface,
        setupNavigation: SetupNavigation,
        crashlytics: FirebaseCrashlyticsInterface,
        deeplinkDelegateInterface: DeeplinkDelegateInterface,
        postLoginPageRedirectionHelper: PostLoginPageRedirectionHelper,
        topologyRepository: TopologyRepository,
        experimentRepository: ExperimentRepository,
        flowRedirectionHelper: FlowRedirectionHelper,
        moshi: Moshi,
        followedGoalsUseCase: FollowedGoalsUseCase,
        sharedPreferenceSingleton: SharedPreferenceSingleton,
        userLocalSource: UserLocalSource,
    ): PostLogin {
        return PostLoginImpl(
            appSharedPreference,
            miscHelper,
            setupNavigation,
            crashlytics,
            deeplinkDelegateInterface,
            postLoginPageRedirectionHelper,
            topologyRepository,
            experimentRepository,
            flowRedirectionHelper,
            moshi,
            followedGoalsUseCase,
            sharedPreferenceSingleton,
            userLocalSource
        )
    }

    /**
     * PostLogoutImpl receives eighteen dependencies, forwarded in the same order they are declared
     * here. This is the widest set in the module, reaching the planner and purchase DAO helpers,
     * the response cache helper, the payment and pre-subscription preferences, the community cache
     * and the socket manager. Four of them, AppSharedPreference, ExperimentRepository,
     * SharedPreferenceSingleton and FollowedGoalsUseCase, also go to providePostLogin. The
     * coroutine dispatcher and the three planner helpers also go to providePreLogin.
     */
    @Provides
    fun providePostLogout(
        appSharedPreference: AppSharedPreference,
        appScopeCoroutineDispatcher: AppScopeCoroutineDispatcher,
        genericPlannerItemHelper: GenericPlannerItemDaoHelperInterface,
        plannerSyncInfoDaoHelperInterface: PlannerSyncInfoDaoHelperInterface,
        itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface,
        userPurchaseItemsHelper: UserPurchaseItemsDaoHelperInterface,
        paymentSharedPreference: PaymentSharedPreference,
        communityCache: CommunityCache,
        iSocketManager: ISocketManager,
        commonRepository: CommonRepository,
        ttuCommonRepo: TtuCommonRepo,
        experimentRepository: ExperimentRepository,
        paymentsCommonRepository: PaymentsCommonRepository,
        sharedPreferenceSingleton: SharedPreferenceSingleton,
        preSubscriptionSharedPref: PreSubscriptionSharedPref,
        responseCacheItemsDaoHelper: ResponseCacheItemsDaoHelperInterface,
        referralDetailUseCase: ReferralDetailUseCase,
        followedGoalsUseCase: FollowedGoalsUseCase,
    ): PostLogout {
        return PostLogoutImpl(
            appSharedPreference,
            appScopeCoroutineDispatcher,
            genericPlannerItemHelper,
            plannerSyncInfoDaoHelperInterface,
            itemPopulationInfoDaoHelper,
            userPurchaseItemsHelper,
            paymentSharedPreference,
            communityCache,
            iSocketManager,
            commonRepository,
            ttuCommonRepo,
            experimentRepository,
            paymentsCommonRepository,
            sharedPreferenceSingleton,
            preSubscriptionSharedPref,
            responseCacheItemsDaoHelper,
            referralDetailUseCase,
            followedGoalsUseCase,
        )
    }

    /**
     * PreLoginImpl needs only the app-scope dispatcher and the three planner DAO helpers. Because
     * this provider is unscoped, each consumer gets its own PreLoginImpl. Whether the helpers
     * inside it are shared instances depends on how their own bindings are scoped.
     */
    @Provides
    fun providePreLogin(
        appScopeCoroutineDispatcher: AppScopeCoroutineDispatcher,
        genericPlannerItemHelper: GenericPlannerItemDaoHelperInterface,
        plannerSyncInfoDaoHelperInterface: PlannerSyncInfoDaoHelperInterface,
        itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface,
    ): PreLogin {
        return PreLoginImpl(
            appScopeCoroutineDispatcher,
            genericPlannerItemHelper,
            plannerSyncInfoDaoHelperInterface,
            itemPopulationInfoDaoHelper,
        )
    }
}
