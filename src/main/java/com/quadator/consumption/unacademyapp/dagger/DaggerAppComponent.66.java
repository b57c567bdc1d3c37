package com.quadator.consumption.unacademyapp.dagger;

import android.app.Application;
import com.squareup.moshi.Moshi;
import com.quadator.browse.dagger.EducatorRepositoryModule;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.BugSnagInterface;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.dagger.DatabaseModule;
import com.quadator.consumption.networkingModule.dagger.ServiceModule;
import com.quadator.consumption.setup.glo.di.GloRepositoryModule;
import com.quadator.consumption.setup.recommendation.dagger.RecommendationRepositoryModule;
import com.quadator.consumption.unacademyapp.bugsnag.BugSnagModule;
import com.quadator.consumption.unacademyapp.dialog.DialogModule;
import com.quadator.consumption.unacademyapp.segment.dagger.AnalyticsModule;
import com.quadator.consumption.unacademyapp.theme.ThemeModule;
import com.quadator.enrollments.dagger.EnrollmentsRepositoryModule;
import com.quadator.livementorship.di.LmRepositoryModule;
import com.quadator.notes.dagger.NotesRepositoryModule;
import com.quadator.saved.dagger.SavedRepositoryModule;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.HomeViewModel;
import com.quadator.unacademyhome.batch.dagger.BatchRepositoryModule;
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel;
import com.quadator.unacademyhome.di.module.HomeActivityModule;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributePlannerFragment;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeHomeActivity;
import com.quadator.unacademyhome.di.module.WorkerModule;
import com.quadator.unacademyhome.di.module.planner.PlannerCommonModule;
import com.quadator.unacademyhome.di.module.planner.PlannerFragmentModule;
import com.quadator.unacademyhome.groups.GroupsViewModel;
import com.quadator.unacademyhome.lmp.dagger.LmpRepositoryModule;
import com.quadator.unacademyhome.lmp.daggerLmpFeed.FeedRepositoryModule;
import com.quadator.unacademyhome.planner.ui.PlannerEpoxyController;
import com.quadator.unacademyhome.planner.ui.PlannerFragment;
import com.quadator.unacademyhome.planner.ui.PlannerFragment_MembersInjector;
import com.quadator.unacademyhome.planner.ui.PlannerViewModel;
import com.quadator.unacademyhome.presubscription.dagger.WelcomeRepositoryModule;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. Built once through Builder with the Application; nested subcomponents read
 * its providers directly, so activity and fragment graphs share them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<MiscHelperInterface> providesMiscHelperProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  private Provider<Moshi> providesMoshiProvider;

  private Provider<SharedPreferenceSingleton> getSharedPreferenceSingletonProvider;

  private Provider<BugSnagInterface> provideBugSnagInterfaceProvider;

  /**
   * Application is the only binding supplied from outside; every module is created inside build().
   */
  public static final class Builder implements AppComponent.Builder {
    private Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // A null Application fails here with NullPointerException, not later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called, so the graph never runs
      // without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() makes fresh module instances, so two components built this way share no
      // module state.
      return new DaggerAppComponent(new AnalyticsModule(), new ServiceModule(), new DatabaseModule(), new AppModule(), new WorkerModule(), new PlannerCommonModule(), new GloRepositoryModule(), new RecommendationRepositoryModule(), new BatchRepositoryModule(), new WelcomeRepositoryModule(), new NavigationModule(), new LessonDownloadModule(), new AppUpdateHelperModule(), new BugSnagModule(), new LmRepositoryModule(), new ExceptionLoggerModule(), new EnrollmentsRepositoryModule(), new NotesRepositoryModule(), new ThemeModule(), new DialogModule(), new SavedRepositoryModule(), new FeedbackModule(), new LmpRepositoryModule(), new FeedRepositoryModule(), new EducatorRepositoryModule(), application);
    }
  }

  public final class HomeActivitySubcomponentFactory implements HomeModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private HomeActivitySubcomponentFactory() {
    }

    @Override
    public HomeModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity instance) {
      // A null activity is rejected here before any module or provider is created.
      Preconditions.checkNotNull(instance);
      // Each HomeActivity gets its own HomeActivityModule and subcomponent, and so its own
      // activity-level providers.
      return new HomeActivitySubcomponentImpl(new HomeActivityModule(), instance);
    }
  }

  /**
   * Graph for one HomeActivity. It holds the activity-level view model providers that its planner
   * fragments read.
   */
  public final class HomeActivitySubcomponentImpl implements HomeModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private Provider<HomeViewModel> provideHomeViewModelProvider;

    private Provider<GroupsViewModel> providesGroupViewModelProvider;

    private Provider<CalendarDrawerViewModel> provideCalendarDrawerViewModelProvider;

    public final class PlannerFragmentSubcomponentFactory implements HomeFragModule_ContributePlannerFragment.PlannerFragmentSubcomponent.Factory {
      private PlannerFragmentSubcomponentFactory() {
      }

      @Override
      public HomeFragModule_ContributePlannerFragment.PlannerFragmentSubcomponent create(PlannerFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new PlannerFragmentModule per fragment keeps the planner view model and controller
        // providers apart between fragment instances.
        return new PlannerFragmentSubcomponentImpl(new PlannerFragmentModule(), instance);
      }
    }

    public final class PlannerFragmentSubcomponentImpl implements HomeFragModule_ContributePlannerFragment.PlannerFragmentSubcomponent {
      private Provider<PlannerViewModel> providePlannerViewModelProvider;

      private Provider<PlannerEpoxyController> provideEpoxyControllerProvider;

      /**
       * Fills the fields of the given fragment and returns that same instance.
       */
      public final PlannerFragment injectPlannerFragment(PlannerFragment instance) {
        // The fragment's own injector is the activity subcomponent's, so anything the fragment
        // later injects resolves through the HomeActivity graph.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Base-class member goes in before the PlannerFragment fields.
        UnAnalyticsTabFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        PlannerFragment_MembersInjector.injectViewModel(instance, providePlannerViewModelProvider.get());
        // These three view models come from the enclosing activity subcomponent's providers, not
        // from the fragment graph.
        PlannerFragment_MembersInjector.injectHomeViewModel(instance, provideHomeViewModelProvider.get());
        PlannerFragment_MembersInjector.injectGroupViewModel(instance, providesGroupViewModelProvider.get());
        PlannerFragment_MembersInjector.injectCalendarDrawerViewModel(instance, provideCalendarDrawerViewModelProvider.get());
        PlannerFragment_MembersInjector.injectNavigation(instance, provideNavigationHelperProvider.get());
        PlannerFragment_MembersInjector.injectMiscHelperInterface(instance, providesMiscHelperProvider.get());
        // The Provider itself is passed, not get(), so the fragment decides when and how often a
        // controller is obtained.
        PlannerFragment_MembersInjector.injectControllerProvider(instance, provideEpoxyControllerProvider);
        PlannerFragment_MembersInjector.injectImageLoader(instance, getImageLoaderProvider.get());
        PlannerFragment_MembersInjector.injectPlannerEvents(instance, getPlannerEvents());
        PlannerFragment_MembersInjector.injectCommonEvents(instance, getCommonEvents());
        PlannerFragment_MembersInjector.injectGroupEvents(instance, getGroupEvents());
        PlannerFragment_MembersInjector.injectMoshi(instance, providesMoshiProvider.get());
        PlannerFragment_MembersInjector.injectSharedPreferenceSingleton(instance, getSharedPreferenceSingletonProvider.get());
        PlannerFragment_MembersInjector.injectBugSnag(instance, provideBugSnagInterfaceProvider.get());
        return instance;
      }

    }
  }
}
