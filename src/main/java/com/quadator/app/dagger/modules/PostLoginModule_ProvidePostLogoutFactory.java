/*
 * Builds a PostLogout on demand by implementing Dagger's Factory for the providePostLogout method
 * of PostLoginModule. It follows the same flow as the PostLogin and PreLogin factories: it stores
 * the module plus eighteen providers, and each get() resolves every provider once in field order.
 * It then hands the values through the static providePostLogout helper, which refuses a null from
 * the module. The factory keeps nothing between calls, so every get() repeats all eighteen
 * provider lookups and the module call.
 */
package com.quadator.app.dagger.modules;

import com.quadator.auth.common.repository.PostLogout;
import com.quadator.checkout.repository.PaymentsCommonRepository;
import com.quadator.community.utils.CommunityCache;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.ExperimentRepository;
import com.quadator.consumption.baseRepos.TtuCommonRepo;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.dbWrapper.UserPurchaseItemsDaoHelperInterface;
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.networkingModule.interfaces.ISocketManager;
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher;
import com.quadator.home.api.ReferralDetailUseCase;
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference;
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface;
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface;
import com.quadator.presubscription.repository.PreSubscriptionSharedPref;
import com.quadator.profile.api.FollowedGoalsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostLoginModule_ProvidePostLogoutFactory implements Factory<PostLogout> {
  // The module that performs the construction; the same instance is shared by every get() call,
  // and a null module only fails inside get().
  private final PostLoginModule module;

  // Each provider from here on is read once per get() call, and the value is passed straight on
  // rather than stored. A provider that throws stops the whole build before the module is called.
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  // This dispatcher provider and the three planner helper providers after it are also taken by the
  // PreLogin factory. Both factories therefore get these dependencies from whatever bindings
  // supply those types, but they pass them to different module methods.
  private final Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemHelperProvider;

  private final Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperInterfaceProvider;

  private final Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider;

  // The providers from this one through followedGoalsUseCaseProvider are needed only for
  // PostLogout, not for PreLogin. experimentRepository, sharedPreferenceSingleton and
  // followedGoalsUseCase are also among the PostLogin factory's inputs.
  private final Provider<UserPurchaseItemsDaoHelperInterface> userPurchaseItemsHelperProvider;

  private final Provider<PaymentSharedPreference> paymentSharedPreferenceProvider;

  private final Provider<CommunityCache> communityCacheProvider;

  private final Provider<ISocketManager> iSocketManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<TtuCommonRepo> ttuCommonRepoProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  private final Provider<PaymentsCommonRepository> paymentsCommonRepositoryProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<PreSubscriptionSharedPref> preSubscriptionSharedPrefProvider;

  private final Provider<ResponseCacheItemsDaoHelperInterface> responseCacheItemsDaoHelperProvider;

  private final Provider<ReferralDetailUseCase> referralDetailUseCaseProvider;

  private final Provider<FollowedGoalsUseCase> followedGoalsUseCaseProvider;

  // Copies each argument into the field of the same name without calling or checking any provider,
  // so no dependency is resolved until get() runs. A null provider surfaces only as a
  // NullPointerException on the first get().
  public PostLoginModule_ProvidePostLogoutFactory(PostLoginModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemHelperProvider,
      Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperInterfaceProvider,
      Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider,
      Provider<UserPurchaseItemsDaoHelperInterface> userPurchaseItemsHelperProvider,
      Provider<PaymentSharedPreference> paymentSharedPreferenceProvider,
      Provider<CommunityCache> communityCacheProvider,
      Provider<ISocketManager> iSocketManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TtuCommonRepo> ttuCommonRepoProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider,
      Provider<PaymentsCommonRepository> paymentsCommonRepositoryProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<PreSubscriptionSharedPref> preSubscriptionSharedPrefProvider,
      Provider<ResponseCacheItemsDaoHelperInterface> responseCacheItemsDaoHelperProvider,
      Provider<ReferralDetailUseCase> referralDetailUseCaseProvider,
      Provider<FollowedGoalsUseCase> followedGoalsUseCaseProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.appScopeCoroutineDispatcherProvider = appScopeCoroutineDispatcherProvider;
    this.genericPlannerItemHelperProvider = genericPlannerItemHelperProvider;
    this.plannerSyncInfoDaoHelperInterfaceProvider = plannerSyncInfoDaoHelperInterfaceProvider;
    this.itemPopulationInfoDaoHelperProvider = itemPopulationInfoDaoHelperProvider;
    this.userPurchaseItemsHelperProvider = userPurchaseItemsHelperProvider;
    this.paymentSharedPreferenceProvider = paymentSharedPreferenceProvider;
    this.communityCacheProvider = communityCacheProvider;
    this.iSocketManagerProvider = iSocketManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.ttuCommonRepoProvider = ttuCommonRepoProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
    this.paymentsCommonRepositoryProvider = paymentsCommonRepositoryProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.preSubscriptionSharedPrefProvider = preSubscriptionSharedPrefProvider;
    this.responseCacheItemsDaoHelperProvider = responseCacheItemsDaoHelperProvider;
    this.referralDetailUseCaseProvider = referralDetailUseCaseProvider;
    this.followedGoalsUseCaseProvider = followedGoalsUseCaseProvider;
  }

  @Override
  public PostLogout get() {
    // Arguments are evaluated left to right, so the eighteen providers are called in the written
    // order on every call. Nothing is cached here, so a second get() performs all eighteen lookups
    // and the module call again.
    return providePostLogout(module, appSharedPreferenceProvider.get(), appScopeCoroutineDispatcherProvider.get(), genericPlannerItemHelperProvider.get(), plannerSyncInfoDaoHelperInterfaceProvider.get(), itemPopulationInfoDaoHelperProvider.get(), userPurchaseItemsHelperProvider.get(), paymentSharedPreferenceProvider.get(), communityCacheProvider.get(), iSocketManagerProvider.get(), commonRepositoryProvider.get(), ttuCommonRepoProvider.get(), experimentRepositoryProvider.get(), paymentsCommonRepositoryProvider.get(), sharedPreferenceSingletonProvider.get(), preSubscriptionSharedPrefProvider.get(), responseCacheItemsDaoHelperProvider.get(), referralDetailUseCaseProvider.get(), followedGoalsUseCaseProvider.get());
  }

  // Static path for a caller that already has all eighteen dependencies. It bypasses the providers
  // and calls the module directly, keeping the same non-null guarantee on the result.
  public static PostLogout providePostLogout(PostLoginModule instance,
      AppSharedPreference appSharedPreference,
      AppScopeCoroutineDispatcher appScopeCoroutineDispatcher,
      GenericPlannerItemDaoHelperInterface genericPlannerItemHelperInterface,
      PlannerSyncInfoDaoHelperInterface plannerSyncInfoHelper,
      ItemPopulationInfoDaoHelperInterface itemPopulationInfoHelper,
      UserPurchaseItemsDaoHelperInterface userPurchaseItemsHelper,
      PaymentSharedPreference paymentSharedPreference, CommunityCache communityCache,
      ISocketManager iSocketManager, CommonRepository commonRepository,
      TtuCommonRepo ttuCommonRepo, ExperimentRepository experimentRepository,
      PaymentsCommonRepository paymentsCommonRepository,
      SharedPreferenceSingleton sharedPreferenceSingleton,
      PreSubscriptionSharedPref preSubscriptionSharedPref,
      ResponseCacheItemsDaoHelperInterface responseCacheItemsDaoHelperInterface,
      ReferralDetailUseCase referralDetailUseCase, FollowedGoalsUseCase followedGoalsUseCase) {
    // checkNotNullFromProvides returns the module's result unchanged unless it is null, in which
    // case it throws a NullPointerException. A PostLogout obtained through this factory is
    // therefore never null.
    return Preconditions.checkNotNullFromProvides(instance.providePostLogout(appSharedPreference, appScopeCoroutineDispatcher, genericPlannerItemHelperInterface, plannerSyncInfoHelper, itemPopulationInfoHelper, userPurchaseItemsHelper, paymentSharedPreference, communityCache, iSocketManager, commonRepository, ttuCommonRepo, experimentRepository, paymentsCommonRepository, sharedPreferenceSingleton, preSubscriptionSharedPref, responseCacheItemsDaoHelperInterface, referralDetailUseCase, followedGoalsUseCase));
  }

  // Static alternative to the constructor that takes the same nineteen arguments in the same order
  // and only forwards them to it.
  public static PostLoginModule_ProvidePostLogoutFactory create(PostLoginModule module, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemHelperProvider, Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperInterfaceProvider, Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider, Provider<UserPurchaseItemsDaoHelperInterface> userPurchaseItemsHelperProvider, Provider<PaymentSharedPreference> paymentSharedPreferenceProvider, Provider<CommunityCache> communityCacheProvider, Provider<ISocketManager> iSocketManagerProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<TtuCommonRepo> ttuCommonRepoProvider, Provider<ExperimentRepository> experimentRepositoryProvider, Provider<PaymentsCommonRepository> paymentsCommonRepositoryProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider, Provider<PreSubscriptionSharedPref> preSubscriptionSharedPrefProvider, Provider<ResponseCacheItemsDaoHelperInterface> responseCacheItemsDaoHelperProvider, Provider<ReferralDetailUseCase> referralDetailUseCaseProvider, Provider<FollowedGoalsUseCase> followedGoalsUseCaseProvider) {
    return new PostLoginModule_ProvidePostLogoutFactory(module, appSharedPreferenceProvider, appScopeCoroutineDispatcherProvider, genericPlannerItemHelperProvider, plannerSyncInfoDaoHelperInterfaceProvider, itemPopulationInfoDaoHelperProvider, userPurchaseItemsHelperProvider, paymentSharedPreferenceProvider, communityCacheProvider, iSocketManagerProvider, commonRepositoryProvider, ttuCommonRepoProvider, experimentRepositoryProvider, paymentsCommonRepositoryProvider, sharedPreferenceSingletonProvider, preSubscriptionSharedPrefProvider, responseCacheItemsDaoHelperProvider, referralDetailUseCaseProvider, followedGoalsUseCaseProvider);
  }
}
