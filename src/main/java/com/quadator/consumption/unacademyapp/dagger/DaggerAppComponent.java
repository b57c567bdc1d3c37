package com.quadator.consumption.unacademyapp.dagger;
import android.app.Application;
import androidx.work.WorkerFactory;
import com.squareup.moshi.Moshi;
import com.quadator.browse.dagger.EducatorRepositoryModule;
import com.quadator.browse.repo.EducatorRepository;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.analyticsmodule.ILegacyEventManager;
import com.quadator.consumption.baseRepos.TopologyRepository;
import com.quadator.consumption.baseRepos.TtuCommonRepo;
import com.quadator.consumption.baseRepos.UserLocalSource;
import com.quadator.consumption.baseRepos.UserRemoteSource;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.baseRepos.s3.imageupload.S3Repository;
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppUpdateHelperInterface;
import com.quadator.consumption.basestylemodule.applicationHelpers.BugSnagInterface;
import com.quadator.consumption.basestylemodule.applicationHelpers.DialogHelperInterface;
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface;
import com.quadator.consumption.basestylemodule.di.ExceptionLoggerInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.PrivateUserDao;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule;
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelper;
import com.quadator.consumption.networkingModule.apiServices.AbService;
import com.quadator.consumption.networkingModule.apiServices.PlannerService;
import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionFeedbackService;
import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionService;
import com.quadator.consumption.networkingModule.apiServices.ProfileService;
import com.quadator.consumption.networkingModule.apiServices.RecommendationService;
import com.quadator.consumption.networkingModule.apiServices.RefreshService;
import com.quadator.consumption.networkingModule.apiServices.S3Service;
import com.quadator.consumption.networkingModule.apiServices.S3UploadService;
import com.quadator.consumption.networkingModule.apiServices.SavedService;
import com.quadator.consumption.networkingModule.apiServices.TopologyService;
import com.quadator.consumption.networkingModule.apiServices.TtuService;
import com.quadator.consumption.networkingModule.apiServices.UserService;
import com.quadator.consumption.networkingModule.apiServices.WelcomeFeedService;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;
import com.quadator.consumption.networkingModule.dagger.ServiceModule;
import com.quadator.consumption.networkingModule.interfaces.DeviceInfoInterface;
import com.quadator.consumption.networkingModule.interfaces.MoshiInterface;
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface;
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface;
import com.quadator.consumption.oldNetworkingModule.VideoDownloadInterface;
import com.quadator.consumption.setup.glo.GLORepository;
import com.quadator.consumption.setup.glo.di.GloRepositoryModule;
import com.quadator.consumption.setup.recommendation.RecommendationRepository;
import com.quadator.consumption.setup.recommendation.RecommendationViewModel;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationRepositoryModule;
import com.quadator.consumption.unacademyapp.bugsnag.BugSnagModule;
import com.quadator.consumption.unacademyapp.dialog.DialogModule;
import com.quadator.consumption.unacademyapp.segment.dagger.AnalyticsModule;
import com.quadator.consumption.unacademyapp.theme.ThemeModule;
import com.quadator.enrollments.dagger.EnrollmentsRepositoryModule;
import com.quadator.enrollments.data.EnrollmentsRepository;
import com.quadator.livementorship.di.LmRepositoryModule;
import com.quadator.livementorship.repos.LMRepository;
import com.quadator.notes.NotesEvents;
import com.quadator.notes.dagger.NotesRepositoryModule;
import com.quadator.notes.data.NotesFeedbackRepository;
import com.quadator.notes.data.NotesRepository;
import com.quadator.saved.dagger.SavedModule_ContributeSavedActivity$SavedActivitySubcomponent;
import com.quadator.saved.dagger.SavedRepositoryModule;
import com.quadator.saved.data.SavedRepository;
import com.quadator.saved.viewmodel.QuestionReportViewModel;
import com.quadator.saved.viewmodel.SavedNotesViewModel;
import com.quadator.saved.viewmodel.SavedQuestionDetailViewModel;
import com.quadator.saved.viewmodel.SavedQuestionViewModel;
import com.quadator.saved.viewmodel.SavedSessionViewModel;
import com.quadator.saved.viewmodel.SavedTestViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;
import com.quadator.unacademyhome.PlannerPreference;
import com.quadator.unacademyhome.batch.dagger.BatchRepositoryModule;
import com.quadator.unacademyhome.batch.repository.BatchRepository;
import com.quadator.unacademyhome.di.module.HomeModule_BindWeeklySummaryActivity$WeeklySummaryActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeSessionBottomSheetFragment$SessionBottomSheetFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeSettingsActivity$SettingsActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeTestBottomSheetFragment$TestBottomSheetFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.WorkerModule;
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule;
import com.quadator.unacademyhome.feedback.FeedbackModelLocalSource;
import com.quadator.unacademyhome.lmp.dagger.LmpRepositoryModule;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedRepositoryModule;
import com.quadator.unacademyhome.lmp.repository.LmpFeedRepository;
import com.quadator.unacademyhome.lmp.repository.LmpSalesRepository;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionRepository;
import com.quadator.unacademyhome.planner.ui.PlannerItemClickRepository;
import com.quadator.unacademyhome.planner.ui.PlannerRepo;
import com.quadator.unacademyhome.planner.ui.PlannerViewModel;
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetViewModel;
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetViewModel;
import com.quadator.unacademyhome.presubscription.dagger.PreSubscriptionFeedbackProvider_ConstributePreSubscriptionFeedbackHome$PreSubscriptionFeedBackActivitySubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeModule_ContributeWelcomeHome$WelcomeHomeActivitySubcomponent;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeRepositoryModule;
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents;
import com.quadator.unacademyhome.presubscription.repository.PaymentRepository;
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionFeedbackRepository;
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionRepository;
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionSharedPref;
import com.quadator.unacademyhome.presubscription.repository.TtuRepository;
import com.quadator.unacademyhome.presubscription.repository.TtuServiceRepo;
import com.quadator.unacademyhome.presubscription.repository.WelcomeRepository;
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionFeedBackViewModel;
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionViewModel;
import com.quadator.unacademyhome.presubscription.viewModel.TtuViewModel;
import com.quadator.unacademyhome.presubscription.viewModel.WelcomeViewModel;
import com.quadator.unacademyhome.profile.ProfileRepository;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;
import com.quadator.unacademyhome.profile.viewmodel.WeeklySummaryViewModel;
import com.quadator.unacademyhome.settings.viewmodel.SettingsViewModel;
import com.quadator.unacademyhome.unlock.UnlockViewModel;
import com.quadator.unacademyhome.workers.DiffCheckerInterface;
import com.quadator.unacademyhome.workers.GenericCardProviderInterface;
import com.quadator.unacademyhome.workers.InitialWorkerManagerInterface;
import com.quadator.unacademyhome.workers.TopGenericCardProviderInterface;
import com.quadator.unacademyhome.workers.UpdateMangerInterface;

import javax.inject.Provider;

/**
 * Root object graph for the app. The constructor is private, so instances come only from code in
 * this class, reached through builder(). Each Provider field below holds one binding and starts
 * out null until the initializer steps in the constructor run.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Provider fields are not final. Java allows a final field to be assigned only in a
   * constructor or initializer, and these are set inside the initialize methods, so making them
   * final would not compile.
   */
  private Provider<PlannerService> plannerServiceProvider;

  private Provider<MoshiInterface> providesMoshiInterfaceProvider;

  private Provider<Moshi> providesMoshiProvider;

  private Provider<DeviceInfoInterface> provideDeviceInfoInterfaceProvider;

  private Provider<AbService> providesAbServiceProvider;

  private Provider<WelcomeFeedService> welcomeFeedServiceProvider;

  private Provider<RefreshService> refreshServiceProvider;

  private Provider<UserService> userServiceProvider;

  /**
   * Binding for QuadatorApiAccessTokenInterface. It is listed before provideClientProvider, but
   * field order says nothing about the order in which values are built.
   */
  private Provider<QuadatorApiAccessTokenInterface> provideAccessTokenInterfaceProvider;

  private Provider<URLConstantsInterface> provideUrlConstantsInterfaceProvider;

  private Provider<ClientProvider> provideClientProvider;

  private Provider<RecommendationService> recommendationServiceProvider;

  /**
   * The client provider for calls made without authentication. provideClientProvider above is the
   * other client binding and is a different type, so a service needs the one that matches how it
   * is reached.
   */
  private Provider<NonAuthenticatedClientProvider> provideNonAuthenticatedClientProvider;

  private Provider<SavedService> savedServiceProvider;

  private Provider<ProfileService> profileServiceProvider;

  private Provider<TtuService> ttuServiceProvider;

  private Provider<TopologyService> topologyServiceProvider;

  private Provider<PreSubscriptionService> preSubscriptionServiceProvider;

  /**
   * The welcome screen repository. welcomeViewModelProvider and
   * welcomeHomeActivitySubcomponentFactoryProvider further down are separate bindings.
   */
  private Provider<WelcomeRepository> providesWelcomeRepositoryProvider;

  private Provider<ExceptionLoggerInterface> provideExceptionLoggerProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<BugSnagInterface> provideBugSnagInterfaceProvider;

  private Provider<DiffCheckerInterface> providesDiffCheckerProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<UpdateMangerInterface> providesUpdateManagerProvider;

  /**
   * This is the binding for AppUpdateHelperInterface; its name does not say so. Look it up by
   * type, not by name.
   */
  private Provider<AppUpdateHelperInterface> provideProvider;

  /**
   * Provides the Factory of the settings activity subcomponent. The factory builds a child graph
   * for each screen; it does not build the screen itself.
   */
  private Provider<HomeModule_ContributeSettingsActivity$SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<VideoDownloadInterface> provideLessonDownloadModuleProvider;

  private Provider<PlannerSyncInfoDaoHelper> plannerSyncInfoDaoHelperProvider;

  private Provider<PlannerViewModel> plannerViewModelProvider;

  private Provider<FeedModule_ContributeLmpActivity$PostLmpFeedSubcomponent.Factory>
      postLmpFeedSubcomponentFactoryProvider;

  private Provider<PreSubscriptionFeedbackProvider_ConstributePreSubscriptionFeedbackHome$PreSubscriptionFeedBackActivitySubcomponent.Factory>
      preSubscriptionFeedBackActivitySubcomponentFactoryProvider;

  private Provider<PreSubscriptionFeedBackViewModel> preSubscriptionFeedBackViewModelProvider;

  private Provider<PreSubscriptionFeedbackRepository> preSubscriptionFeedbackRepositoryProvider;

  private Provider<PreSubscriptionFeedbackService> preSubscriptionFeedbackServiceProvider;

  private Provider<PreSubscriptionViewModel> preSubscriptionViewModelProvider;

  /**
   * Database access object for the private user. userLocalSourceProvider and
   * userRepositoryProvider are listed separately, so each of these has its own binding.
   */
  private Provider<PrivateUserDao> privateUserDaoProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<ColorUtils> provideColorUtilsProvider;

  private Provider<DialogHelperInterface> provideDialogInterfaceProvider;

  private Provider<InitialWorkerManagerInterface> provideInitialWorkerManagerInterfaceProvider;

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<ThemeInterface> provideThemeInterfaceProvider;

  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<BatchRepository> providesBatchRepositoryProvider;

  private Provider<EducatorRepository> providesEducatorRepositoryProvider;

  private Provider<EnrollmentsRepository> providesEnrollmentsRepositoryProvider;

  private Provider<FeedbackModelLocalSource> providesFeedbackLocalSourceProvider;

  private Provider<GenericCardProviderInterface> providesGenericCardProvider;

  private Provider<GLORepository> providesGloRepositoryProvider;

  private Provider<LanguageSelectionRepository> providesLanguageSelectionRepositoryProvider;

  private Provider<ILegacyEventManager> providesLegacyEventManagerProvider;

  private Provider<LMRepository> providesLmRepositoryProvider;

  /**
   * Despite its name, this field holds LmpSalesRepository, not LMRepository.
   * providesLmRepositoryProvider above is the LMRepository binding, and mixing the two up would
   * only surface as a type error at the point of use.
   */
  private Provider<LmpSalesRepository> providesLmRepositoryProvider2;

  private Provider<LmpFeedRepository> providesLmpFeedRepositoryProvider;

  private Provider<MiscHelperInterface> providesMiscHelperProvider;

  private Provider<NotesFeedbackRepository> providesNotesFeedbackRepositoryProvider;

  private Provider<NotesRepository> providesNotesRepositoryProvider;

  private Provider<PaymentRepository> providesPaymentRepositoryProvider;

  private Provider<PlannerItemClickRepository> providesPlannerItemClickRepositoryProvider;

  /**
   * PlannerPreference sits beside providesPlannerRepoProvider and
   * plannerSyncInfoDaoHelperProvider. Three planner bindings are held apart, and any change to the
   * planner graph has to keep all three consistent.
   */
  private Provider<PlannerPreference> providesPlannerPrefProvider;

  private Provider<PlannerRepo> providesPlannerRepoProvider;

  private Provider<PreSubscriptionRepository> providesPreSubscriptionRepositoryProvider;

  private Provider<PreSubscriptionSharedPref> providesPreSubscriptionSharePrefProvider;

  private Provider<RecommendationRepository> providesRecommendationRepositoryProvider;

  private Provider<S3Repository> providesS3RepositoryProvider;

  private Provider<SavedRepository> providesSavedRepositoryProvider;

  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  private Provider<QuestionReportViewModel> questionReportViewModelProvider;

  /**
   * The recommendation activity gets its child graph through this factory, while
   * recommendationViewModelProvider below is the view model binding. The two are separate.
   */
  private Provider<RecommendationModule_ContributeRecommendationActivity$RecommendationActivitySubcomponent.Factory>
      recommendationActivitySubcomponentFactoryProvider;

  private Provider<RecommendationViewModel> recommendationViewModelProvider;

  /**
   * Typed S3Service, unlike the S3UploadService in s3UploadServiceProvider below. Both are S3
   * services but they are separate bindings.
   */
  private Provider<S3Service> s3ClientProvider;

  private Provider<S3UploadService> s3UploadServiceProvider;

  private Provider<S3ViewModel> s3ViewModelProvider;

  private Provider<SavedModule_ContributeSavedActivity$SavedActivitySubcomponent.Factory>
      savedActivitySubcomponentFactoryProvider;

  private Provider<SavedNotesViewModel> savedNotesViewModelProvider;

  private Provider<SavedQuestionDetailViewModel> savedQuestionDetailViewModelProvider;

  private Provider<SavedQuestionViewModel> savedQuestionViewModelProvider;

  private Provider<SavedSessionViewModel> savedSessionViewModelProvider;

  private Provider<SavedTestViewModel> savedTestViewModelProvider;

  private Provider<SavedViewModel> savedViewModelProvider;

  private Provider<HomeModule_ContributeSessionBottomSheetFragment$SessionBottomSheetFragmentSubcomponent.Factory>
      sessionBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<SessionBottomSheetViewModel> sessionBottomSheetViewModelProvider;

  private Provider<SubscriptionOffersProvider_ContributeSubscriptionOfferActivity$SubscriptionOffersActivitySubcomponent.Factory>
      subscriptionOffersActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeTestBottomSheetFragment$TestBottomSheetFragmentSubcomponent.Factory>
      testBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<TestBottomSheetViewModel> testBottomSheetViewModelProvider;

  private Provider<TopGenericCardProviderInterface> topGenericCardProvider;

  private Provider<TopologyRepository> topologyRepositoryProvider;

  private Provider<TtuCommonRepo> ttuCommonRepoProvider;

  private Provider<TtuRepository> ttuRepositoryProvider;

  private Provider<TtuServiceRepo> ttuServiceRepoProvider;

  private Provider<TtuViewModel> ttuViewModelProvider;

  private Provider<UnlockViewModel> unlockViewModelProvider;

  private Provider<UserLocalSource> userLocalSourceProvider;

  private Provider<UserRemoteSource> userRemoteSourceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<HomeModule_BindWeeklySummaryActivity$WeeklySummaryActivitySubcomponent.Factory>
      weeklySummaryActivitySubcomponentFactoryProvider;

  private Provider<WeeklySummaryViewModel> weeklySummaryViewModelProvider;

  private Provider<WelcomeModule_ContributeWelcomeHome$WelcomeHomeActivitySubcomponent.Factory>
      welcomeHomeActivitySubcomponentFactoryProvider;

  private Provider<WelcomeViewModel> welcomeViewModelProvider;

  /**
   * Binding for the androidx.work WorkerFactory. WorkManager uses such a factory to create workers
   * with their dependencies instead of calling a no-argument constructor.
   */
  private Provider<WorkerFactory> workerFactoryProvider;

  // Provider setup is split over three initializer methods.
  private DaggerAppComponent(
      AnalyticsModule analyticsModuleParam,
      ServiceModule serviceModuleParam,
      DatabaseModule databaseModuleParam,
      AppModule appModuleParam,
      WorkerModule workerModuleParam,
      PlannerCommonModule plannerCommonModuleParam,
      GloRepositoryModule gloRepositoryModuleParam,
      RecommendationRepositoryModule recommendationRepositoryModuleParam,
      BatchRepositoryModule batchRepositoryModuleParam,
      WelcomeRepositoryModule welcomeRepositoryModuleParam,
      NavigationModule navigationModuleParam,
      LessonDownloadModule lessonDownloadModuleParam,
      AppUpdateHelperModule appUpdateHelperModuleParam,
      BugSnagModule bugSnagModuleParam,
      LmRepositoryModule lmRepositoryModuleParam,
      ExceptionLoggerModule exceptionLoggerModuleParam,
      EnrollmentsRepositoryModule enrollmentsRepositoryModuleParam,
      NotesRepositoryModule notesRepositoryModuleParam,
      ThemeModule themeModuleParam,
      DialogModule dialogModuleParam,
      SavedRepositoryModule savedRepositoryModuleParam,
      FeedbackModule feedbackModuleParam,
      LmpRepositoryModule lmpRepositoryModuleParam,
      FeedRepositoryModule feedRepositoryModuleParam,
      EducatorRepositoryModule educatorRepositoryModuleParam,
      Application applicationParam) {
    // All three initializer calls take the same 26 arguments in the same order. Any new module or
    // the Application must be added to every call and to each method signature.
    initialize(
        analyticsModuleParam,
        serviceModuleParam,
        databaseModuleParam,
        appModuleParam,
        workerModuleParam,
        plannerCommonModuleParam,
        gloRepositoryModuleParam,
        recommendationRepositoryModuleParam,
        batchRepositoryModuleParam,
        welcomeRepositoryModuleParam,
        navigationModuleParam,
        lessonDownloadModuleParam,
        appUpdateHelperModuleParam,
        bugSnagModuleParam,
        lmRepositoryModuleParam,
        exceptionLoggerModuleParam,
        enrollmentsRepositoryModuleParam,
        notesRepositoryModuleParam,
        themeModuleParam,
        dialogModuleParam,
        savedRepositoryModuleParam,
        feedbackModuleParam,
        lmpRepositoryModuleParam,
        feedRepositoryModuleParam,
        educatorRepositoryModuleParam,
        applicationParam);
    // The second step runs only after the first has returned. Keep the order as it is, because a
    // step may read fields that an earlier step has already filled.
    initialize2(
        analyticsModuleParam,
        serviceModuleParam,
        databaseModuleParam,
        appModuleParam,
        workerModuleParam,
        plannerCommonModuleParam,
        gloRepositoryModuleParam,
        recommendationRepositoryModuleParam,
        batchRepositoryModuleParam,
        welcomeRepositoryModuleParam,
        navigationModuleParam,
        lessonDownloadModuleParam,
        appUpdateHelperModuleParam,
        bugSnagModuleParam,
        lmRepositoryModuleParam,
        exceptionLoggerModuleParam,
        enrollmentsRepositoryModuleParam,
        notesRepositoryModuleParam,
        themeModuleParam,
        dialogModuleParam,
        savedRepositoryModuleParam,
        feedbackModuleParam,
        lmpRepositoryModuleParam,
        feedRepositoryModuleParam,
        educatorRepositoryModuleParam,
        applicationParam);
    // The last step must finish before the constructor returns. The getters below call get() on
    // fields, and any field still null at that point throws a NullPointerException.
    initialize3(
        analyticsModuleParam,
        serviceModuleParam,
        databaseModuleParam,
        appModuleParam,
        workerModuleParam,
        plannerCommonModuleParam,
        gloRepositoryModuleParam,
        recommendationRepositoryModuleParam,
        batchRepositoryModuleParam,
        welcomeRepositoryModuleParam,
        navigationModuleParam,
        lessonDownloadModuleParam,
        appUpdateHelperModuleParam,
        bugSnagModuleParam,
        lmRepositoryModuleParam,
        exceptionLoggerModuleParam,
        enrollmentsRepositoryModuleParam,
        notesRepositoryModuleParam,
        themeModuleParam,
        dialogModuleParam,
        savedRepositoryModuleParam,
        feedbackModuleParam,
        lmpRepositoryModuleParam,
        feedRepositoryModuleParam,
        educatorRepositoryModuleParam,
        applicationParam);
  }

  /**
   * Each call returns a new Builder, so builders are never shared between callers. Every call to
   * build produces a separate graph with its own providers.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Builds a new NotesEvents on every call rather than caching one. Callers that need a single
   * shared instance must keep the result themselves. It throws a NullPointerException if
   * providesAnalyticsManagerProvider has not been set by the initializers.
   */
  public final NotesEvents getNotesEvents() {
    return new NotesEvents(providesAnalyticsManagerProvider.get());
  }

  /**
   * Like getNotesEvents, this creates a new FreeTrialEvents each time, wrapping whatever
   * providesAnalyticsManagerProvider.get() returns for that call.
   */
  public final FreeTrialEvents getFreeTrialEvents() {
    return new FreeTrialEvents(providesAnalyticsManagerProvider.get());
  }
}
