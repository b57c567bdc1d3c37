package com.quadator.consumption.unacademyapp.dagger;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import com.squareup.moshi.Moshi;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.browse.dagger.EducatorRepositoryModule;
import com.quadator.browse.dagger.EducatorRepositoryModule_ProvidesEducatorRepositoryFactory;
import com.quadator.browse.data.BrowseRepository;
import com.quadator.browse.data.BrowseRepository_Factory;
import com.quadator.browse.repo.EducatorRepository;
import com.quadator.browse.viewmodel.BatchesViewModel;
import com.quadator.browse.viewmodel.BatchesViewModel_Factory;
import com.quadator.browse.viewmodel.BrowseHomeBatchesViewModel;
import com.quadator.browse.viewmodel.BrowseHomeBatchesViewModel_Factory;
import com.quadator.browse.viewmodel.BrowseHomeCoursesViewModel;
import com.quadator.browse.viewmodel.BrowseHomeCoursesViewModel_Factory;
import com.quadator.browse.viewmodel.BrowseHomeEducatorsViewModel;
import com.quadator.browse.viewmodel.BrowseHomeEducatorsViewModel_Factory;
import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.browse.viewmodel.BrowseViewModel_Factory;
import com.quadator.browse.viewmodel.CoursesViewModel;
import com.quadator.browse.viewmodel.CoursesViewModel_Factory;
import com.quadator.browse.viewmodel.EducatorLevelsViewModel;
import com.quadator.browse.viewmodel.EducatorLevelsViewModel_Factory;
import com.quadator.browse.viewmodel.EducatorViewModel;
import com.quadator.browse.viewmodel.EducatorViewModel_Factory;
import com.quadator.browse.viewmodel.LevelsFAQsViewModel;
import com.quadator.browse.viewmodel.LevelsFAQsViewModel_Factory;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppUpdateHelperInterface;
import com.quadator.consumption.basestylemodule.applicationHelpers.BugSnagInterface;
import com.quadator.consumption.basestylemodule.applicationHelpers.DialogHelperInterface;
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory_Factory;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule;
import com.quadator.consumption.networkingModule.apiServices.BrowseService;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.apiServices.EducatorService;
import com.quadator.consumption.networkingModule.apiServices.LMService;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.consumption.networkingModule.dagger.ServiceModule;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_BrowseServiceFactory;
import com.quadator.consumption.networkingModule.dagger.ServiceModule_EducatorServiceFactory;
import com.quadator.consumption.setup.glo.GLOViewModel;
import com.quadator.consumption.setup.glo.GoalSelectionViewModel;
import com.quadator.consumption.setup.glo.di.GloRepositoryModule;
import com.quadator.consumption.setup.glo.models.GLOBlockerViewModel;
import com.quadator.consumption.setup.recommendation.RecommendationViewModel;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationRepositoryModule;
import com.quadator.consumption.unacademyapp.bugsnag.BugSnagModule;
import com.quadator.consumption.unacademyapp.bugsnag.BugSnagModule_ProvideBugSnagInterfaceFactory;
import com.quadator.consumption.unacademyapp.dialog.DialogModule;
import com.quadator.consumption.unacademyapp.dialog.DialogModule_ProvideDialogInterfaceFactory;
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel;
import com.quadator.consumption.unacademyapp.segment.dagger.AnalyticsModule;
import com.quadator.consumption.unacademyapp.theme.ThemeModule;
import com.quadator.consumption.unacademyapp.theme.ThemeModule_ProvideThemeInterfaceFactory;
import com.quadator.enrollments.EnrollmentsViewModel;
import com.quadator.enrollments.dagger.EnrollmentsRepositoryModule;
import com.quadator.livementorship.di.LmRepositoryModule;
import com.quadator.livementorship.viewmodels.LMViewModel;
import com.quadator.notes.NotesErrorViewModel;
import com.quadator.notes.NotesFeedbackViewModel;
import com.quadator.notes.NotesViewModel;
import com.quadator.notes.dagger.NotesRepositoryModule;
import com.quadator.saved.dagger.SavedRepositoryModule;
import com.quadator.saved.viewmodel.QuestionReportViewModel;
import com.quadator.saved.viewmodel.SavedNotesViewModel;
import com.quadator.saved.viewmodel.SavedQuestionDetailViewModel;
import com.quadator.saved.viewmodel.SavedQuestionViewModel;
import com.quadator.saved.viewmodel.SavedSessionViewModel;
import com.quadator.saved.viewmodel.SavedTestViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;
import com.quadator.unacademyhome.HomeViewModel;
import com.quadator.unacademyhome.batch.dagger.BatchRepositoryModule;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel;
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel;
import com.quadator.unacademyhome.di.module.WorkerModule;
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule;
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel;
import com.quadator.unacademyhome.feedback.FeedbackViewModel;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackViewModel;
import com.quadator.unacademyhome.groups.GroupsViewModel;
import com.quadator.unacademyhome.lmp.dagger.LmpRepositoryModule;
import com.quadator.unacademyhome.lmp.dagger.LmpRepositoryModule_ProvidesLmRepositoryFactory;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedRepositoryModule;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedRepositoryModule_ProvidesLmpFeedRepositoryFactory;
import com.quadator.unacademyhome.lmp.repository.LmpFeedRepository;
import com.quadator.unacademyhome.lmp.repository.LmpSalesRepository;
import com.quadator.unacademyhome.lmp.viewModel.LmpFeedViewModel;
import com.quadator.unacademyhome.lmp.viewModel.LmpFeedViewModel_Factory;
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel;
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel_Factory;
import com.quadator.unacademyhome.menu.viewmodel.MenuViewModel;
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionViewModel;
import com.quadator.unacademyhome.planner.ui.PlannerViewModel;
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetViewModel;
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetViewModel;
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetViewModel;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeRepositoryModule;
import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel;
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionFeedBackViewModel;
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionViewModel;
import com.quadator.unacademyhome.presubscription.viewModel.TtuViewModel;
import com.quadator.unacademyhome.presubscription.viewModel.WelcomeViewModel;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;
import com.quadator.unacademyhome.profile.viewmodel.WeeklySummaryViewModel;
import com.quadator.unacademyhome.settings.viewmodel.SettingsViewModel;
import com.quadator.unacademyhome.unlock.UnlockViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider per binding. The unchecked and rawtypes warnings
 * are suppressed for the whole class because the view model map below stores typed providers under
 * a raw Provider cast.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<AadViewModel> aadViewModelProvider;

  private Provider<AddCoursePlannerViewModel> addCoursePlannerViewModelProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<BatchViewModel> batchViewModelProvider;

  private Provider<BatchesViewModel> batchesViewModelProvider;

  private Provider<BrowseHomeBatchesViewModel> browseHomeBatchesViewModelProvider;

  private Provider<BrowseHomeCoursesViewModel> browseHomeCoursesViewModelProvider;

  private Provider<BrowseHomeEducatorsViewModel> browseHomeEducatorsViewModelProvider;

  private Provider<BrowseRepository> browseRepositoryProvider;

  private Provider<BrowseService> browseServiceProvider;

  private Provider<BrowseViewModel> browseViewModelProvider;

  private Provider<CalendarDrawerViewModel> calendarDrawerViewModelProvider;

  private Provider<CheckoutViewModel> checkoutViewModelProvider;

  private Provider<CmsService> cmsServiceProvider;

  private Provider<CombatBottomSheetViewModel> combatBottomSheetViewModelProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<CoursesViewModel> coursesViewModelProvider;

  private Provider<DownloadViewModel> downloadViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<EducatorLevelsViewModel> educatorLevelsViewModelProvider;

  private Provider<EducatorService> educatorServiceProvider;

  private Provider<EducatorViewModel> educatorViewModelProvider;

  private Provider<EnrollmentsViewModel> enrollmentsViewModelProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  private Provider<FreeTrialFeedbackViewModel> freeTrialFeedbackViewModelProvider;

  private Provider<GLOBlockerViewModel> gLOBlockerViewModelProvider;

  private Provider<GLOViewModel> gLOViewModelProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  private Provider<GoalSelectionViewModel> goalSelectionViewModelProvider;

  private Provider<GroupsViewModel> groupsViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<LMViewModel> lMViewModelProvider;

  private Provider<LanguageSelectionViewModel> languageSelectionViewModelProvider;

  private Provider<LevelsFAQsViewModel> levelsFAQsViewModelProvider;

  private Provider<LMService> lmServiceProvider;

  private Provider<LmpFeedViewModel> lmpFeedViewModelProvider;

  private Provider<LmpViewModel> lmpViewModelProvider;

  // Maps each ViewModel class to a provider for it, so a view model is only built when it is
  // looked up. A lookup must use the exact class used as the key; a subclass or interface finds no
  // entry.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<NotesErrorViewModel> notesErrorViewModelProvider;

  private Provider<NotesFeedbackViewModel> notesFeedbackViewModelProvider;

  private Provider<NotesViewModel> notesViewModelProvider;

  private Provider<OffersViewModel> offersViewModelProvider;

  private Provider<PlannerViewModel> plannerViewModelProvider;

  private Provider<PreSubscriptionFeedBackViewModel> preSubscriptionFeedBackViewModelProvider;

  private Provider<PreSubscriptionViewModel> preSubscriptionViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<BugSnagInterface> provideBugSnagInterfaceProvider;

  private Provider<ClientProvider> provideClientProvider;

  private Provider<DialogHelperInterface> provideDialogInterfaceProvider;

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<AppUpdateHelperInterface> provideProvider;

  private Provider<ThemeInterface> provideThemeInterfaceProvider;

  private Provider<EducatorRepository> providesEducatorRepositoryProvider;

  private Provider<LmpSalesRepository> providesLmRepositoryProvider2;

  private Provider<LmpFeedRepository> providesLmpFeedRepositoryProvider;

  private Provider<MiscHelperInterface> providesMiscHelperProvider;

  private Provider<Moshi> providesMoshiProvider;

  private Provider<QuestionReportViewModel> questionReportViewModelProvider;

  private Provider<RecommendationViewModel> recommendationViewModelProvider;

  private Provider<S3ViewModel> s3ViewModelProvider;

  private Provider<SavedNotesViewModel> savedNotesViewModelProvider;

  private Provider<SavedQuestionDetailViewModel> savedQuestionDetailViewModelProvider;

  private Provider<SavedQuestionViewModel> savedQuestionViewModelProvider;

  private Provider<SavedSessionViewModel> savedSessionViewModelProvider;

  private Provider<SavedViewModel> savedViewModelProvider;

  // Assigns the remaining provider fields, and the order of the assignments matters. Each
  // create(...) call keeps the Provider reference it is given at that moment and never reads the
  // field again. Any field passed in must therefore already be set, either earlier in this method
  // or before it runs. Otherwise the factory keeps null and only fails later, when get() is
  // called. Providers wrapped in DoubleCheck.provider build their value once and return that same
  // instance for the life of this component. Bare factories build a new instance on every get().
  public final void initialize3(final AnalyticsModule analyticsModuleParam,
      final ServiceModule serviceModuleParam, final DatabaseModule databaseModuleParam,
      final AppModule appModuleParam, final WorkerModule workerModuleParam,
      final PlannerCommonModule plannerCommonModuleParam,
      final GloRepositoryModule gloRepositoryModuleParam,
      final RecommendationRepositoryModule recommendationRepositoryModuleParam,
      final BatchRepositoryModule batchRepositoryModuleParam,
      final WelcomeRepositoryModule welcomeRepositoryModuleParam,
      final NavigationModule navigationModuleParam,
      final LessonDownloadModule lessonDownloadModuleParam,
      final AppUpdateHelperModule appUpdateHelperModuleParam,
      final BugSnagModule bugSnagModuleParam, final LmRepositoryModule lmRepositoryModuleParam,
      final ExceptionLoggerModule exceptionLoggerModuleParam,
      final EnrollmentsRepositoryModule enrollmentsRepositoryModuleParam,
      final NotesRepositoryModule notesRepositoryModuleParam,
      final ThemeModule themeModuleParam, final DialogModule dialogModuleParam,
      final SavedRepositoryModule savedRepositoryModuleParam,
      final FeedbackModule feedbackModuleParam, final LmpRepositoryModule lmpRepositoryModuleParam,
      final FeedRepositoryModule feedRepositoryModuleParam,
      final EducatorRepositoryModule educatorRepositoryModuleParam,
      final Application applicationParam) {
    // Wrapped in DoubleCheck so the LMP view models share one LmpSalesRepository.
    // lmServiceProvider must be assigned before this method runs.
    this.providesLmRepositoryProvider2 = DoubleCheck.provider(LmpRepositoryModule_ProvidesLmRepositoryFactory.create(lmpRepositoryModuleParam, lmServiceProvider));
    // View model factories are left unwrapped, so each get() yields a fresh LmpViewModel.
    // commonRepositoryProvider and providesMoshiProvider must already be set here.
    this.lmpViewModelProvider = LmpViewModel_Factory.create(providesLmRepositoryProvider2, commonRepositoryProvider, providesMoshiProvider, userRepositoryProvider, ttuCommonRepoProvider);
    this.providesLmpFeedRepositoryProvider = DoubleCheck.provider(FeedRepositoryModule_ProvidesLmpFeedRepositoryFactory.create(feedRepositoryModuleParam, lmServiceProvider));
    this.lmpFeedViewModelProvider = LmpFeedViewModel_Factory.create(providesLmpFeedRepositoryProvider, commonRepositoryProvider, ttuCommonRepoProvider, userRepositoryProvider, providesMiscHelperProvider, providesMoshiProvider);
    this.browseViewModelProvider = BrowseViewModel_Factory.create(commonRepositoryProvider, topologyRepositoryProvider);
    // One BrowseService for the whole component, built from provideClientProvider. That provider
    // has to be assigned before this line, and again before the educator service two steps below.
    this.browseServiceProvider = DoubleCheck.provider(ServiceModule_BrowseServiceFactory.create(serviceModuleParam, provideClientProvider));
    // BrowseRepository is not wrapped in DoubleCheck. Each of the five browse view models that
    // take it gets its own repository instance, but all of them share the single BrowseService
    // assigned just above.
    this.browseRepositoryProvider = BrowseRepository_Factory.create(browseServiceProvider);
    this.browseHomeCoursesViewModelProvider = BrowseHomeCoursesViewModel_Factory.create(browseRepositoryProvider);
    this.browseHomeBatchesViewModelProvider = BrowseHomeBatchesViewModel_Factory.create(browseRepositoryProvider);
    this.browseHomeEducatorsViewModelProvider = BrowseHomeEducatorsViewModel_Factory.create(browseRepositoryProvider);
    this.educatorServiceProvider = DoubleCheck.provider(ServiceModule_EducatorServiceFactory.create(serviceModuleParam, provideClientProvider));
    // The educator repository is built once and shared by EducatorViewModel,
    // EducatorLevelsViewModel and LevelsFAQsViewModel. It needs both educatorServiceProvider, set
    // on the previous line, and cmsServiceProvider, which must already be set.
    this.providesEducatorRepositoryProvider = DoubleCheck.provider(EducatorRepositoryModule_ProvidesEducatorRepositoryFactory.create(educatorRepositoryModuleParam, educatorServiceProvider, cmsServiceProvider));
    this.educatorViewModelProvider = EducatorViewModel_Factory.create(providesEducatorRepositoryProvider);
    this.coursesViewModelProvider = CoursesViewModel_Factory.create(browseRepositoryProvider);
    this.batchesViewModelProvider = BatchesViewModel_Factory.create(browseRepositoryProvider);
    this.educatorLevelsViewModelProvider = EducatorLevelsViewModel_Factory.create(providesEducatorRepositoryProvider);
    this.levelsFAQsViewModelProvider = LevelsFAQsViewModel_Factory.create(providesEducatorRepositoryProvider);
    // Must stay after every view model provider assignment above, because the map keeps the
    // references it is given now. The capacity of 54 matches the number of put calls. Adding or
    // removing a view model means changing both the entry and this count. The raw Provider cast is
    // needed because Provider<HomeViewModel> is not a Provider<ViewModel> under Java's invariant
    // generics. Each class key appears once; a repeated key would leave only one provider
    // reachable for that class.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(54)   .put(HomeViewModel.class, ((Provider) homeViewModelProvider))   .put(PlannerViewModel.class, ((Provider) plannerViewModelProvider))   .put(CalendarDrawerViewModel.class, ((Provider) calendarDrawerViewModelProvider))   .put(TestBottomSheetViewModel.class, ((Provider) testBottomSheetViewModelProvider))   .put(SessionBottomSheetViewModel.class, ((Provider) sessionBottomSheetViewModelProvider))   .put(CombatBottomSheetViewModel.class, ((Provider) combatBottomSheetViewModelProvider))   .put(GroupsViewModel.class, ((Provider) groupsViewModelProvider))   .put(MenuViewModel.class, ((Provider) menuViewModelProvider))   .put(ProfileViewModel.class, ((Provider) profileViewModelProvider))   .put(FeedbackViewModel.class, ((Provider) feedbackViewModelProvider))   .put(FreeTrialFeedbackViewModel.class, ((Provider) freeTrialFeedbackViewModelProvider))   .put(PreSubscriptionViewModel.class, ((Provider) preSubscriptionViewModelProvider))   .put(LanguageSelectionViewModel.class, ((Provider) languageSelectionViewModelProvider))   .put(UnlockViewModel.class, ((Provider) unlockViewModelProvider))   .put(SettingsViewModel.class, ((Provider) settingsViewModelProvider))   .put(WeeklySummaryViewModel.class, ((Provider) weeklySummaryViewModelProvider))   .put(AddCoursePlannerViewModel.class, ((Provider) addCoursePlannerViewModelProvider))   .put(EditProfileViewModel.class, ((Provider) editProfileViewModelProvider))   .put(GLOViewModel.class, ((Provider) gLOViewModelProvider))   .put(GoalSelectionViewModel.class, ((Provider) goalSelectionViewModelProvider))   .put(GLOBlockerViewModel.class, ((Provider) gLOBlockerViewModelProvider))   .put(RecommendationViewModel.class, ((Provider) recommendationViewModelProvider))   .put(WelcomeViewModel.class, ((Provider) welcomeViewModelProvider))   .put(TtuViewModel.class, ((Provider) ttuViewModelProvider))   .put(PreSubscriptionFeedBackViewModel.class, ((Provider) preSubscriptionFeedBackViewModelProvider))   .put(OffersViewModel.class, ((Provider) offersViewModelProvider))   .put(BatchViewModel.class, ((Provider) batchViewModelProvider))   .put(LMViewModel.class, ((Provider) lMViewModelProvider))   .put(S3ViewModel.class, ((Provider) s3ViewModelProvider))   .put(EnrollmentsViewModel.class, ((Provider) enrollmentsViewModelProvider))   .put(NotesViewModel.class, ((Provider) notesViewModelProvider))   .put(NotesFeedbackViewModel.class, ((Provider) notesFeedbackViewModelProvider))   .put(NotesErrorViewModel.class, ((Provider) notesErrorViewModelProvider))   .put(AadViewModel.class, ((Provider) aadViewModelProvider))   .put(SavedViewModel.class, ((Provider) savedViewModelProvider))   .put(SavedSessionViewModel.class, ((Provider) savedSessionViewModelProvider))   .put(SavedTestViewModel.class, ((Provider) savedTestViewModelProvider))   .put(SavedQuestionViewModel.class, ((Provider) savedQuestionViewModelProvider))   .put(SavedNotesViewModel.class, ((Provider) savedNotesViewModelProvider))   .put(SavedQuestionDetailViewModel.class, ((Provider) savedQuestionDetailViewModelProvider))   .put(QuestionReportViewModel.class, ((Provider) questionReportViewModelProvider))   .put(DownloadViewModel.class, ((Provider) downloadViewModelProvider))   .put(CheckoutViewModel.class, ((Provider) checkoutViewModelProvider))   .put(LmpViewModel.class, ((Provider) lmpViewModelProvider))   .put(LmpFeedViewModel.class, ((Provider) lmpFeedViewModelProvider))   .put(BrowseViewModel.class, ((Provider) browseViewModelProvider))   .put(BrowseHomeCoursesViewModel.class, ((Provider) browseHomeCoursesViewModelProvider))   .put(BrowseHomeBatchesViewModel.class, ((Provider) browseHomeBatchesViewModelProvider))   .put(BrowseHomeEducatorsViewModel.class, ((Provider) browseHomeEducatorsViewModelProvider))   .put(EducatorViewModel.class, ((Provider) educatorViewModelProvider))   .put(CoursesViewModel.class, ((Provider) coursesViewModelProvider))   .put(BatchesViewModel.class, ((Provider) batchesViewModelProvider))   .put(EducatorLevelsViewModel.class, ((Provider) educatorLevelsViewModelProvider))   .put(LevelsFAQsViewModel.class, ((Provider) levelsFAQsViewModelProvider))  .build();
    // Depends on the map provider, so it must come after the map is built. The factory itself is
    // single-instance, while the view models it hands out come from unwrapped factories, so each
    // request creates a new one.
    this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The module's image loader is created once and reused for every injection of ImageLoader.
    this.getImageLoaderProvider = DoubleCheck.provider(AppModule_GetImageLoaderFactory.create(appModuleParam));
    // provideNavigationHelperProvider must already be assigned, because the app update helper
    // captures it here. Reordering it after this line would hand the factory a null provider.
    this.provideProvider = DoubleCheck.provider(AppUpdateHelperModule_ProvideFactory.create(appUpdateHelperModuleParam, provideNavigationHelperProvider));
    this.provideBugSnagInterfaceProvider = DoubleCheck.provider(BugSnagModule_ProvideBugSnagInterfaceFactory.create(bugSnagModuleParam));
    this.provideThemeInterfaceProvider = DoubleCheck.provider(ThemeModule_ProvideThemeInterfaceFactory.create(themeModuleParam));
    this.provideDialogInterfaceProvider = DoubleCheck.provider(DialogModule_ProvideDialogInterfaceFactory.create(dialogModuleParam));
  }
}
