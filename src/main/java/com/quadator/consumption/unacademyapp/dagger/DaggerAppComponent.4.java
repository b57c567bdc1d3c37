package com.quadator.consumption.unacademyapp.dagger;
import android.app.Application;
import androidx.work.WorkManager;
import com.quadator.askadoubt.repo.AadRepository;
import com.quadator.askadoubt.repo.AadRepository_Factory;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.askadoubt.viewmodel.AadViewModel_Factory;
import com.quadator.browse.dagger.EducatorRepositoryModule;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.ExperimentRepository;
import com.quadator.consumption.baseRepos.FreeTrialRepository;
import com.quadator.consumption.baseRepos.FreeTrialRepository_Factory;
import com.quadator.consumption.baseRepos.PaymentsCommonRepository;
import com.quadator.consumption.baseRepos.PaymentsServiceRepo;
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel_Factory;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule;
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface;
import com.quadator.consumption.networkingModule.apiServices.AadService;
import com.quadator.consumption.networkingModule.apiServices.BatchApiService;
import com.quadator.consumption.networkingModule.apiServices.BookClassService;
import com.quadator.consumption.networkingModule.apiServices.CLXService;
import com.quadator.consumption.networkingModule.apiServices.CalendarService;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.apiServices.EnrollmentsService;
import com.quadator.consumption.networkingModule.apiServices.FeedbackService;
import com.quadator.consumption.networkingModule.apiServices.FreeTrialService;
import com.quadator.consumption.networkingModule.apiServices.GLOService;
import com.quadator.consumption.networkingModule.apiServices.GroupService;
import com.quadator.consumption.networkingModule.apiServices.LMService;
import com.quadator.consumption.networkingModule.apiServices.MenuService;
import com.quadator.consumption.networkingModule.apiServices.NotesService;
import com.quadator.consumption.networkingModule.apiServices.PaymentService;
import com.quadator.consumption.networkingModule.apiServices.PlannerService;
import com.quadator.consumption.networkingModule.dagger.ServiceModule;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_AadServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_BatchApiServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_BookClassServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_CalendarServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_ClxServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_EnrollmentsServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_FreeTrialServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_GloServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_GroupServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_LmServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_MenuServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_NotesServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_PreSubscriptionFeedbackServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_PreSubscriptionServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_ProfileServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_RecommendationServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_S3ClientFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_S3UploadServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_SavedServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_WelcomeFeedServiceFactory;
import com.quadator.consumption.setup.glo.GLOViewModel;
import com.quadator.consumption.setup.glo.GLOViewModel_Factory;
import com.quadator.consumption.setup.glo.GoalSelectionViewModel;
import com.quadator.consumption.setup.glo.GoalSelectionViewModel_Factory;
import com.quadator.consumption.setup.glo.di.GloRepositoryModule;
import com.quadator.consumption.setup.glo.di.GloRepositoryModule_ProvidesGloRepositoryFactory;
import com.quadator.consumption.setup.glo.events.GLOEvents;
import com.quadator.consumption.setup.glo.events.GLOEvents_Factory;
import com.quadator.consumption.setup.glo.models.GLOBlockerViewModel;
import com.quadator.consumption.setup.glo.models.GLOBlockerViewModel_Factory;
import com.quadator.consumption.setup.recommendation.RecommendationViewModel_Factory;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationRepositoryModule;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationRepositoryModule_ProvidesRecommendationRepositoryFactory;
import com.quadator.consumption.unacademyapp.bugsnag.BugSnagModule;
import com.quadator.consumption.unacademyapp.dialog.DialogModule;
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel;
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel_Factory;
import com.quadator.consumption.unacademyapp.segment.dagger.AnalyticsModule;
import com.quadator.consumption.unacademyapp.theme.ThemeModule;
import com.quadator.enrollments.EnrollmentsViewModel;
import com.quadator.enrollments.EnrollmentsViewModel_Factory;
import com.quadator.enrollments.dagger.EnrollmentsRepositoryModule;
import com.quadator.enrollments.dagger.EnrollmentsRepositoryModule_ProvidesEnrollmentsRepositoryFactory;
import com.quadator.livementorship.di.LmRepositoryModule;
import com.quadator.livementorship.di.LmRepositoryModule_ProvidesLmRepositoryFactory;
import com.quadator.livementorship.di.LmRepositoryModule_ProvidesS3RepositoryFactory;
import com.quadator.livementorship.viewmodels.LMViewModel;
import com.quadator.livementorship.viewmodels.LMViewModel_Factory;
import com.quadator.notes.NotesErrorViewModel;
import com.quadator.notes.NotesErrorViewModel_Factory;
import com.quadator.notes.NotesEvents;
import com.quadator.notes.NotesEvents_Factory;
import com.quadator.notes.NotesFeedbackViewModel;
import com.quadator.notes.NotesFeedbackViewModel_Factory;
import com.quadator.notes.NotesViewModel;
import com.quadator.notes.NotesViewModel_Factory;
import com.quadator.notes.dagger.NotesRepositoryModule;
import com.quadator.notes.dagger.NotesRepositoryModule_ProvidesNotesRepositoryFactory;
import com.quadator.saved.dagger.SavedRepositoryModule;
import com.quadator.saved.dagger.SavedRepositoryModule_ProvidesSavedRepositoryFactory;
import com.quadator.saved.viewmodel.QuestionReportViewModel_Factory;
import com.quadator.saved.viewmodel.SavedNotesViewModel_Factory;
import com.quadator.saved.viewmodel.SavedQuestionDetailViewModel_Factory;
import com.quadator.saved.viewmodel.SavedQuestionViewModel_Factory;
import com.quadator.saved.viewmodel.SavedSessionViewModel_Factory;
import com.quadator.saved.viewmodel.SavedTestViewModel_Factory;
import com.quadator.saved.viewmodel.SavedViewModel_Factory;
import com.quadator.unacademyhome.batch.dagger.BatchRepositoryModule;
import com.quadator.unacademyhome.batch.dagger.BatchRepositoryModule_ProvidesBatchRepositoryFactory;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel_Factory;
import com.quadator.unacademyhome.bookClass.BookClassRepository;
import com.quadator.unacademyhome.bookClass.BookClassRepository_Factory;
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel;
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel_Factory;
import com.quadator.unacademyhome.calendar.data.CalendarRepository;
import com.quadator.unacademyhome.calendar.data.CalendarRepository_Factory;
import com.quadator.unacademyhome.calendar.data.remote.CalendarRemoteDataSource;
import com.quadator.unacademyhome.calendar.data.remote.CalendarRemoteDataSource_Factory;
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel;
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel_Factory;
import com.quadator.unacademyhome.di.module.WorkerModule;
import com.quadator.unacademyhome.di.module.WorkerModule_GetWorkManagerFactory;
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule;
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule_ProvidesLanguageSelectionRepositoryFactory;
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule_ProvidesPaymentRepositoryFactory;
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule_ProvidesPlannerItemClickRepositoryFactory;
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule_ProvidesPlannerPrefFactory;
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule_ProvidesPlannerRepoFactory;
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule_ProvidesPreSubscriptionRepositoryFactory;
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule_ProvidesPreSubscriptionSharePrefFactory;
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel;
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel_Factory;
import com.quadator.unacademyhome.feedback.FeedbackRepo;
import com.quadator.unacademyhome.feedback.FeedbackRepo_Factory;
import com.quadator.unacademyhome.feedback.FeedbackViewModel;
import com.quadator.unacademyhome.feedback.FeedbackViewModel_Factory;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackViewModel;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackViewModel_Factory;
import com.quadator.unacademyhome.groups.GroupRepository;
import com.quadator.unacademyhome.groups.GroupRepository_Factory;
import com.quadator.unacademyhome.groups.GroupsViewModel;
import com.quadator.unacademyhome.groups.GroupsViewModel_Factory;
import com.quadator.unacademyhome.lmp.dagger.LmpRepositoryModule;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedRepositoryModule;
import com.quadator.unacademyhome.menu.MenuRepository;
import com.quadator.unacademyhome.menu.MenuRepository_Factory;
import com.quadator.unacademyhome.menu.data.remote.MenuRemoteDataStore;
import com.quadator.unacademyhome.menu.data.remote.MenuRemoteDataStore_Factory;
import com.quadator.unacademyhome.menu.viewmodel.MenuViewModel;
import com.quadator.unacademyhome.menu.viewmodel.MenuViewModel_Factory;
import com.quadator.unacademyhome.planner.addCoursePlanner.events.AddCourseToPlannerEvent;
import com.quadator.unacademyhome.planner.addCoursePlanner.events.AddCourseToPlannerEvent_Factory;
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel;
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel_Factory;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionViewModel;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionViewModel_Factory;
import com.quadator.unacademyhome.planner.ui.PlannerViewModel;
import com.quadator.unacademyhome.planner.ui.PlannerViewModel_Factory;
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetViewModel;
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetViewModel_Factory;
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetViewModel_Factory;
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetViewModel_Factory;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeRepositoryModule;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeRepositoryModule_ProvidesWelcomeRepositoryFactory;
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents;
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents_Factory;
import com.quadator.unacademyhome.presubscription.repository.OffersRepository;
import com.quadator.unacademyhome.presubscription.repository.OffersRepository_Factory;
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionFeedbackRepository;
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionFeedbackRepository_Factory;
import com.quadator.unacademyhome.presubscription.repository.TtuRepository_Factory;
import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel;
import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel_Factory;
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionFeedBackViewModel;
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionFeedBackViewModel_Factory;
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionViewModel_Factory;
import com.quadator.unacademyhome.presubscription.viewModel.TtuViewModel_Factory;
import com.quadator.unacademyhome.presubscription.viewModel.WelcomeViewModel_Factory;
import com.quadator.unacademyhome.profile.ProfileRepository;
import com.quadator.unacademyhome.profile.ProfileRepository_Factory;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel_Factory;
import com.quadator.unacademyhome.profile.viewmodel.WeeklySummaryViewModel_Factory;
import com.quadator.unacademyhome.settings.epoxy.controller.SettingsController_Factory;
import com.quadator.unacademyhome.settings.viewmodel.SettingsViewModel_Factory;
import com.quadator.unacademyhome.unlock.UnlockViewModel_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Object graph behind AppComponent. Each field holds the Provider for one binding. Fields wrapped
 * in DoubleCheck.provider build their object on the first get() and return that same instance for
 * the life of this component. Unwrapped factories build a new object on every get(), so three
 * get() calls give one shared instance in the first case and three separate instances in the
 * second.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<AadRepository> aadRepositoryProvider;

  private Provider<AadService> aadServiceProvider;

  private Provider<AadViewModel> aadViewModelProvider;

  private Provider<AddCoursePlannerViewModel> addCoursePlannerViewModelProvider;

  private Provider<AddCourseToPlannerEvent> addCourseToPlannerEventProvider;

  private Provider<Application> applicationProvider;

  private Provider<BatchApiService> batchApiServiceProvider;

  private Provider<BatchViewModel> batchViewModelProvider;

  private Provider<BookClassRepository> bookClassRepositoryProvider;

  private Provider<BookClassService> bookClassServiceProvider;

  private Provider<CalendarDrawerViewModel> calendarDrawerViewModelProvider;

  private Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider;

  private Provider<CalendarRepository> calendarRepositoryProvider;

  private Provider<CalendarService> calendarServiceProvider;

  private Provider<CheckoutViewModel> checkoutViewModelProvider;

  private Provider<CLXService> clxServiceProvider;

  private Provider<CmsService> cmsServiceProvider;

  private Provider<CombatBottomSheetViewModel> combatBottomSheetViewModelProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<DownloadViewModel> downloadViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<EnrollmentsService> enrollmentsServiceProvider;

  private Provider<EnrollmentsViewModel> enrollmentsViewModelProvider;

  private Provider<ExperimentRepository> experimentRepositoryProvider;

  private Provider<FeedbackRepo> feedbackRepoProvider;

  private Provider<FeedbackService> feedbackServiceProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  private Provider<FreeTrialEvents> freeTrialEventsProvider;

  private Provider<FreeTrialFeedbackViewModel> freeTrialFeedbackViewModelProvider;

  private Provider<FreeTrialRepository> freeTrialRepositoryProvider;

  private Provider<FreeTrialService> freeTrialServiceProvider;

  private Provider<GLOBlockerViewModel> gLOBlockerViewModelProvider;

  private Provider<GLOEvents> gLOEventsProvider;

  private Provider<GLOViewModel> gLOViewModelProvider;

  private Provider<ApplicationSharedPrefProvider> getApplicationSharedPrefProvider;

  private Provider<GenericPlannerItemDaoHelperInterface>
      getGenericPlannerItemDaoHelperInterfaceProvider;

  private Provider<GoalItemDaoHelperInterface> getGoalItemDaoHelperProvider;

  private Provider<ItemPopulationInfoDaoHelperInterface>
      getItemPopulationInfoDaoHelperProvider;

  private Provider<SharedPreferenceSingleton> getSharedPreferenceSingletonProvider;

  private Provider<WorkManager> getWorkManagerProvider;

  private Provider<GLOService> gloServiceProvider;

  private Provider<GoalSelectionViewModel>
      goalSelectionViewModelProvider;

  private Provider<GroupRepository> groupRepositoryProvider;

  private Provider<GroupService> groupServiceProvider;

  private Provider<GroupsViewModel> groupsViewModelProvider;

  private Provider<LMViewModel> lMViewModelProvider;

  private Provider<LanguageSelectionViewModel> languageSelectionViewModelProvider;

  private Provider<LMService> lmServiceProvider;

  private Provider<MenuRemoteDataStore> menuRemoteDataStoreProvider;

  private Provider<MenuRepository> menuRepositoryProvider;

  private Provider<MenuService> menuServiceProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<NotesErrorViewModel> notesErrorViewModelProvider;

  private Provider<NotesEvents> notesEventsProvider;

  private Provider<NotesFeedbackViewModel> notesFeedbackViewModelProvider;

  private Provider<NotesService> notesServiceProvider;

  private Provider<NotesViewModel> notesViewModelProvider;

  private Provider<OffersRepository> offersRepositoryProvider;

  private Provider<OffersViewModel> offersViewModelProvider;

  private Provider<com.quadator.consumption.setup.glo.events.OnboardingEvents>
      onboardingEventsProvider2;

  private Provider<PaymentService> paymentServiceProvider;

  private Provider<PaymentsCommonRepository> paymentsCommonRepositoryProvider;

  private Provider<PaymentsServiceRepo> paymentsServiceRepoProvider;

  private Provider<PlannerService> plannerServiceProvider;

  private Provider<PlannerViewModel> plannerViewModelProvider;

  private Provider<PreSubscriptionFeedBackViewModel> preSubscriptionFeedBackViewModelProvider;

  private Provider<PreSubscriptionFeedbackRepository> preSubscriptionFeedbackRepositoryProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Assigns a second batch of providers. Each Factory.create call stores the Provider references
   * it is given at the moment it runs. Every provider field passed in here must therefore already
   * be assigned, either by an earlier line of this method or before this method is called. A field
   * that is still null is stored as null, and the binding then fails only when get() is first
   * called, not here. When reordering lines, keep each assignment above its first use as an
   * argument.
   */
  public final void initialize2(AnalyticsModule analyticsModule, ServiceModule serviceModule,
      DatabaseModule databaseModule, AppModule appModule, WorkerModule workerModule,
      PlannerCommonModule plannerCommonModule, GloRepositoryModule gloRepositoryModule,
      RecommendationRepositoryModule recommendationRepositoryModule,
      BatchRepositoryModule batchRepositoryModule, WelcomeRepositoryModule welcomeRepositoryModule,
      NavigationModule navigationModule, LessonDownloadModule lessonDownloadModule,
      AppUpdateHelperModule appUpdateHelperModule, BugSnagModule bugSnagModule,
      LmRepositoryModule lmRepositoryModule, ExceptionLoggerModule exceptionLoggerModule,
      EnrollmentsRepositoryModule enrollmentsRepositoryModule,
      NotesRepositoryModule notesRepositoryModule, ThemeModule themeModule,
      DialogModule dialogModule, SavedRepositoryModule savedRepositoryModule,
      FeedbackModule feedbackModule, LmpRepositoryModule lmpRepositoryModule,
      FeedRepositoryModule feedRepositoryModule, EducatorRepositoryModule educatorRepositoryModule,
      Application application) {
    // WorkManager is obtained from the application and cached, so every consumer, including
    // PlannerViewModel below, shares one instance. applicationProvider must be set before this
    // runs.
    this.getWorkManagerProvider = DoubleCheck.provider(WorkerModule_GetWorkManagerFactory.create(workerModule, applicationProvider));
    // Unlike the other services in this method, CLXService is built on
    // provideNonAuthenticatedClientProvider rather than provideClientProvider, and it also takes
    // the application. It is cached, so there is one CLXService per component.
    this.clxServiceProvider = DoubleCheck.provider(ServiceModule_ClxServiceFactory.create(serviceModule, provideNonAuthenticatedClientProvider, applicationProvider));
    // One planner repository per component. plannerServiceProvider is also passed to the
    // item-click repository and the saved repository below, so all three share the same service
    // instance.
    this.providesPlannerRepoProvider = DoubleCheck.provider(PlannerCommonModule_ProvidesPlannerRepoFactory.create(plannerCommonModule, plannerServiceProvider));
    this.providesPaymentRepositoryProvider = DoubleCheck.provider(PlannerCommonModule_ProvidesPaymentRepositoryFactory.create(plannerCommonModule, paymentServiceProvider));
    // The feedback local source is cached. FeedbackRepo, PlannerViewModel and
    // PreSubscriptionViewModel therefore all see the same instance, even though FeedbackRepo
    // itself is not cached.
    this.providesFeedbackLocalSourceProvider = DoubleCheck.provider(FeedbackModule_ProvidesFeedbackLocalSourceFactory.create(feedbackModule, getSharedPreferenceSingletonProvider));
    // Unscoped, so each view model that takes feedbackRepoProvider gets its own FeedbackRepo, all
    // built on the shared feedback service and local source. It must be assigned before the four
    // view models below that read it.
    this.feedbackRepoProvider = FeedbackRepo_Factory.create(feedbackServiceProvider, providesFeedbackLocalSourceProvider);
    this.providesMiscHelperProvider = DoubleCheck.provider(AppModule_ProvidesMiscHelperFactory.create(appModule));
    // PlannerViewModel is unscoped and gets a new instance per get(). Every singleton argument
    // must be assigned before this line, including the miscellaneous helper created just above.
    this.plannerViewModelProvider = PlannerViewModel_Factory.create(getWorkManagerProvider, clxServiceProvider, providesGenericCardProvider, getGenericPlannerItemDaoHelperInterfaceProvider, topGenericCardProvider, getItemPopulationInfoDaoHelperProvider, getSharedPreferenceSingletonProvider, providesPlannerRepoProvider, provideNavigationHelperProvider, commonRepositoryProvider, providesPaymentRepositoryProvider, getApplicationSharedPrefProvider, experimentRepositoryProvider, providesFeedbackLocalSourceProvider, feedbackRepoProvider, provideColorUtilsProvider, providesMoshiProvider, providesMiscHelperProvider, providesMiscHelperProvider);
    // The calendar chain is one cached service under unscoped layers. Each CalendarDrawerViewModel
    // gets its own data source and repository, but they all call the same CalendarService.
    this.calendarServiceProvider = DoubleCheck.provider(ServiceModule_CalendarServiceFactory.create(serviceModule, provideClientProvider));
    this.calendarRemoteDataSourceProvider = CalendarRemoteDataSource_Factory.create(calendarServiceProvider);
    this.calendarRepositoryProvider = CalendarRepository_Factory.create(calendarRemoteDataSourceProvider);
    this.calendarDrawerViewModelProvider = CalendarDrawerViewModel_Factory.create(calendarRepositoryProvider);
    // The planner preferences are cached from the application. Both the item-click repository and
    // the language selection repository below read the same instance.
    this.providesPlannerPrefProvider = DoubleCheck.provider(PlannerCommonModule_ProvidesPlannerPrefFactory.create(plannerCommonModule, applicationProvider));
    // Shared by the test, session and combat bottom sheet view models. Assign it before those
    // three lines.
    this.providesPlannerItemClickRepositoryProvider = DoubleCheck.provider(PlannerCommonModule_ProvidesPlannerItemClickRepositoryFactory.create(plannerCommonModule, plannerServiceProvider, providesPlannerPrefProvider));
    this.testBottomSheetViewModelProvider = TestBottomSheetViewModel_Factory.create(providesPlannerItemClickRepositoryProvider, provideNavigationHelperProvider, commonRepositoryProvider);
    // Cached lesson-download helper. The session bottom sheet is the only consumer wired in this
    // method.
    this.provideLessonDownloadModuleProvider = DoubleCheck.provider(LessonDownloadModule_ProvideLessonDownloadModuleFactory.create(lessonDownloadModule));
    this.sessionBottomSheetViewModelProvider = SessionBottomSheetViewModel_Factory.create(providesPlannerItemClickRepositoryProvider, provideNavigationHelperProvider, provideLessonDownloadModuleProvider, providesMoshiProvider);
    this.combatBottomSheetViewModelProvider = CombatBottomSheetViewModel_Factory.create(providesPlannerItemClickRepositoryProvider, provideNavigationHelperProvider, commonRepositoryProvider);
    this.groupServiceProvider = DoubleCheck.provider(ServiceModule_GroupServiceFactory.create(serviceModule, provideClientProvider));
    this.groupRepositoryProvider = GroupRepository_Factory.create(groupServiceProvider);
    // userRepositoryProvider and commonRepositoryProvider are read here and by most later view
    // models, so both must be set before this method runs.
    this.groupsViewModelProvider = GroupsViewModel_Factory.create(groupRepositoryProvider, commonRepositoryProvider, userRepositoryProvider);
    this.menuServiceProvider = DoubleCheck.provider(ServiceModule_MenuServiceFactory.create(serviceModule, provideClientProvider));
    this.menuRemoteDataStoreProvider = MenuRemoteDataStore_Factory.create(menuServiceProvider);
    this.menuRepositoryProvider = MenuRepository_Factory.create(menuRemoteDataStoreProvider);
    this.menuViewModelProvider = MenuViewModel_Factory.create(menuRepositoryProvider, provideNavigationHelperProvider, userRepositoryProvider, commonRepositoryProvider, getGenericPlannerItemDaoHelperInterfaceProvider, getApplicationSharedPrefProvider, providesMoshiProvider);
    this.profileServiceProvider = DoubleCheck.provider(ServiceModule_ProfileServiceFactory.create(serviceModule, provideClientProvider));
    this.gloServiceProvider = DoubleCheck.provider(ServiceModule_GloServiceFactory.create(serviceModule, provideClientProvider));
    // Unscoped, so ProfileViewModel and WeeklySummaryViewModel each get a separate
    // ProfileRepository over the same profile, CMS and GLO services. gloServiceProvider is
    // assigned on the line above for this reason. It is also needed later by the GLO repository.
    this.profileRepositoryProvider = ProfileRepository_Factory.create(profileServiceProvider, cmsServiceProvider, gloServiceProvider);
    this.welcomeFeedServiceProvider = DoubleCheck.provider(ServiceModule_WelcomeFeedServiceFactory.create(serviceModule, provideClientProvider));
    // The welcome repository is cached and shared by ProfileViewModel and WelcomeViewModel. The
    // welcome feed service must be assigned first, on the line above.
    this.providesWelcomeRepositoryProvider = DoubleCheck.provider(WelcomeRepositoryModule_ProvidesWelcomeRepositoryFactory.create(welcomeRepositoryModule, welcomeFeedServiceProvider));
    // GLOEvents is unscoped. It is created here so that both ProfileViewModel, on the next line,
    // and GLOViewModel further down can take it. Each of them gets a fresh events object.
    this.gLOEventsProvider = GLOEvents_Factory.create(providesAnalyticsManagerProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(profileRepositoryProvider, userRepositoryProvider, commonRepositoryProvider, providesWelcomeRepositoryProvider, getGenericPlannerItemDaoHelperInterfaceProvider, gLOEventsProvider);
    this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(feedbackRepoProvider, getGenericPlannerItemDaoHelperInterfaceProvider, commonRepositoryProvider, getApplicationSharedPrefProvider);
    // Must come before FreeTrialFeedbackViewModel, PreSubscriptionViewModel and WelcomeViewModel,
    // which all take this provider.
    this.freeTrialEventsProvider = FreeTrialEvents_Factory.create(providesAnalyticsManagerProvider);
    this.freeTrialFeedbackViewModelProvider = FreeTrialFeedbackViewModel_Factory.create(feedbackRepoProvider, commonRepositoryProvider, userRepositoryProvider, freeTrialEventsProvider);
    this.preSubscriptionServiceProvider = DoubleCheck.provider(ServiceModule_PreSubscriptionServiceFactory.create(serviceModule, provideClientProvider));
    this.providesPreSubscriptionSharePrefProvider = DoubleCheck.provider(PlannerCommonModule_ProvidesPreSubscriptionSharePrefFactory.create(plannerCommonModule, applicationProvider));
    // One pre-subscription repository per component, built from the pre-subscription service and
    // its own shared preferences. PreSubscriptionViewModel, WelcomeViewModel and BatchViewModel
    // all share it.
    this.providesPreSubscriptionRepositoryProvider = DoubleCheck.provider(PlannerCommonModule_ProvidesPreSubscriptionRepositoryFactory.create(plannerCommonModule, preSubscriptionServiceProvider, providesPreSubscriptionSharePrefProvider));
    this.bookClassServiceProvider = DoubleCheck.provider(ServiceModule_BookClassServiceFactory.create(serviceModule, provideClientProvider));
    this.bookClassRepositoryProvider = BookClassRepository_Factory.create(bookClassServiceProvider);
    this.freeTrialServiceProvider = DoubleCheck.provider(ServiceModule_FreeTrialServiceFactory.create(serviceModule, provideClientProvider));
    // Unscoped repository over a cached FreeTrialService. The pre-subscription, welcome and LM
    // view models each get their own repository instance.
    this.freeTrialRepositoryProvider = FreeTrialRepository_Factory.create(freeTrialServiceProvider);
    // Takes thirteen dependencies. ttuCommonRepoProvider and providesMoshiProvider are not
    // assigned in this method and must already be set.
    this.preSubscriptionViewModelProvider = PreSubscriptionViewModel_Factory.create(providesPreSubscriptionRepositoryProvider, bookClassRepositoryProvider, providesPaymentRepositoryProvider, commonRepositoryProvider, userRepositoryProvider, experimentRepositoryProvider, feedbackRepoProvider, ttuCommonRepoProvider, providesFeedbackLocalSourceProvider, freeTrialEventsProvider, freeTrialRepositoryProvider, providesMiscHelperProvider, providesMoshiProvider);
    this.providesLanguageSelectionRepositoryProvider = DoubleCheck.provider(PlannerCommonModule_ProvidesLanguageSelectionRepositoryFactory.create(plannerCommonModule, providesPlannerPrefProvider));
    this.languageSelectionViewModelProvider = LanguageSelectionViewModel_Factory.create(providesLanguageSelectionRepositoryProvider, provideNavigationHelperProvider);
    this.unlockViewModelProvider = UnlockViewModel_Factory.create(userRepositoryProvider);
    // SettingsController_Factory has no dependencies and is not cached, so every SettingsViewModel
    // gets its own controller.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(userRepositoryProvider, commonRepositoryProvider, SettingsController_Factory.create());
    this.weeklySummaryViewModelProvider = WeeklySummaryViewModel_Factory.create(profileRepositoryProvider, commonRepositoryProvider);
    this.addCourseToPlannerEventProvider = AddCourseToPlannerEvent_Factory.create(providesAnalyticsManagerProvider);
    this.addCoursePlannerViewModelProvider = AddCoursePlannerViewModel_Factory.create(commonRepositoryProvider, providesPlannerRepoProvider, addCourseToPlannerEventProvider);
    this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(userRepositoryProvider, commonRepositoryProvider);
    // The GLO repository is cached and shared by GLOViewModel and GoalSelectionViewModel. It
    // reuses the GLOService assigned for the profile repository above.
    this.providesGloRepositoryProvider = DoubleCheck.provider(GloRepositoryModule_ProvidesGloRepositoryFactory.create(gloRepositoryModule, gloServiceProvider));
    // Written with the fully qualified class name and stored in onboardingEventsProvider2. Keep
    // both as they are when editing imports, since the short name is not imported.
    this.onboardingEventsProvider2 = com.quadator.consumption.setup.glo.events.OnboardingEvents_Factory.create(providesAnalyticsManagerProvider);
    // Takes the same GLOEvents provider as ProfileViewModel, plus the goal item DAO helper. That
    // helper must be set before this method runs.
    this.gLOViewModelProvider = GLOViewModel_Factory.create(providesGloRepositoryProvider, commonRepositoryProvider, provideNavigationHelperProvider, gLOEventsProvider, onboardingEventsProvider2, getGoalItemDaoHelperProvider, providesMiscHelperProvider);
    this.goalSelectionViewModelProvider = GoalSelectionViewModel_Factory.create(providesGloRepositoryProvider, userRepositoryProvider, commonRepositoryProvider);
    this.gLOBlockerViewModelProvider = GLOBlockerViewModel_Factory.create(commonRepositoryProvider, userRepositoryProvider);
    // Recommendation service and repository are both cached. RecommendationViewModel also reads
    // the shared-preference singleton directly.
    this.recommendationServiceProvider = DoubleCheck.provider(ServiceModule_RecommendationServiceFactory.create(serviceModule, provideClientProvider));
    this.providesRecommendationRepositoryProvider = DoubleCheck.provider(RecommendationRepositoryModule_ProvidesRecommendationRepositoryFactory.create(recommendationRepositoryModule, recommendationServiceProvider));
    this.recommendationViewModelProvider = RecommendationViewModel_Factory.create(commonRepositoryProvider, providesRecommendationRepositoryProvider, getSharedPreferenceSingletonProvider);
    this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(providesWelcomeRepositoryProvider, providesPreSubscriptionRepositoryProvider, freeTrialRepositoryProvider, commonRepositoryProvider, userRepositoryProvider, experimentRepositoryProvider, freeTrialEventsProvider, getApplicationSharedPrefProvider, providesMoshiProvider, ttuCommonRepoProvider, providesMiscHelperProvider);
    // ttuServiceProvider must already be assigned, because the repository factory stores it here.
    this.ttuRepositoryProvider = TtuRepository_Factory.create(ttuServiceProvider);
    // Unlike every other view model in this method, TtuViewModel is wrapped in DoubleCheck. One
    // TtuViewModel instance is returned for the whole component rather than a new one per request.
    this.ttuViewModelProvider = DoubleCheck.provider(TtuViewModel_Factory.create(ttuRepositoryProvider));
    this.preSubscriptionFeedbackServiceProvider = DoubleCheck.provider(ServiceModule_PreSubscriptionFeedbackServiceFactory.create(serviceModule, provideClientProvider));
    this.preSubscriptionFeedbackRepositoryProvider = PreSubscriptionFeedbackRepository_Factory.create(preSubscriptionFeedbackServiceProvider);
    this.preSubscriptionFeedBackViewModelProvider = PreSubscriptionFeedBackViewModel_Factory.create(preSubscriptionFeedbackRepositoryProvider);
    // Unscoped, and built from the payment and CMS services, which are assigned before this
    // method. Each OffersViewModel gets its own repository.
    this.offersRepositoryProvider = OffersRepository_Factory.create(paymentServiceProvider, cmsServiceProvider);
    this.offersViewModelProvider = OffersViewModel_Factory.create(offersRepositoryProvider, commonRepositoryProvider, ttuCommonRepoProvider, userRepositoryProvider);
    this.batchApiServiceProvider = DoubleCheck.provider(ServiceModule_BatchApiServiceFactory.create(serviceModule, provideClientProvider));
    // A single cached batch repository that combines the batch API, feedback and CMS services.
    // BatchViewModel is the only consumer here.
    this.providesBatchRepositoryProvider = DoubleCheck.provider(BatchRepositoryModule_ProvidesBatchRepositoryFactory.create(batchRepositoryModule, batchApiServiceProvider, feedbackServiceProvider, cmsServiceProvider));
    this.batchViewModelProvider = BatchViewModel_Factory.create(providesPreSubscriptionRepositoryProvider, commonRepositoryProvider, userRepositoryProvider, providesBatchRepositoryProvider, ttuCommonRepoProvider);
    this.lmServiceProvider = DoubleCheck.provider(ServiceModule_LmServiceFactory.create(serviceModule, provideClientProvider));
    // The LM repository is cached. LMViewModel also takes the free trial repository created
    // earlier, so that line must stay above this block.
    this.providesLmRepositoryProvider = DoubleCheck.provider(LmRepositoryModule_ProvidesLmRepositoryFactory.create(lmRepositoryModule, lmServiceProvider));
    this.lMViewModelProvider = LMViewModel_Factory.create(providesLmRepositoryProvider, commonRepositoryProvider, userRepositoryProvider, freeTrialRepositoryProvider, providesMiscHelperProvider);
    // The S3 client and upload service are separate cached services, both on the authenticated
    // client. The S3 repository is provided through LmRepositoryModule and combines them, so both
    // must be assigned before it.
    this.s3ClientProvider = DoubleCheck.provider(ServiceModule_S3ClientFactory.create(serviceModule, provideClientProvider));
    this.s3UploadServiceProvider = DoubleCheck.provider(ServiceModule_S3UploadServiceFactory.create(serviceModule, provideClientProvider));
    this.providesS3RepositoryProvider = DoubleCheck.provider(LmRepositoryModule_ProvidesS3RepositoryFactory.create(lmRepositoryModule, s3ClientProvider, s3UploadServiceProvider));
    this.s3ViewModelProvider = S3ViewModel_Factory.create(providesS3RepositoryProvider);
    this.enrollmentsServiceProvider = DoubleCheck.provider(ServiceModule_EnrollmentsServiceFactory.create(serviceModule, provideClientProvider));
    this.providesEnrollmentsRepositoryProvider = DoubleCheck.provider(EnrollmentsRepositoryModule_ProvidesEnrollmentsRepositoryFactory.create(enrollmentsRepositoryModule, enrollmentsServiceProvider));
    // topologyRepositoryProvider and providesMoshiInterfaceProvider are not assigned in this
    // method and must already be set. The saved view models below read them too.
    this.enrollmentsViewModelProvider = EnrollmentsViewModel_Factory.create(userRepositoryProvider, commonRepositoryProvider, providesEnrollmentsRepositoryProvider, provideNavigationHelperProvider, topologyRepositoryProvider, providesMoshiInterfaceProvider);
    this.notesServiceProvider = DoubleCheck.provider(ServiceModule_NotesServiceFactory.create(serviceModule, provideClientProvider));
    // The notes repository is cached and used by NotesViewModel. The notes feedback and error view
    // models instead share providesNotesFeedbackRepositoryProvider, which must already be set.
    this.providesNotesRepositoryProvider = DoubleCheck.provider(NotesRepositoryModule_ProvidesNotesRepositoryFactory.create(notesRepositoryModule, notesServiceProvider));
    this.notesViewModelProvider = NotesViewModel_Factory.create(providesNotesRepositoryProvider, userRepositoryProvider, getApplicationSharedPrefProvider, providesMoshiProvider, provideNavigationHelperProvider);
    // Created before the notes feedback and error view models. Each gets a fresh NotesEvents
    // object.
    this.notesEventsProvider = NotesEvents_Factory.create(providesAnalyticsManagerProvider);
    this.notesFeedbackViewModelProvider = NotesFeedbackViewModel_Factory.create(providesNotesFeedbackRepositoryProvider, notesEventsProvider, commonRepositoryProvider);
    this.notesErrorViewModelProvider = NotesErrorViewModel_Factory.create(providesNotesFeedbackRepositoryProvider, notesEventsProvider, commonRepositoryProvider);
    this.aadServiceProvider = DoubleCheck.provider(ServiceModule_AadServiceFactory.create(serviceModule, provideClientProvider));
    this.aadRepositoryProvider = AadRepository_Factory.create(aadServiceProvider);
    // AadViewModel receives both the repository and the service. The service is cached, so the
    // view model and its repository call the same AadService instance.
    this.aadViewModelProvider = AadViewModel_Factory.create(commonRepositoryProvider, aadRepositoryProvider, aadServiceProvider, providesMoshiProvider, provideNavigationHelperProvider);
    this.savedServiceProvider = DoubleCheck.provider(ServiceModule_SavedServiceFactory.create(serviceModule, provideClientProvider));
    // One cached saved repository over the saved, planner and feedback services. It is shared by
    // all seven saved view models that follow, so it must stay above them.
    this.providesSavedRepositoryProvider = DoubleCheck.provider(SavedRepositoryModule_ProvidesSavedRepositoryFactory.create(savedRepositoryModule, savedServiceProvider, plannerServiceProvider, feedbackServiceProvider));
    this.savedViewModelProvider = SavedViewModel_Factory.create(commonRepositoryProvider, providesSavedRepositoryProvider, topologyRepositoryProvider);
    this.savedSessionViewModelProvider = SavedSessionViewModel_Factory.create(commonRepositoryProvider, providesSavedRepositoryProvider, providesMoshiInterfaceProvider);
    this.savedTestViewModelProvider = SavedTestViewModel_Factory.create(providesSavedRepositoryProvider);
    this.savedQuestionViewModelProvider = SavedQuestionViewModel_Factory.create(providesSavedRepositoryProvider, providesMoshiInterfaceProvider);
    this.savedNotesViewModelProvider = SavedNotesViewModel_Factory.create(providesSavedRepositoryProvider, providesMoshiInterfaceProvider);
    this.savedQuestionDetailViewModelProvider = SavedQuestionDetailViewModel_Factory.create(providesSavedRepositoryProvider);
    this.questionReportViewModelProvider = QuestionReportViewModel_Factory.create(providesSavedRepositoryProvider);
    this.downloadViewModelProvider = DownloadViewModel_Factory.create(commonRepositoryProvider, providesMoshiProvider, provideNavigationHelperProvider);
    // Both payments repositories and the experiment repository are read here but not assigned in
    // this method, so they must be set before it runs.
    this.checkoutViewModelProvider = CheckoutViewModel_Factory.create(commonRepositoryProvider, paymentsCommonRepositoryProvider, paymentsServiceRepoProvider, userRepositoryProvider, experimentRepositoryProvider);
  }
}
