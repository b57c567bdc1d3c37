package com.quadator.consumption.unacademyapp.dagger;
import androidx.work.WorkerFactory;
import com.quadator.browse.dagger.BrowseActivityModule;
import com.quadator.browse.dagger.BrowseFragModule_ContributeBatchesFragment$BatchesFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeBrowseHomeFragment$BrowseHomeFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeCoursesFragment$CoursesFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeEducatorsListFragment$EducatorsListFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeHomeBatchesFragment$HomeBatchesFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeHomeCoursesFragment$HomeCoursesFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseFragModule_ContributeHomeEducatorsFragment$HomeEducatorsFragmentSubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent;
import com.quadator.browse.dagger.BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent;
import com.quadator.browse.dagger.LevelsFAQsActivityModule;
import com.quadator.browse.dagger.LevelsFAQsActivityModule_ProvideEducatorLevelsViewModelFactory;
import com.quadator.browse.dagger.LevelsFAQsActivityModule_ProvideEpoxyControllerFactory;
import com.quadator.browse.dagger.LevelsFAQsActivityModule_ProvideLevelsFAQsViewModelFactory;
import com.quadator.browse.epoxy.controller.FAQsController;
import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.browse.ui.LevelsFAQsActivity_MembersInjector;
import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.browse.viewmodel.EducatorLevelsViewModel;
import com.quadator.browse.viewmodel.LevelsFAQsViewModel;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.ExperimentRepository;
import com.quadator.consumption.baseRepos.PaymentsCommonRepository;
import com.quadator.consumption.baseRepos.TtuCommonRepo;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface;
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelperInterface;
import com.quadator.consumption.networkingModule.apiServices.RefreshService;
import com.quadator.consumption.networkingModule.apiServices.UserService;
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface;
import com.quadator.consumption.unacademyapp.DeepLinkActivity;
import com.quadator.consumption.unacademyapp.DeepLinkActivity_MembersInjector;
import com.quadator.consumption.unacademyapp.MainBaseActivity;
import com.quadator.consumption.unacademyapp.MainBaseActivity_MembersInjector;
import com.quadator.consumption.unacademyapp.PdfReaderActivity;
import com.quadator.consumption.unacademyapp.PdfReaderActivity_MembersInjector;
import com.quadator.consumption.unacademyapp.SupportActivity;
import com.quadator.consumption.unacademyapp.SupportActivity_MembersInjector;
import com.quadator.consumption.unacademyapp.modules.ActivityModule;
import com.quadator.consumption.unacademyapp.modules.ActivityModule_MembersInjector;
import com.quadator.consumption.unacademyapp.modules.DortarixModule;
import com.quadator.consumption.unacademyapp.modules.DortarixModule_MembersInjector;
import com.quadator.consumption.unacademyapp.native_player.utils.ClxDomainUtil;
import com.quadator.consumption.unacademyapp.native_player.utils.NativePlayerAnalyticsManager;
import com.quadator.consumption.unacademyapp.native_player.utils.NativePlayerAnalyticsManager_MembersInjector;
import com.quadator.consumption.unacademyapp.segment.OnboardingEvents;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication_MembersInjector;
import com.quadator.consumption.unacademyapp.utils.revamp.InitialGoalSetter;
import com.quadator.notes.data.NotesFeedbackRepository;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the app-wide object graph. Each inject overload below hands the instance to the
 * matching injectX method, which writes the fields and returns the same instance.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;

    private Provider<ClxDomainUtil> clxDomainUtilProvider;

    private Provider<CommonRepository> commonRepositoryProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<ExperimentRepository> experimentRepositoryProvider;

    private Provider<GenericPlannerItemDaoHelperInterface> getGenericPlannerItemDaoHelperInterfaceProvider;

    private Provider<ImageLoader> getImageLoaderProvider;

    private Provider<ItemPopulationInfoDaoHelperInterface> getItemPopulationInfoDaoHelperProvider;

    private Provider<PlannerSyncInfoDaoHelperInterface> getPlannerSyncInfoDaoHelperProvider;

    private Provider<SharedPreferenceSingleton> getSharedPreferenceSingletonProvider;

    private Provider<InitialGoalSetter> initialGoalSetterProvider;

    private Provider<OnboardingEvents> onboardingEventsProvider;

    private Provider<PaymentsCommonRepository> paymentsCommonRepositoryProvider;

    private Provider<QuadatorApiAccessTokenInterface> provideAccessTokenInterfaceProvider;

    private Provider<ColorUtils> provideColorUtilsProvider;

    private Provider<NavigationInterface> provideNavigationHelperProvider;

    private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

    private Provider<NotesFeedbackRepository> providesNotesFeedbackRepositoryProvider;

    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

    private Provider<RefreshService> refreshServiceProvider;

    private Provider<TtuCommonRepo> ttuCommonRepoProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<WorkerFactory> workerFactoryProvider;

    @Override
    public void inject(QuadatorApplication instance) {
        injectQuadatorApplication(instance);
    }

    @Override
    public void inject(ActivityModule instance) {
        injectActivityModule(instance);
    }

    @Override
    public void inject(DortarixModule instance) {
        injectDortarixModule(instance);
    }

    @Override
    public void inject(DeepLinkActivity instance) {
        injectDeepLinkActivity(instance);
    }

    @Override
    public void inject(SupportActivity instance) {
        injectSupportActivity(instance);
    }

    @Override
    public void inject(PdfReaderActivity instance) {
        injectPdfReaderActivity(instance);
    }

    @Override
    public void inject(MainBaseActivity instance) {
        injectMainBaseActivity(instance);
    }

    @Override
    public void inject(NativePlayerAnalyticsManager instance) {
        injectNativePlayerAnalyticsManager(instance);
    }

    /**
     * Wraps every dependency but the last in DoubleCheck.lazy, so nothing behind these providers
     * is built while the Application is being injected. Each Lazy calls its provider on the first
     * get() and then caches that result for the rest of its life.
     */
    public final QuadatorApplication injectQuadatorApplication(QuadatorApplication quadatorApplication) {
        QuadatorApplication_MembersInjector.injectSharedPreferenceSingleton(quadatorApplication, DoubleCheck.lazy(this.getSharedPreferenceSingletonProvider));
        QuadatorApplication_MembersInjector.injectUserService(quadatorApplication, DoubleCheck.lazy(this.userServiceProvider));
        QuadatorApplication_MembersInjector.injectRefreshService(quadatorApplication, DoubleCheck.lazy(this.refreshServiceProvider));
        QuadatorApplication_MembersInjector.injectGenericPlannerItemHelper(quadatorApplication, DoubleCheck.lazy(this.getGenericPlannerItemDaoHelperInterfaceProvider));
        QuadatorApplication_MembersInjector.injectPlannerSyncInfoHelper(quadatorApplication, DoubleCheck.lazy(this.getPlannerSyncInfoDaoHelperProvider));
        QuadatorApplication_MembersInjector.injectItemPopulationInfoDaoHelper(quadatorApplication, DoubleCheck.lazy(this.getItemPopulationInfoDaoHelperProvider));
        QuadatorApplication_MembersInjector.injectDispatchingAndroidInjector(quadatorApplication, DoubleCheck.lazy(this.dispatchingAndroidInjectorProvider));
        QuadatorApplication_MembersInjector.injectWorkerFactory(quadatorApplication, DoubleCheck.lazy(this.workerFactoryProvider));
        QuadatorApplication_MembersInjector.injectInitialGoalSetter(quadatorApplication, DoubleCheck.lazy(this.initialGoalSetterProvider));
        QuadatorApplication_MembersInjector.injectCommonRepository(quadatorApplication, DoubleCheck.lazy(this.commonRepositoryProvider));
        QuadatorApplication_MembersInjector.injectPaymentsCommonRepository(quadatorApplication, DoubleCheck.lazy(this.paymentsCommonRepositoryProvider));
        QuadatorApplication_MembersInjector.injectOnboardingEvents(quadatorApplication, DoubleCheck.lazy(this.onboardingEventsProvider));
        QuadatorApplication_MembersInjector.injectClxDomainUtil(quadatorApplication, DoubleCheck.lazy(this.clxDomainUtilProvider));
        QuadatorApplication_MembersInjector.injectAnalyticsManager(quadatorApplication, DoubleCheck.lazy(this.providesAnalyticsManagerProvider));
        QuadatorApplication_MembersInjector.injectQuadatorApiAccessTokenInterface(quadatorApplication, DoubleCheck.lazy(this.provideAccessTokenInterfaceProvider));
        QuadatorApplication_MembersInjector.injectExperimentRepository(quadatorApplication, DoubleCheck.lazy(this.experimentRepositoryProvider));
        // This one is resolved with get() right away, unlike the fields above it. Its provider
        // runs during injection, and the field holds an instance rather than a Lazy. Turning it
        // lazy would change the field's type that the injector expects.
        QuadatorApplication_MembersInjector.injectTtuCommonRepo(quadatorApplication, this.ttuCommonRepoProvider.get());
        return quadatorApplication;
    }

    /**
     * Fills all four fields eagerly with get(), so each of these providers runs once per call to
     * this method.
     */
    public final ActivityModule injectActivityModule(ActivityModule activityModule) {
        ActivityModule_MembersInjector.injectSegmentAnalyticsManager(activityModule, this.providesAnalyticsManagerProvider.get());
        ActivityModule_MembersInjector.injectNavigationInterface(activityModule, this.provideNavigationHelperProvider.get());
        ActivityModule_MembersInjector.injectUserTraceAnalytics(activityModule, this.providesUserNavigationAnalyticsProvider.get());
        ActivityModule_MembersInjector.injectColorUtils(activityModule, this.provideColorUtilsProvider.get());
        return activityModule;
    }

    public final DortarixModule injectDortarixModule(DortarixModule dortarixModule) {
        DortarixModule_MembersInjector.injectSegmentAnalyticsManager(dortarixModule, this.providesAnalyticsManagerProvider.get());
        return dortarixModule;
    }

    /**
     * The user trace field is set through MainBaseActivity's injector because this activity
     * receives it as an inherited member. It goes before the activity's own field, matching the
     * base-first order Dagger uses.
     */
    public final DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
        MainBaseActivity_MembersInjector.injectUserTraceAnalytics(deepLinkActivity, this.providesUserNavigationAnalyticsProvider.get());
        DeepLinkActivity_MembersInjector.injectCommonRepository(deepLinkActivity, this.commonRepositoryProvider.get());
        return deepLinkActivity;
    }

    /**
     * Follows the same base-first order as injectDeepLinkActivity: the inherited user trace field
     * first, then this activity's own navigation field.
     */
    public final SupportActivity injectSupportActivity(SupportActivity supportActivity) {
        MainBaseActivity_MembersInjector.injectUserTraceAnalytics(supportActivity, this.providesUserNavigationAnalyticsProvider.get());
        SupportActivity_MembersInjector.injectNavigationInterface(supportActivity, this.provideNavigationHelperProvider.get());
        return supportActivity;
    }

    public final PdfReaderActivity injectPdfReaderActivity(PdfReaderActivity pdfReaderActivity) {
        PdfReaderActivity_MembersInjector.injectNavigationInterface(pdfReaderActivity, this.provideNavigationHelperProvider.get());
        PdfReaderActivity_MembersInjector.injectNotesFeedbackRepository(pdfReaderActivity, this.providesNotesFeedbackRepositoryProvider.get());
        PdfReaderActivity_MembersInjector.injectCommonRepository(pdfReaderActivity, this.commonRepositoryProvider.get());
        PdfReaderActivity_MembersInjector.injectNotesEvents(pdfReaderActivity, getNotesEvents());
        return pdfReaderActivity;
    }

    public final MainBaseActivity injectMainBaseActivity(MainBaseActivity mainBaseActivity) {
        MainBaseActivity_MembersInjector.injectUserTraceAnalytics(mainBaseActivity, this.providesUserNavigationAnalyticsProvider.get());
        return mainBaseActivity;
    }

    public final NativePlayerAnalyticsManager injectNativePlayerAnalyticsManager(NativePlayerAnalyticsManager nativePlayerAnalyticsManager) {
        NativePlayerAnalyticsManager_MembersInjector.injectSharedPreferenceSingleton(nativePlayerAnalyticsManager, this.getSharedPreferenceSingletonProvider.get());
        NativePlayerAnalyticsManager_MembersInjector.injectCommonRepository(nativePlayerAnalyticsManager, this.commonRepositoryProvider.get());
        return nativePlayerAnalyticsManager;
    }

    /**
     * Holds the bindings that live as long as one LevelsFAQsActivity. A new instance is built for
     * each activity passed to the factory, so memoised providers here are shared within that
     * activity only.
     */
    public final class LevelsFAQsActivitySubcomponentImpl implements BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent {
        private Provider<LevelsFAQsActivity> arg0Provider;

        private Provider<EducatorLevelsViewModel> provideEducatorLevelsViewModelProvider;

        private Provider<FAQsController> provideEpoxyControllerProvider;

        private Provider<LevelsFAQsViewModel> provideLevelsFAQsViewModelProvider;

        private LevelsFAQsActivitySubcomponentImpl(LevelsFAQsActivityModule levelsFAQsActivityModuleParam, LevelsFAQsActivity instance) {
            initialize(levelsFAQsActivityModuleParam, instance);
        }

        /**
         * Order matters here. arg0Provider must be assigned before the three factories are
         * created, because each one captures the provider reference it is given. Moving it later
         * would hand them null.
         */
        public final void initialize(LevelsFAQsActivityModule levelsFAQsActivityModuleParam, LevelsFAQsActivity instance) {
            // Exposes the activity instance being injected as a Provider, so the module factories
            // can receive that same object.
            this.arg0Provider = InstanceFactory.create(instance);
            // DoubleCheck.provider memoises the result, so the controller is created at most once
            // per subcomponent, however many times get() is called. The image loader provider
            // comes from the enclosing component.
            this.provideEpoxyControllerProvider = DoubleCheck.provider(LevelsFAQsActivityModule_ProvideEpoxyControllerFactory.create(levelsFAQsActivityModuleParam, this.arg0Provider, DaggerAppComponent.this.getImageLoaderProvider));
            // Both view models go through the component-wide AppViewModelFactory provider and are
            // memoised per subcomponent, like the controller.
            this.provideLevelsFAQsViewModelProvider = DoubleCheck.provider(LevelsFAQsActivityModule_ProvideLevelsFAQsViewModelFactory.create(levelsFAQsActivityModuleParam, this.arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
            this.provideEducatorLevelsViewModelProvider = DoubleCheck.provider(LevelsFAQsActivityModule_ProvideEducatorLevelsViewModelFactory.create(levelsFAQsActivityModuleParam, this.arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
        }

        @Override
        public void inject(LevelsFAQsActivity instance) {
            injectLevelsFAQsActivity(instance);
        }

        /**
         * Fields are written base-first: the android injector, then the user trace analytics, then
         * the activity's own controller and view models. A new field on an intermediate type
         * belongs between those groups.
         */
        public final LevelsFAQsActivity injectLevelsFAQsActivity(LevelsFAQsActivity levelsFAQsActivity) {
            // Passes the component's dispatching injector, so fragments hosted by this activity
            // can be injected through it.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(levelsFAQsActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            UnAnalyticsAppCompatActivity_MembersInjector.injectUserTraceAnalytics(levelsFAQsActivity, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
            // Each get() returns the memoised instance for this subcomponent, so reinjecting the
            // same activity does not create a second controller or view model.
            LevelsFAQsActivity_MembersInjector.injectFaqsController(levelsFAQsActivity, this.provideEpoxyControllerProvider.get());
            LevelsFAQsActivity_MembersInjector.injectLevelsFAQsViewModel(levelsFAQsActivity, this.provideLevelsFAQsViewModelProvider.get());
            LevelsFAQsActivity_MembersInjector.injectEducatorLevelsViewModel(levelsFAQsActivity, this.provideEducatorLevelsViewModelProvider.get());
            return levelsFAQsActivity;
        }
    }

    /**
     * Creates one LevelsFAQsActivitySubcomponentImpl per activity. The factory keeps no state
     * between calls.
     */
    public final class LevelsFAQsActivitySubcomponentFactory implements BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent.Factory {
        private LevelsFAQsActivitySubcomponentFactory() {
        }

        @Override
        public BrowseModule_ContributeLevelsFAQsActivity$LevelsFAQsActivitySubcomponent create(LevelsFAQsActivity instance) {
            // A null activity fails here with a NullPointerException, before any provider or
            // module is built.
            Preconditions.checkNotNull(instance);
            // A fresh module per activity keeps one activity's providers from being reused by
            // another.
            return new LevelsFAQsActivitySubcomponentImpl(new LevelsFAQsActivityModule(), instance);
        }
    }

    /**
     * Holds the per-activity bindings for BrowseActivity, including the providers of factories for
     * its fragment subcomponents. One instance is meant for each BrowseActivity.
     */
    public final class BrowseActivitySubcomponentImpl implements BrowseModule_ContributeSavedActivity$BrowseActivitySubcomponent {
        private Provider<BrowseActivity> arg0Provider;

        private Provider<BrowseFragModule_ContributeBatchesFragment$BatchesFragmentSubcomponent.Factory> batchesFragmentSubcomponentFactoryProvider;

        private Provider<BrowseFragModule_ContributeBrowseHomeFragment$BrowseHomeFragmentSubcomponent.Factory> browseHomeFragmentSubcomponentFactoryProvider;

        private Provider<BrowseFragModule_ContributeCoursesFragment$CoursesFragmentSubcomponent.Factory> coursesFragmentSubcomponentFactoryProvider;

        private Provider<BrowseFragModule_ContributeEducatorsListFragment$EducatorsListFragmentSubcomponent.Factory> educatorsListFragmentSubcomponentFactoryProvider;

        private Provider<BrowseFragModule_ContributeHomeBatchesFragment$HomeBatchesFragmentSubcomponent.Factory> homeBatchesFragmentSubcomponentFactoryProvider;

        private Provider<BrowseFragModule_ContributeHomeCoursesFragment$HomeCoursesFragmentSubcomponent.Factory> homeCoursesFragmentSubcomponentFactoryProvider;

        private Provider<BrowseFragModule_ContributeHomeEducatorsFragment$HomeEducatorsFragmentSubcomponent.Factory> homeEducatorsFragmentSubcomponentFactoryProvider;

        private Provider<BrowseViewModel> provideBrowseViewModelProvider;

        private Provider<EducatorLevelsViewModel> provideEducatorLevelsViewModelProvider;

        /**
         * Like the LevelsFAQs subcomponent, all provider wiring is done once in initialize during
         * construction.
         */
        private BrowseActivitySubcomponentImpl(BrowseActivityModule browseActivityModuleParam, BrowseActivity instance) {
            initialize(browseActivityModuleParam, instance);
        }
    }
}
