/*
 * Builds PlannerViewModel objects for Dagger from nineteen providers. The constructor and create
 * only store the providers, and nothing is resolved until get() is called. Each get() pulls one
 * value from the first eighteen providers, in parameter order, and passes them to the constructor
 * through newInstance. It then sets the miscHelperInterface field through
 * PlannerViewModel_MembersInjector using the nineteenth provider. Because of that order, the field
 * has not yet been set by this factory while the PlannerViewModel constructor runs.
 */
package com.quadator.unacademyhome.planner.ui;

import androidx.work.WorkManager;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.ExperimentRepository;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface;
import com.quadator.consumption.networkingModule.apiServices.CLXService;
import com.quadator.unacademyhome.feedback.FeedbackModelLocalSource;
import com.quadator.unacademyhome.feedback.FeedbackRepo;
import com.quadator.unacademyhome.presubscription.repository.PaymentRepository;
import com.quadator.unacademyhome.workers.GenericCardProviderInterface;
import com.quadator.unacademyhome.workers.TopGenericCardProviderInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory whose get() returns a new, fully injected PlannerViewModel on each call, not a
 * cached one.
 */
public final class PlannerViewModel_Factory implements Factory<PlannerViewModel> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<CLXService> clxServiceProvider;

  private final Provider<GenericCardProviderInterface> genericCardProviderInterfaceProvider;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperProvider;

  private final Provider<TopGenericCardProviderInterface> topGenericCardProvider;

  /**
   * Holds ItemPopulationInfoDaoHelperInterface values, which newInstance passes in as the sixth
   * constructor argument.
   */
  private final Provider<ItemPopulationInfoDaoHelperInterface> itemPlannerItemDaoHelperProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<PlannerRepo> plannerRepoProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<CommonRepository> commonRepoProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  private final Provider<FeedbackModelLocalSource> feedbackLocalSourceProvider;

  private final Provider<FeedbackRepo> feedbackRepositoryProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Feeds the last constructor argument of PlannerViewModel.
   */
  private final Provider<MiscHelperInterface> miscHelperProvider;

  /**
   * Has the same type as miscHelperProvider but is used only after construction, for field
   * injection. The two values come from separate get() calls on two different providers.
   */
  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  /**
   * Keeps references only and calls no get(), so a dependency that fails to resolve fails later,
   * inside get(), not here.
   */
  public PlannerViewModel_Factory(Provider<WorkManager> workManagerProvider,
      Provider<CLXService> clxServiceProvider,
      Provider<GenericCardProviderInterface> genericCardProviderInterfaceProvider,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperProvider,
      Provider<TopGenericCardProviderInterface> topGenericCardProvider,
      Provider<ItemPopulationInfoDaoHelperInterface> itemPlannerItemDaoHelperProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<PlannerRepo> plannerRepoProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<CommonRepository> commonRepoProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider,
      Provider<FeedbackModelLocalSource> feedbackLocalSourceProvider,
      Provider<FeedbackRepo> feedbackRepositoryProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<Moshi> moshiProvider, Provider<MiscHelperInterface> miscHelperProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider) {
    this.workManagerProvider = workManagerProvider;
    this.clxServiceProvider = clxServiceProvider;
    this.genericCardProviderInterfaceProvider = genericCardProviderInterfaceProvider;
    this.genericPlannerItemDaoHelperProvider = genericPlannerItemDaoHelperProvider;
    this.topGenericCardProvider = topGenericCardProvider;
    this.itemPlannerItemDaoHelperProvider = itemPlannerItemDaoHelperProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.plannerRepoProvider = plannerRepoProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.commonRepoProvider = commonRepoProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.applicationSharedPrefProvider = applicationSharedPrefProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
    this.feedbackLocalSourceProvider = feedbackLocalSourceProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.moshiProvider = moshiProvider;
    this.miscHelperProvider = miscHelperProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
  }

  @Override
  public PlannerViewModel get() {
    // Arguments are evaluated left to right, so each provider's get() runs once in field order. If
    // any of them throws, no PlannerViewModel is created.
    PlannerViewModel instance = newInstance(workManagerProvider.get(), clxServiceProvider.get(), genericCardProviderInterfaceProvider.get(), genericPlannerItemDaoHelperProvider.get(), topGenericCardProvider.get(), itemPlannerItemDaoHelperProvider.get(), sharedPreferenceSingletonProvider.get(), plannerRepoProvider.get(), navigationHelperProvider.get(), commonRepoProvider.get(), paymentRepositoryProvider.get(), applicationSharedPrefProvider.get(), experimentRepositoryProvider.get(), feedbackLocalSourceProvider.get(), feedbackRepositoryProvider.get(), colorUtilsProvider.get(), moshiProvider.get(), miscHelperProvider.get());
    // Must follow construction, since the instance has to exist before its field can be assigned.
    // Leaving this out would leave miscHelperInterface unset.
    PlannerViewModel_MembersInjector.injectMiscHelperInterface(instance, miscHelperInterfaceProvider.get());
    return instance;
  }

  /**
   * The parameter order must match the constructor. The last two parameters are both
   * Provider<MiscHelperInterface>, so swapping them would still compile but would send the
   * constructor's value into the field and the field's value into the constructor.
   */
  public static PlannerViewModel_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<CLXService> clxServiceProvider,
      Provider<GenericCardProviderInterface> genericCardProviderInterfaceProvider,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperProvider,
      Provider<TopGenericCardProviderInterface> topGenericCardProvider,
      Provider<ItemPopulationInfoDaoHelperInterface> itemPlannerItemDaoHelperProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<PlannerRepo> plannerRepoProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<CommonRepository> commonRepoProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider,
      Provider<FeedbackModelLocalSource> feedbackLocalSourceProvider,
      Provider<FeedbackRepo> feedbackRepositoryProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<Moshi> moshiProvider, Provider<MiscHelperInterface> miscHelperProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider) {
    return new PlannerViewModel_Factory(workManagerProvider, clxServiceProvider, genericCardProviderInterfaceProvider, genericPlannerItemDaoHelperProvider, topGenericCardProvider, itemPlannerItemDaoHelperProvider, sharedPreferenceSingletonProvider, plannerRepoProvider, navigationHelperProvider, commonRepoProvider, paymentRepositoryProvider, applicationSharedPrefProvider, experimentRepositoryProvider, feedbackLocalSourceProvider, feedbackRepositoryProvider, colorUtilsProvider, moshiProvider, miscHelperProvider, miscHelperInterfaceProvider);
  }

  /**
   * Builds the object without providers and without member injection. A caller using this directly
   * must set miscHelperInterface itself, for example through
   * PlannerViewModel_MembersInjector.injectMiscHelperInterface.
   */
  public static PlannerViewModel newInstance(WorkManager workManager, CLXService clxService,
      GenericCardProviderInterface genericCardProvider,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelper,
      TopGenericCardProviderInterface topGenericCardProvider,
      ItemPopulationInfoDaoHelperInterface itemPlannerItemDaoHelper,
      SharedPreferenceSingleton sharedPreferenceSingleton, PlannerRepo plannerRepo,
      NavigationInterface navigationHelper, CommonRepository commonRepo,
      PaymentRepository paymentRepository, ApplicationSharedPrefProvider applicationSharedPrefProvider,
      ExperimentRepository experimentRepository, FeedbackModelLocalSource feedbackLocalSource,
      FeedbackRepo feedbackRepository, ColorUtils colorUtils, Moshi moshi,
      MiscHelperInterface miscHelper) {
    // Arguments are passed by position in the same order as the PlannerViewModel constructor
    // parameters.
    return new PlannerViewModel(workManager, clxService, genericCardProvider, genericPlannerItemDaoHelper, topGenericCardProvider, itemPlannerItemDaoHelper, sharedPreferenceSingleton, plannerRepo, navigationHelper, commonRepo, paymentRepository, applicationSharedPrefProvider, experimentRepository, feedbackLocalSource, feedbackRepository, colorUtils, moshi, miscHelper);
  }
}
