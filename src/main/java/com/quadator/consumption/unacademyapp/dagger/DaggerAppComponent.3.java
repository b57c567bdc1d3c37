package com.quadator.consumption.unacademyapp.dagger;
import android.app.Application;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.dagger.EducatorRepositoryModule;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.CommonRepository_Factory;
import com.quadator.consumption.baseRepos.ExperimentRepository;
import com.quadator.consumption.baseRepos.ExperimentRepository_Factory;
import com.quadator.consumption.baseRepos.ExperimentSource;
import com.quadator.consumption.baseRepos.ExperimentSource_Factory;
import com.quadator.consumption.baseRepos.PaymentsCommonRepository_Factory;
import com.quadator.consumption.baseRepos.PaymentsServiceRepo_Factory;
import com.quadator.consumption.baseRepos.TopologyRepository_Factory;
import com.quadator.consumption.baseRepos.TtuCommonRepo_Factory;
import com.quadator.consumption.baseRepos.UserLocalSource_Factory;
import com.quadator.consumption.baseRepos.UserRemoteSource_Factory;
import com.quadator.consumption.baseRepos.UserRepository_Factory;
import com.quadator.consumption.databaseModule.AccessTokenDao;
import com.quadator.consumption.databaseModule.ApplicationDatabase;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule_AccessTokenDaoFactory;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule_GetApplicationSharedPrefFactory;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule_GetDatabaseInstanceFactory;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule_GetGenericPlannerItemDaoHelperInterfaceFactory;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule_GetGoalItemDaoHelperFactory;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule_GetItemPopulationInfoDaoHelperFactory;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule_GetPlannerSyncInfoDaoHelperFactory;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule_GetSharedPreferenceSingletonFactory;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule_PrivateUserDaoFactory;
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelper_Factory;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.apiServices.FeedbackService;
import com.quadator.consumption.networkingModule.client.DomainUtilClient;
import com.quadator.consumption.networkingModule.dagger.ServiceModule;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_CmsServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_DomainUtilClientFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_FeedbackServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_PaymentServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_PlannerServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_ProvideClientProviderFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_ProvideNonAuthenticatedClientProviderFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_ProvidesAbServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_ProvidesMoshiFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_ProvidesMoshiInterfaceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_RefreshServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_TopologyServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_TtuServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_UserServiceFactory;
import com.quadator.consumption.networkingModule.interfaces.CacheProviderInterface;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloActivity$GLOActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent;
import com.quadator.consumption.setup.glo.di.GloRepositoryModule;
import com.quadator.consumption.setup.recommendation.RecommendationActivity;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationRepositoryModule;
import com.quadator.consumption.unacademyapp.bugsnag.BugSnagModule;
import com.quadator.consumption.unacademyapp.dialog.DialogModule;
import com.quadator.consumption.unacademyapp.download.di.DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent;
import com.quadator.consumption.unacademyapp.download.ui.DownloadActivity;
import com.quadator.consumption.unacademyapp.native_player.utils.ClxDomainUtil;
import com.quadator.consumption.unacademyapp.native_player.utils.ClxDomainUtil_Factory;
import com.quadator.consumption.unacademyapp.segment.OnboardingEvents;
import com.quadator.consumption.unacademyapp.segment.OnboardingEvents_Factory;
import com.quadator.consumption.unacademyapp.segment.dagger.AnalyticsModule;
import com.quadator.consumption.unacademyapp.segment.dagger.AnalyticsModule_ProvidesAnalyticsManagerFactory;
import com.quadator.consumption.unacademyapp.segment.dagger.AnalyticsModule_ProvidesLegacyEventManagerFactory;
import com.quadator.consumption.unacademyapp.segment.dagger.AnalyticsModule_ProvidesUserNavigationAnalyticsFactory;
import com.quadator.consumption.unacademyapp.theme.ThemeModule;
import com.quadator.consumption.unacademyapp.utils.revamp.InitialGoalSetter;
import com.quadator.consumption.unacademyapp.utils.revamp.InitialGoalSetter_Factory;
import com.quadator.enrollments.EnrollmentsActivity;
import com.quadator.enrollments.dagger.EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsRepositoryModule;
import com.quadator.livementorship.di.LmModule_ContributeLmActivity$LMActivitySubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent;
import com.quadator.livementorship.di.LmRepositoryModule;
import com.quadator.livementorship.ui.LMActivity;
import com.quadator.livementorship.ui.LMSessionDetailsDialogFragment;
import com.quadator.livementorship.ui.LMSessionsExhaustedDialogFragment;
import com.quadator.notes.NotesActivity;
import com.quadator.notes.NotesErrorActivity;
import com.quadator.notes.NotesFeedbackActivity;
import com.quadator.notes.dagger.NotesModule_ContributeNotesActivity$NotesActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesFeedbackBottomSheetFragment$NotesFeedbackBottomSheetFragmentSubcomponent;
import com.quadator.notes.dagger.NotesRepositoryModule;
import com.quadator.notes.dagger.NotesRepositoryModule_ProvidesNotesFeedbackRepositoryFactory;
import com.quadator.notes.ui.NotesErrorBottomSheet;
import com.quadator.notes.ui.NotesFeedbackBottomSheetFragment;
import com.quadator.saved.dagger.SavedModule_ContributeSavedActivity$SavedActivitySubcomponent;
import com.quadator.saved.dagger.SavedRepositoryModule;
import com.quadator.saved.ui.SavedActivity;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.HomeViewModel;
import com.quadator.unacademyhome.HomeViewModel_Factory;
import com.quadator.unacademyhome.batch.BatchDetailsActivity;
import com.quadator.unacademyhome.batch.dagger.BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent;
import com.quadator.unacademyhome.batch.dagger.BatchRepositoryModule;
import com.quadator.unacademyhome.checkout.CheckoutActivity;
import com.quadator.unacademyhome.checkout.dagger.CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_BindWeeklySummaryActivity$WeeklySummaryActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeHomeActivity$HomeActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeSessionBottomSheetFragment$SessionBottomSheetFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeSettingsActivity$SettingsActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeTestBottomSheetFragment$TestBottomSheetFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.WorkerModule;
import com.quadator.unacademyhome.di.module.WorkerModule_EmptyPlannerCardProviderFactory;
import com.quadator.unacademyhome.di.module.WorkerModule_GetSyncManagerFactory;
import com.quadator.unacademyhome.di.module.WorkerModule_GreetingsProviderFactory;
import com.quadator.unacademyhome.di.module.WorkerModule_ProvideInitialWorkerManagerInterfaceFactory;
import com.quadator.unacademyhome.di.module.WorkerModule_ProvidesDiffCheckerFactory;
import com.quadator.unacademyhome.di.module.WorkerModule_ProvidesGenericCardProviderFactory;
import com.quadator.unacademyhome.di.module.WorkerModule_ProvidesUpdateManagerFactory;
import com.quadator.unacademyhome.di.module.WorkerModule_TopGenericCardProviderFactory;
import com.quadator.unacademyhome.di.module.WorkerModule_WorkerFactoryFactory;
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule;
import com.quadator.unacademyhome.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.feedback.FeedbackActivity;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity;
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackBottomSheet;
import com.quadator.unacademyhome.lmp.InstantConnectActivity;
import com.quadator.unacademyhome.lmp.PostLmpFeed;
import com.quadator.unacademyhome.lmp.dagger.LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent;
import com.quadator.unacademyhome.lmp.dagger.LmpRepositoryModule;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedRepositoryModule;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity;
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment;
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment;
import com.quadator.unacademyhome.presubscription.dagger.PreSubscriptionFeedbackProvider_ConstributePreSubscriptionFeedbackHome$PreSubscriptionFeedBackActivitySubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeModule_ContributeWelcomeHome$WelcomeHomeActivitySubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeRepositoryModule;
import com.quadator.unacademyhome.presubscription.repository.TtuServiceRepo_Factory;
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionFeedBackActivity;
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity;
import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity;
import com.quadator.unacademyhome.profile.activity.AchievementsActivity;
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity;
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity;
import com.quadator.unacademyhome.settings.activity.SettingsActivity;
import com.quadator.unacademyhome.workers.EmptyPlannerProviderInterface;
import com.quadator.unacademyhome.workers.GreetingsProviderInterface;
import com.quadator.unacademyhome.workers.WorkerMangerInterface;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Application-wide component that holds one provider per binding and links them in initialize. A
 * provider wrapped in DoubleCheck builds its instance on the first get(), guards that against
 * concurrent callers, and returns the same instance for the life of this component. A bare factory
 * builds a new instance on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccessTokenDao> accessTokenDaoProvider;

  private Provider<HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent.Factory>
      achievementsActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent.Factory>
      addCoursePlannerActivitySubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent.Factory>
      askADoubtActivitySubcomponentFactoryProvider;

  private Provider<BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent.Factory>
      batchDetailsActivitySubcomponentFactoryProvider;

  private Provider<BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory>
      browseActivitySubcomponentFactoryProvider;

  private Provider<CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent.Factory>
      checkoutActivitySubcomponentFactoryProvider;

  private Provider<ClxDomainUtil> clxDomainUtilProvider;

  private Provider<CmsService> cmsServiceProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Unscoped, so each get() builds a new injector over the shared Class-keyed map.
   */
  private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private Provider<DomainUtilClient> domainUtilClientProvider;

  private Provider<DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent.Factory>
      downloadActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  private Provider<EmptyPlannerProviderInterface> emptyPlannerCardProvider;

  private Provider<EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent.Factory>
      enrollmentsActivitySubcomponentFactoryProvider;

  private Provider<ExperimentRepository> experimentRepositoryProvider;

  private Provider<ExperimentSource> experimentSourceProvider;

  private Provider<HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent.Factory>
      feedbackActivitySubcomponentFactoryProvider;

  private Provider<FeedbackService> feedbackServiceProvider;

  private Provider<HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent.Factory>
      freeTrialFeedbackActivitySubcomponentFactoryProvider;

  private Provider<FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent.Factory>
      freeTrialFeedbackBottomSheetSubcomponentFactoryProvider;

  private Provider<GloModule_ContributeGloActivity$GLOActivitySubcomponent.Factory>
      gLOActivitySubcomponentFactoryProvider;

  private Provider<GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent.Factory>
      gLOBlockerActivitySubcomponentFactoryProvider;

  /**
   * Preference provider from DatabaseModule, kept separate from
   * getSharedPreferenceSingletonProvider. Consumers of one do not see the other.
   */
  private Provider<ApplicationSharedPrefProvider> getApplicationSharedPrefProvider;

  private Provider<CacheProviderInterface> getCacheProvider;

  private Provider<ApplicationDatabase> getDatabaseInstanceProvider;

  private Provider<GenericPlannerItemDaoHelperInterface>
      getGenericPlannerItemDaoHelperInterfaceProvider;

  private Provider<GoalItemDaoHelperInterface> getGoalItemDaoHelperProvider;

  private Provider<ItemPopulationInfoDaoHelperInterface> getItemPopulationInfoDaoHelperProvider;

  /**
   * Scoped helper from DatabaseModule. It is distinct from plannerSyncInfoDaoHelperProvider, which
   * is unscoped and goes only to the sync manager.
   */
  private Provider<PlannerSyncInfoDaoHelperInterface> getPlannerSyncInfoDaoHelperProvider;

  private Provider<SharedPreferenceSingleton> getSharedPreferenceSingletonProvider;

  private Provider<WorkerMangerInterface> getSyncManagerProvider;

  private Provider<GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent.Factory>
      goalSelectionActivitySubcomponentFactoryProvider;

  private Provider<GreetingsProviderInterface> greetingsProvider;

  private Provider<HomeModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<InitialGoalSetter> initialGoalSetterProvider;

  private Provider<LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent.Factory>
      instantConnectActivitySubcomponentFactoryProvider;

  private Provider<LmModule_ContributeLmActivity$LMActivitySubcomponent.Factory>
      lMActivitySubcomponentFactoryProvider;

  private Provider<OnboardingEvents> onboardingEventsProvider;

  /**
   * Fields start null, so this must run once before any provider is read. Calling it again
   * replaces every provider, and scoped instances built afterwards are not shared with ones
   * already handed out. The unchecked suppression covers the raw MapProviderFactory.Builder and
   * the assignment of its result.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final AnalyticsModule analyticsModuleParam,
      final ServiceModule serviceModuleParam,
      final DatabaseModule databaseModuleParam,
      final AppModule appModuleParam,
      final WorkerModule workerModuleParam,
      final PlannerCommonModule plannerCommonModuleParam,
      final GloRepositoryModule gloRepositoryModuleParam,
      final RecommendationRepositoryModule recommendationRepositoryModuleParam,
      final BatchRepositoryModule batchRepositoryModuleParam,
      final WelcomeRepositoryModule welcomeRepositoryModuleParam,
      final NavigationModule navigationModuleParam,
      final LessonDownloadModule lessonDownloadModuleParam,
      final AppUpdateHelperModule appUpdateHelperModuleParam,
      final BugSnagModule bugSnagModuleParam,
      final LmRepositoryModule lmRepositoryModuleParam,
      final ExceptionLoggerModule exceptionLoggerModuleParam,
      final EnrollmentsRepositoryModule enrollmentsRepositoryModuleParam,
      final NotesRepositoryModule notesRepositoryModuleParam,
      final ThemeModule themeModuleParam,
      final DialogModule dialogModuleParam,
      final SavedRepositoryModule savedRepositoryModuleParam,
      final FeedbackModule feedbackModuleParam,
      final LmpRepositoryModule lmpRepositoryModuleParam,
      final FeedRepositoryModule feedRepositoryModuleParam,
      final EducatorRepositoryModule educatorRepositoryModuleParam,
      final Application applicationParam) {
    // Every assignment in this method reads only providers assigned above it. Each create call
    // receives the field's value at that moment, so moving a line above one of its inputs passes
    // null to the factory, and that fails on the first get(). InstanceFactory.create also rejects
    // a null application, so a missing Application fails here rather than at first injection.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Scoped preference singleton built from the application. It feeds the access token interface,
    // the private user DAO, the access token DAO, the empty-planner provider and HomeViewModel.
    this.getSharedPreferenceSingletonProvider =
        DoubleCheck.provider(
            DatabaseModule_GetSharedPreferenceSingletonFactory.create(
                databaseModuleParam, applicationProvider));
    this.provideDeviceInfoInterfaceProvider =
        DoubleCheck.provider(AppModule_ProvideDeviceInfoInterfaceFactory.create(appModuleParam));
    this.provideUrlConstantsInterfaceProvider =
        DoubleCheck.provider(AppModule_ProvideUrlConstantsInterfaceFactory.create(appModuleParam));
    this.providesMoshiInterfaceProvider =
        DoubleCheck.provider(ServiceModule_ProvidesMoshiInterfaceFactory.create(serviceModuleParam));
    // The base client depends on device info, URL constants and providesMoshiInterfaceProvider.
    // All three are scoped and take nothing but their module, so they can be built first.
    this.provideNonAuthenticatedClientProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideNonAuthenticatedClientProviderFactory.create(
                serviceModuleParam,
                provideDeviceInfoInterfaceProvider,
                provideUrlConstantsInterfaceProvider,
                providesMoshiInterfaceProvider));
    // The refresh service must stay on the non-authenticated client. provideClientProvider depends
    // on provideAccessTokenInterfaceProvider, which depends on this service, so building it on the
    // authenticated client would form a dependency cycle.
    this.refreshServiceProvider =
        DoubleCheck.provider(
            ServiceModule_RefreshServiceFactory.create(
                serviceModuleParam, provideNonAuthenticatedClientProvider));
    // Reads stored tokens through the shared-preference singleton and renews them through
    // refreshServiceProvider, so both must already be assigned.
    this.provideAccessTokenInterfaceProvider =
        DoubleCheck.provider(
            AppModule_ProvideAccessTokenInterfaceFactory.create(
                appModuleParam, getSharedPreferenceSingletonProvider, refreshServiceProvider));
    // Scoped cache built from the application and shared by the authenticated client and
    // CommonRepository.
    this.getCacheProvider =
        DoubleCheck.provider(
            AppModule_GetCacheProviderFactory.create(appModuleParam, applicationProvider));
    // The authenticated client combines the access token interface, the non-authenticated client
    // and the cache provider. The user, planner, topology, payment, providesAbService, ttu and
    // feedback services are built on it. The refresh, CMS and domainUtil services are built on
    // provideNonAuthenticatedClientProvider instead.
    this.provideClientProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideClientProviderFactory.create(
                serviceModuleParam,
                provideAccessTokenInterfaceProvider,
                provideNonAuthenticatedClientProvider,
                getCacheProvider));
    this.userServiceProvider =
        DoubleCheck.provider(
            ServiceModule_UserServiceFactory.create(serviceModuleParam, provideClientProvider));
    // The database is scoped, so every DAO helper built from getDatabaseInstanceProvider wraps the
    // same ApplicationDatabase instance.
    this.getDatabaseInstanceProvider =
        DoubleCheck.provider(
            DatabaseModule_GetDatabaseInstanceFactory.create(
                databaseModuleParam, applicationProvider));
    // The generic planner item helper is the most shared DAO helper. The update manager, sync
    // manager, greetings, empty-planner, top and generic card providers, initial worker manager,
    // worker factory and HomeViewModel all take it.
    this.getGenericPlannerItemDaoHelperInterfaceProvider =
        DoubleCheck.provider(
            DatabaseModule_GetGenericPlannerItemDaoHelperInterfaceFactory.create(
                databaseModuleParam, getDatabaseInstanceProvider));
    this.getPlannerSyncInfoDaoHelperProvider =
        DoubleCheck.provider(
            DatabaseModule_GetPlannerSyncInfoDaoHelperFactory.create(
                databaseModuleParam, getDatabaseInstanceProvider));
    this.getItemPopulationInfoDaoHelperProvider =
        DoubleCheck.provider(
            DatabaseModule_GetItemPopulationInfoDaoHelperFactory.create(
                databaseModuleParam, getDatabaseInstanceProvider));
    // Each subcomponent factory provider is an anonymous, unscoped Provider. Nothing is built
    // until the dispatching injector asks for that class, and every request creates a fresh
    // factory object.
    this.homeActivitySubcomponentFactoryProvider =
        new Provider<HomeModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory>() {
          @Override
          public HomeModule_ContributeHomeActivity$HomeActivitySubcomponent.Factory get() {
            return new HomeActivitySubcomponentFactory();
          }
        };
    this.manageSubscriptionActivitySubcomponentFactoryProvider =
        new Provider<HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent.Factory>() {
          @Override
          public HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent.Factory get() {
            return new ManageSubscriptionActivitySubcomponentFactory();
          }
        };
    this.achievementsActivitySubcomponentFactoryProvider =
        new Provider<HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent.Factory>() {
          @Override
          public HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent.Factory get() {
            return new AchievementsActivitySubcomponentFactory();
          }
        };
    this.feedbackActivitySubcomponentFactoryProvider =
        new Provider<HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent.Factory>() {
          @Override
          public HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent.Factory get() {
            return new FeedbackActivitySubcomponentFactory();
          }
        };
    this.freeTrialFeedbackActivitySubcomponentFactoryProvider =
        new Provider<HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent.Factory>() {
          @Override
          public HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent.Factory get() {
            return new FreeTrialFeedbackActivitySubcomponentFactory();
          }
        };
    this.languageSelectionActivitySubcomponentFactoryProvider =
        new Provider<HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Factory>() {
          @Override
          public HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Factory get() {
            return new LanguageSelectionActivitySubcomponentFactory();
          }
        };
    this.settingsActivitySubcomponentFactoryProvider =
        new Provider<HomeModule_ContributeSettingsActivity$SettingsActivitySubcomponent.Factory>() {
          @Override
          public HomeModule_ContributeSettingsActivity$SettingsActivitySubcomponent.Factory get() {
            return new SettingsActivitySubcomponentFactory();
          }
        };
    this.weeklySummaryActivitySubcomponentFactoryProvider =
        new Provider<HomeModule_BindWeeklySummaryActivity$WeeklySummaryActivitySubcomponent.Factory>() {
          @Override
          public HomeModule_BindWeeklySummaryActivity$WeeklySummaryActivitySubcomponent.Factory get() {
            return new WeeklySummaryActivitySubcomponentFactory();
          }
        };
    this.addCoursePlannerActivitySubcomponentFactoryProvider =
        new Provider<HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent.Factory>() {
          @Override
          public HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent.Factory get() {
            return new AddCoursePlannerActivitySubcomponentFactory();
          }
        };
    this.sessionBottomSheetFragmentSubcomponentFactoryProvider =
        new Provider<HomeModule_ContributeSessionBottomSheetFragment$SessionBottomSheetFragmentSubcomponent.Factory>() {
          @Override
          public HomeModule_ContributeSessionBottomSheetFragment$SessionBottomSheetFragmentSubcomponent.Factory get() {
            return new SessionBottomSheetFragmentSubcomponentFactory();
          }
        };
    this.testBottomSheetFragmentSubcomponentFactoryProvider =
        new Provider<HomeModule_ContributeTestBottomSheetFragment$TestBottomSheetFragmentSubcomponent.Factory>() {
          @Override
          public HomeModule_ContributeTestBottomSheetFragment$TestBottomSheetFragmentSubcomponent.Factory get() {
            return new TestBottomSheetFragmentSubcomponentFactory();
          }
        };
    this.editProfileActivitySubcomponentFactoryProvider =
        new Provider<HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent.Factory>() {
          @Override
          public HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent.Factory get() {
            return new EditProfileActivitySubcomponentFactory();
          }
        };
    this.gLOActivitySubcomponentFactoryProvider =
        new Provider<GloModule_ContributeGloActivity$GLOActivitySubcomponent.Factory>() {
          @Override
          public GloModule_ContributeGloActivity$GLOActivitySubcomponent.Factory get() {
            return new GLOActivitySubcomponentFactory();
          }
        };
    this.goalSelectionActivitySubcomponentFactoryProvider =
        new Provider<GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent.Factory>() {
          @Override
          public GloModule_ContributeGoalSelectionActivity$GoalSelectionActivitySubcomponent.Factory get() {
            return new GoalSelectionActivitySubcomponentFactory();
          }
        };
    this.gLOBlockerActivitySubcomponentFactoryProvider =
        new Provider<GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent.Factory>() {
          @Override
          public GloModule_ContributeGloBlockerActivity$GLOBlockerActivitySubcomponent.Factory get() {
            return new GLOBlockerActivitySubcomponentFactory();
          }
        };
    this.recommendationActivitySubcomponentFactoryProvider =
        new Provider<RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent.Factory>() {
          @Override
          public RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent.Factory get() {
            return new RecommendationActivitySubcomponentFactory();
          }
        };
    this.preSubscriptionFeedBackActivitySubcomponentFactoryProvider =
        new Provider<PreSubscriptionFeedbackProvider_ConstributePreSubscriptionFeedbackHome$PreSubscriptionFeedBackActivitySubcomponent.Factory>() {
          @Override
          public PreSubscriptionFeedbackProvider_ConstributePreSubscriptionFeedbackHome$PreSubscriptionFeedBackActivitySubcomponent.Factory get() {
            return new PreSubscriptionFeedBackActivitySubcomponentFactory();
          }
        };
    this.batchDetailsActivitySubcomponentFactoryProvider =
        new Provider<BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent.Factory>() {
          @Override
          public BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent.Factory get() {
            return new BatchDetailsActivitySubcomponentFactory();
          }
        };
    this.subscriptionOffersActivitySubcomponentFactoryProvider =
        new Provider<SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent.Factory>() {
          @Override
          public SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent.Factory get() {
            return new SubscriptionOffersActivitySubcomponentFactory();
          }
        };
    this.welcomeHomeActivitySubcomponentFactoryProvider =
        new Provider<WelcomeModule_ContributeWelcomeHome$WelcomeHomeActivitySubcomponent.Factory>() {
          @Override
          public WelcomeModule_ContributeWelcomeHome$WelcomeHomeActivitySubcomponent.Factory get() {
            return new WelcomeHomeActivitySubcomponentFactory();
          }
        };
    this.lMActivitySubcomponentFactoryProvider =
        new Provider<LmModule_ContributeLmActivity$LMActivitySubcomponent.Factory>() {
          @Override
          public LmModule_ContributeLmActivity$LMActivitySubcomponent.Factory get() {
            return new LMActivitySubcomponentFactory();
          }
        };
    this.lMSessionDetailsDialogFragmentSubcomponentFactoryProvider =
        new Provider<LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent.Factory>() {
          @Override
          public LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent.Factory get() {
            return new LMSessionDetailsDialogFragmentSubcomponentFactory();
          }
        };
    this.lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider =
        new Provider<LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent.Factory>() {
          @Override
          public LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent.Factory get() {
            return new LMSessionsExhaustedDialogFragmentSubcomponentFactory();
          }
        };
    this.enrollmentsActivitySubcomponentFactoryProvider =
        new Provider<EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent.Factory>() {
          @Override
          public EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent.Factory get() {
            return new EnrollmentsActivitySubcomponentFactory();
          }
        };
    this.notesActivitySubcomponentFactoryProvider =
        new Provider<NotesModule_ContributeNotesActivity$NotesActivitySubcomponent.Factory>() {
          @Override
          public NotesModule_ContributeNotesActivity$NotesActivitySubcomponent.Factory get() {
            return new NotesActivitySubcomponentFactory();
          }
        };
    this.notesFeedbackActivitySubcomponentFactoryProvider =
        new Provider<NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent.Factory>() {
          @Override
          public NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent.Factory get() {
            return new NotesFeedbackActivitySubcomponentFactory();
          }
        };
    this.notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider =
        new Provider<NotesModule_ContributeNotesFeedbackBottomSheetFragment$NotesFeedbackBottomSheetFragmentSubcomponent.Factory>() {
          @Override
          public NotesModule_ContributeNotesFeedbackBottomSheetFragment$NotesFeedbackBottomSheetFragmentSubcomponent.Factory get() {
            return new NotesFeedbackBottomSheetFragmentSubcomponentFactory();
          }
        };
    this.notesErrorActivitySubcomponentFactoryProvider =
        new Provider<NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent.Factory>() {
          @Override
          public NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent.Factory get() {
            return new NotesErrorActivitySubcomponentFactory();
          }
        };
    this.notesErrorBottomSheetSubcomponentFactoryProvider =
        new Provider<NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent.Factory>() {
          @Override
          public NotesModule_ContributeNotesErrorBottomSheetFragment$NotesErrorBottomSheetSubcomponent.Factory get() {
            return new NotesErrorBottomSheetSubcomponentFactory();
          }
        };
    this.askADoubtActivitySubcomponentFactoryProvider =
        new Provider<AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent.Factory>() {
          @Override
          public AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent.Factory get() {
            return new AskADoubtActivitySubcomponentFactory();
          }
        };
    this.savedActivitySubcomponentFactoryProvider =
        new Provider<SavedModule_ContributeSavedActivity$SavedActivitySubcomponent.Factory>() {
          @Override
          public SavedModule_ContributeSavedActivity$SavedActivitySubcomponent.Factory get() {
            return new SavedActivitySubcomponentFactory();
          }
        };
    this.downloadActivitySubcomponentFactoryProvider =
        new Provider<DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent.Factory>() {
          @Override
          public DownloadModule_ContributeDownloadActivity$DownloadActivitySubcomponent.Factory get() {
            return new DownloadActivitySubcomponentFactory();
          }
        };
    this.checkoutActivitySubcomponentFactoryProvider =
        new Provider<CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent.Factory>() {
          @Override
          public CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent.Factory get() {
            return new CheckoutActivitySubcomponentFactory();
          }
        };
    this.freeTrialFeedbackBottomSheetSubcomponentFactoryProvider =
        new Provider<FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent.Factory>() {
          @Override
          public FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent.Factory get() {
            return new FreeTrialFeedbackBottomSheetSubcomponentFactory();
          }
        };
    this.instantConnectActivitySubcomponentFactoryProvider =
        new Provider<LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent.Factory>() {
          @Override
          public LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent.Factory get() {
            return new InstantConnectActivitySubcomponentFactory();
          }
        };
    this.postLmpFeedSubcomponentFactoryProvider =
        new Provider<FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory>() {
          @Override
          public FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory get() {
            return new PostLmpFeedSubcomponentFactory();
          }
        };
    this.browseActivitySubcomponentFactoryProvider =
        new Provider<BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory>() {
          @Override
          public BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent.Factory get() {
            return new BrowseActivitySubcomponentFactory();
          }
        };
    this.levelsFAQsActivitySubcomponentFactoryProvider =
        new Provider<BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory>() {
          @Override
          public BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory get() {
            return new LevelsFAQsActivitySubcomponentFactory();
          }
        };
    // Maps each injectable Android class to the factory of its subcomponent.
    MapProviderFactory.Builder builder = MapProviderFactory.builder(38);
    // The builder above is sized for 38 entries, which is the number of put calls here; keep the
    // two in step when adding or removing a screen. DispatchingAndroidInjector looks up the
    // runtime class of the instance being injected. A subclass of a listed activity or fragment
    // therefore needs its own entry, and a class with no entry makes inject throw
    // IllegalArgumentException.
    builder.put(HomeActivity.class, homeActivitySubcomponentFactoryProvider);
    builder.put(ManageSubscriptionActivity.class, manageSubscriptionActivitySubcomponentFactoryProvider);
    builder.put(AchievementsActivity.class, achievementsActivitySubcomponentFactoryProvider);
    builder.put(FeedbackActivity.class, feedbackActivitySubcomponentFactoryProvider);
    builder.put(FreeTrialFeedbackActivity.class, freeTrialFeedbackActivitySubcomponentFactoryProvider);
    builder.put(LanguageSelectionActivity.class, languageSelectionActivitySubcomponentFactoryProvider);
    builder.put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider);
    builder.put(WeeklySummaryActivity.class, weeklySummaryActivitySubcomponentFactoryProvider);
    builder.put(AddCoursePlannerActivity.class, addCoursePlannerActivitySubcomponentFactoryProvider);
    builder.put(SessionBottomSheetFragment.class, sessionBottomSheetFragmentSubcomponentFactoryProvider);
    builder.put(TestBottomSheetFragment.class, testBottomSheetFragmentSubcomponentFactoryProvider);
    builder.put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider);
    builder.put(GLOActivity.class, gLOActivitySubcomponentFactoryProvider);
    builder.put(GoalSelectionActivity.class, goalSelectionActivitySubcomponentFactoryProvider);
    builder.put(GLOBlockerActivity.class, gLOBlockerActivitySubcomponentFactoryProvider);
    builder.put(RecommendationActivity.class, recommendationActivitySubcomponentFactoryProvider);
    builder.put(PreSubscriptionFeedBackActivity.class, preSubscriptionFeedBackActivitySubcomponentFactoryProvider);
    builder.put(BatchDetailsActivity.class, batchDetailsActivitySubcomponentFactoryProvider);
    builder.put(SubscriptionOffersActivity.class, subscriptionOffersActivitySubcomponentFactoryProvider);
    builder.put(WelcomeHomeActivity.class, welcomeHomeActivitySubcomponentFactoryProvider);
    builder.put(LMActivity.class, lMActivitySubcomponentFactoryProvider);
    builder.put(LMSessionDetailsDialogFragment.class, lMSessionDetailsDialogFragmentSubcomponentFactoryProvider);
    builder.put(LMSessionsExhaustedDialogFragment.class,
        lMSessionsExhaustedDialogFragmentSubcomponentFactoryProvider);
    builder.put(EnrollmentsActivity.class, enrollmentsActivitySubcomponentFactoryProvider);
    builder.put(NotesActivity.class, notesActivitySubcomponentFactoryProvider);
    builder.put(NotesFeedbackActivity.class, notesFeedbackActivitySubcomponentFactoryProvider);
    builder.put(NotesFeedbackBottomSheetFragment.class,
        notesFeedbackBottomSheetFragmentSubcomponentFactoryProvider);
    builder.put(NotesErrorActivity.class, notesErrorActivitySubcomponentFactoryProvider);
    builder.put(NotesErrorBottomSheet.class, notesErrorBottomSheetSubcomponentFactoryProvider);
    builder.put(AskADoubtActivity.class, askADoubtActivitySubcomponentFactoryProvider);
    builder.put(SavedActivity.class, savedActivitySubcomponentFactoryProvider);
    builder.put(DownloadActivity.class, downloadActivitySubcomponentFactoryProvider);
    builder.put(CheckoutActivity.class, checkoutActivitySubcomponentFactoryProvider);
    builder.put(FreeTrialFeedbackBottomSheet.class, freeTrialFeedbackBottomSheetSubcomponentFactoryProvider);
    builder.put(InstantConnectActivity.class, instantConnectActivitySubcomponentFactoryProvider);
    builder.put(PostLmpFeed.class, postLmpFeedSubcomponentFactoryProvider);
    builder.put(BrowseActivity.class, browseActivitySubcomponentFactoryProvider);
    builder.put(LevelsFAQsActivity.class, levelsFAQsActivitySubcomponentFactoryProvider);
    // The map values are the providers themselves, so building the map creates no subcomponent
    // factory.
    this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = builder.build();
    // The second argument is the map keyed by class-name strings. It is empty here, so lookups go
    // only through the Class-keyed map above. This provider is not wrapped in DoubleCheck, so each
    // get() builds a new DispatchingAndroidInjector over the same shared map.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
    this.plannerServiceProvider =
        DoubleCheck.provider(
            ServiceModule_PlannerServiceFactory.create(serviceModuleParam, provideClientProvider));
    this.providesDiffCheckerProvider =
        DoubleCheck.provider(WorkerModule_ProvidesDiffCheckerFactory.create(workerModuleParam));
    // The update manager combines the generic planner item helper with the diff checker assigned
    // just above.
    this.providesUpdateManagerProvider =
        DoubleCheck.provider(
            WorkerModule_ProvidesUpdateManagerFactory.create(
                workerModuleParam,
                getGenericPlannerItemDaoHelperInterfaceProvider,
                providesDiffCheckerProvider));
    // Two providers exist for the planner sync-info helper. This one comes from
    // PlannerSyncInfoDaoHelper_Factory with no scope, so each get() returns a new helper, and it
    // is the one handed to the sync manager. The worker factory and HomeViewModel receive
    // getPlannerSyncInfoDaoHelperProvider, the scoped instance from DatabaseModule. Changing which
    // one a consumer gets changes whether it shares that scoped instance.
    this.plannerSyncInfoDaoHelperProvider =
        PlannerSyncInfoDaoHelper_Factory.create(getDatabaseInstanceProvider);
    this.userRemoteSourceProvider =
        DoubleCheck.provider(UserRemoteSource_Factory.create(userServiceProvider));
    this.privateUserDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_PrivateUserDaoFactory.create(
                databaseModuleParam, getSharedPreferenceSingletonProvider));
    this.accessTokenDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_AccessTokenDaoFactory.create(
                databaseModuleParam, getSharedPreferenceSingletonProvider));
    // The local source joins the private user DAO and the access token DAO. Both are scoped and
    // both read the shared-preference singleton.
    this.userLocalSourceProvider =
        DoubleCheck.provider(
            UserLocalSource_Factory.create(privateUserDaoProvider, accessTokenDaoProvider));
    // UserRepository is unscoped, so each get() yields a new repository. Both of its sources are
    // scoped, so every repository shares one remote source and one local source.
    this.userRepositoryProvider =
        UserRepository_Factory.create(userRemoteSourceProvider, userLocalSourceProvider);
    this.topologyServiceProvider =
        DoubleCheck.provider(
            ServiceModule_TopologyServiceFactory.create(serviceModuleParam, provideClientProvider));
    // TopologyRepository is unscoped, so each get() yields a new repository over the scoped
    // topology service.
    this.topologyRepositoryProvider = TopologyRepository_Factory.create(topologyServiceProvider);
    // This is a second preference provider from DatabaseModule, separate from
    // getSharedPreferenceSingletonProvider. CommonRepository, ExperimentRepository, TtuCommonRepo
    // and the generic card provider read this one. The access token interface, the user DAOs, the
    // empty-planner provider and HomeViewModel read the singleton.
    this.getApplicationSharedPrefProvider =
        DoubleCheck.provider(
            DatabaseModule_GetApplicationSharedPrefFactory.create(
                databaseModuleParam, applicationProvider));
    this.getGoalItemDaoHelperProvider =
        DoubleCheck.provider(
            DatabaseModule_GetGoalItemDaoHelperFactory.create(
                databaseModuleParam, getDatabaseInstanceProvider));
    // providesMoshiProvider is derived from providesMoshiInterfaceProvider. The non-authenticated
    // client above uses the interface, while the repositories and card providers below use this
    // one.
    this.providesMoshiProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesMoshiFactory.create(
                serviceModuleParam, providesMoshiInterfaceProvider));
    // CommonRepository is scoped, so one instance is shared by the sync manager, the greeting and
    // planner card providers, the worker factory, both analytics managers, InitialGoalSetter and
    // HomeViewModel. It must be assigned before any of them.
    this.commonRepositoryProvider =
        DoubleCheck.provider(
            CommonRepository_Factory.create(
                userRepositoryProvider,
                topologyRepositoryProvider,
                getApplicationSharedPrefProvider,
                getGoalItemDaoHelperProvider,
                getCacheProvider,
                providesMoshiProvider));
    // This manager receives the unscoped plannerSyncInfoDaoHelperProvider, not the DatabaseModule
    // one. It also needs the update manager and CommonRepository, which must be assigned first.
    this.getSyncManagerProvider =
        DoubleCheck.provider(
            WorkerModule_GetSyncManagerFactory.create(
                workerModuleParam,
                getGenericPlannerItemDaoHelperInterfaceProvider,
                providesUpdateManagerProvider,
                plannerSyncInfoDaoHelperProvider,
                commonRepositoryProvider));
    // The greetings provider needs the user repository and the application, besides the generic
    // planner item helper and Moshi.
    this.greetingsProvider =
        DoubleCheck.provider(
            WorkerModule_GreetingsProviderFactory.create(
                workerModuleParam,
                getGenericPlannerItemDaoHelperInterfaceProvider,
                providesMoshiProvider,
                applicationProvider,
                userRepositoryProvider));
    // The empty-planner provider reads the shared-preference singleton, not
    // getApplicationSharedPrefProvider.
    this.emptyPlannerCardProvider =
        DoubleCheck.provider(
            WorkerModule_EmptyPlannerCardProviderFactory.create(
                workerModuleParam,
                getGenericPlannerItemDaoHelperInterfaceProvider,
                getSharedPreferenceSingletonProvider,
                providesMoshiProvider,
                commonRepositoryProvider));
    // Combines the greetings and empty-planner providers, so it follows both.
    // providesGenericCardProvider takes this provider and must stay after it.
    this.topGenericCardProvider =
        DoubleCheck.provider(
            WorkerModule_TopGenericCardProviderFactory.create(
                workerModuleParam,
                getGenericPlannerItemDaoHelperInterfaceProvider,
                greetingsProvider,
                emptyPlannerCardProvider));
    // Needs the planner service, the user repository, the application preferences and
    // topGenericCardProvider. This is why it sits after the card providers and not with the other
    // services.
    this.providesGenericCardProvider =
        DoubleCheck.provider(
            WorkerModule_ProvidesGenericCardProviderFactory.create(
                workerModuleParam,
                applicationProvider,
                plannerServiceProvider,
                getGenericPlannerItemDaoHelperInterfaceProvider,
                userRepositoryProvider,
                getApplicationSharedPrefProvider,
                topGenericCardProvider));
    this.provideInitialWorkerManagerInterfaceProvider =
        DoubleCheck.provider(
            WorkerModule_ProvideInitialWorkerManagerInterfaceFactory.create(
                workerModuleParam, getGenericPlannerItemDaoHelperInterfaceProvider));
    this.provideExceptionLoggerProvider =
        DoubleCheck.provider(
            ExceptionLoggerModule_ProvideExceptionLoggerFactory.create(exceptionLoggerModuleParam));
    // The worker factory is the widest consumer here. It takes twelve providers, including the
    // sync manager, both card providers, the greetings provider, the initial worker manager and
    // the exception logger, so it has to come after all of them.
    this.workerFactoryProvider =
        DoubleCheck.provider(
            WorkerModule_WorkerFactoryFactory.create(
                workerModuleParam,
                plannerServiceProvider,
                getSyncManagerProvider,
                greetingsProvider,
                providesGenericCardProvider,
                provideInitialWorkerManagerInterfaceProvider,
                getGenericPlannerItemDaoHelperInterfaceProvider,
                getItemPopulationInfoDaoHelperProvider,
                getPlannerSyncInfoDaoHelperProvider,
                commonRepositoryProvider,
                provideExceptionLoggerProvider,
                emptyPlannerCardProvider,
                topGenericCardProvider));
    // InitialGoalSetter is unscoped, so each get() yields a new setter over the one scoped
    // CommonRepository.
    this.initialGoalSetterProvider = InitialGoalSetter_Factory.create(commonRepositoryProvider);
    this.paymentServiceProvider =
        DoubleCheck.provider(
            ServiceModule_PaymentServiceFactory.create(serviceModuleParam, provideClientProvider));
    // The CMS service sits on the non-authenticated client, like the refresh and domainUtil
    // services.
    this.cmsServiceProvider =
        DoubleCheck.provider(
            ServiceModule_CmsServiceFactory.create(
                serviceModuleParam, provideNonAuthenticatedClientProvider));
    // PaymentsServiceRepo is unscoped and mixes two clients. The payment service uses the
    // authenticated client and the CMS service uses the non-authenticated one.
    this.paymentsServiceRepoProvider =
        PaymentsServiceRepo_Factory.create(paymentServiceProvider, cmsServiceProvider);
    this.paymentsCommonRepositoryProvider =
        DoubleCheck.provider(
            PaymentsCommonRepository_Factory.create(
                paymentsServiceRepoProvider, providesMoshiProvider));
    // The legacy event manager must precede the analytics manager, which takes it as an input
    // along with CommonRepository.
    this.providesLegacyEventManagerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesLegacyEventManagerFactory.create(
                analyticsModuleParam, commonRepositoryProvider));
    this.providesAnalyticsManagerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAnalyticsManagerFactory.create(
                analyticsModuleParam, commonRepositoryProvider, providesLegacyEventManagerProvider));
    // OnboardingEvents is unscoped, so each get() yields a new instance. All of these instances
    // share the scoped analytics manager.
    this.onboardingEventsProvider = OnboardingEvents_Factory.create(providesAnalyticsManagerProvider);
    this.domainUtilClientProvider =
        DoubleCheck.provider(
            ServiceModule_DomainUtilClientFactory.create(
                serviceModuleParam, provideNonAuthenticatedClientProvider));
    // ClxDomainUtil is scoped and reaches the network only through domainUtilClientProvider, which
    // uses the non-authenticated client.
    this.clxDomainUtilProvider =
        DoubleCheck.provider(ClxDomainUtil_Factory.create(domainUtilClientProvider));
    // The experiment source reads through cmsServiceProvider on the non-authenticated client,
    // while providesAbServiceProvider uses the authenticated client. ExperimentRepository combines
    // both with the user repository, the application preferences and Moshi.
    this.experimentSourceProvider =
        DoubleCheck.provider(ExperimentSource_Factory.create(cmsServiceProvider));
    this.providesAbServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesAbServiceFactory.create(serviceModuleParam, provideClientProvider));
    this.experimentRepositoryProvider =
        DoubleCheck.provider(
            ExperimentRepository_Factory.create(
                userRepositoryProvider,
                getApplicationSharedPrefProvider,
                providesMoshiProvider,
                experimentSourceProvider,
                providesAbServiceProvider));
    this.ttuServiceProvider =
        DoubleCheck.provider(
            ServiceModule_TtuServiceFactory.create(serviceModuleParam, provideClientProvider));
    // TtuServiceRepo is unscoped. TtuCommonRepo is scoped and built from it, the application
    // preferences and Moshi.
    this.ttuServiceRepoProvider = TtuServiceRepo_Factory.create(ttuServiceProvider);
    this.ttuCommonRepoProvider =
        DoubleCheck.provider(
            TtuCommonRepo_Factory.create(
                getApplicationSharedPrefProvider, ttuServiceRepoProvider, providesMoshiProvider));
    this.provideNavigationHelperProvider =
        DoubleCheck.provider(
            NavigationModule_ProvideNavigationHelperFactory.create(navigationModuleParam));
    this.providesUserNavigationAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesUserNavigationAnalyticsFactory.create(analyticsModuleParam));
    this.provideColorUtilsProvider =
        DoubleCheck.provider(
            AppModule_ProvideColorUtilsFactory.create(appModuleParam, applicationProvider));
    this.feedbackServiceProvider =
        DoubleCheck.provider(
            ServiceModule_FeedbackServiceFactory.create(serviceModuleParam, provideClientProvider));
    // The notes feedback repository is scoped and built on the feedback service, which uses the
    // authenticated client.
    this.providesNotesFeedbackRepositoryProvider =
        DoubleCheck.provider(
            NotesRepositoryModule_ProvidesNotesFeedbackRepositoryFactory.create(
                notesRepositoryModuleParam, feedbackServiceProvider));
    // HomeViewModel is unscoped here, so each get() builds a new view model. All of its inputs
    // except userRepositoryProvider are scoped, so separate view models share the same
    // CommonRepository, preference singleton and DAO helpers.
    this.homeViewModelProvider =
        HomeViewModel_Factory.create(
            commonRepositoryProvider,
            getSharedPreferenceSingletonProvider,
            userRepositoryProvider,
            getGenericPlannerItemDaoHelperInterfaceProvider,
            getPlannerSyncInfoDaoHelperProvider,
            getItemPopulationInfoDaoHelperProvider);
  }
}
