package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.GLOViewModel;
import com.quadator.consumption.setup.glo.GloEvents;
import com.quadator.consumption.setup.glo.GoalSearchFragment;
import com.quadator.consumption.setup.glo.GoalSearchFragment_MembersInjector;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;
import com.quadator.consumption.setup.glo.GoalSelectionActivity_MembersInjector;
import com.quadator.consumption.setup.glo.GoalSelectionFragment;
import com.quadator.consumption.setup.glo.GoalSelectionFragment_MembersInjector;
import com.quadator.consumption.setup.glo.GoalSelectionViewModel;
import com.quadator.consumption.setup.glo.di.GloActivityModule;
import com.quadator.consumption.setup.glo.di.GloFragModule_ContributeGloQuestionBottomSheetFragment;
import com.quadator.consumption.setup.glo.di.GloFragModule_ContributeGloQuestionFragment;
import com.quadator.consumption.setup.glo.di.GloFragModule_ContributeGloRecapFragment;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloActivity;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGoalSelectionActivity;
import com.quadator.consumption.setup.glo.di.GoalSelectionFragModule_ContributeGoalSearchFragment;
import com.quadator.consumption.setup.glo.di.GoalSelectionFragModule_ContributeGoalSelectionFragment;
import com.quadator.consumption.setup.glo.di.GoalSelectionModule;
import com.quadator.consumption.setup.glo.di.GoalSelectionModule_ProvideGoalSelectionViewModelFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;
  private Provider<CommonRepository> commonRepositoryProvider;
  private Provider<NavigationInterface> provideNavigationHelperProvider;
  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;
  private Provider<MiscHelperInterface> providesMiscHelperProvider;
  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  public final class GLOActivitySubcomponentImpl implements GloModule_ContributeGloActivity
      .GLOActivitySubcomponent {

    private Provider<GLOActivity> arg0Provider;
    private Provider<GloFragModule_ContributeGloQuestionBottomSheetFragment.GLOQuestionBottomSheetSubcomponent.Factory> gLOQuestionBottomSheetSubcomponentFactoryProvider;
    private Provider<GloFragModule_ContributeGloQuestionFragment.GLOQuestionFragmentSubcomponent.Factory> gLOQuestionFragmentSubcomponentFactoryProvider;
    private Provider<GloFragModule_ContributeGloRecapFragment.GLORecapFragmentSubcomponent.Factory> gLORecapFragmentSubcomponentFactoryProvider;
    private Provider<GLOViewModel> provideGloViewModelProvider;

    private GLOActivitySubcomponentImpl(GloActivityModule gloActivityModuleParam,
        GLOActivity gLOActivityParam) {
      initialize(gloActivityModuleParam, gLOActivityParam);
    }

  }
  /**
   * Activity-level subcomponent for GoalSelectionActivity. Fragment subcomponents are inner
   * classes, so they reach both this subcomponent's bindings and the app-wide providers.
   */
  public final class GoalSelectionActivitySubcomponentImpl implements GloModule_ContributeGoalSelectionActivity.GoalSelectionActivitySubcomponent {

    private Provider<GoalSelectionActivity> arg0Provider;
    private Provider<GoalSelectionFragModule_ContributeGoalSearchFragment.GoalSearchFragmentSubcomponent.Factory> goalSearchFragmentSubcomponentFactoryProvider;
    private Provider<GoalSelectionFragModule_ContributeGoalSelectionFragment.GoalSelectionFragmentSubcomponent.Factory> goalSelectionFragmentSubcomponentFactoryProvider;
    private Provider<GoalSelectionViewModel> provideGoalSelectionViewModelProvider;

    private GoalSelectionActivitySubcomponentImpl(GoalSelectionModule goalSelectionModuleParam,
        GoalSelectionActivity goalSelectionActivityParam) {
      initialize(goalSelectionModuleParam, goalSelectionActivityParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final GoalSelectionModule goalSelectionModuleParam,
        final GoalSelectionActivity goalSelectionActivityParam) {

      // Each get() returns a new factory object. The factories hold no state of their own and
      // reach shared bindings through the enclosing subcomponent.
      this.goalSearchFragmentSubcomponentFactoryProvider =
          new Provider<GoalSelectionFragModule_ContributeGoalSearchFragment.GoalSearchFragmentSubcomponent.Factory>() {
            @Override
            public GoalSelectionFragModule_ContributeGoalSearchFragment.GoalSearchFragmentSubcomponent.Factory get(
                ) {
              return new GoalSearchFragmentSubcomponentFactory();
            }
          };
      this.goalSelectionFragmentSubcomponentFactoryProvider =
          new Provider<GoalSelectionFragModule_ContributeGoalSelectionFragment.GoalSelectionFragmentSubcomponent.Factory>() {
            @Override
            public GoalSelectionFragModule_ContributeGoalSelectionFragment.GoalSelectionFragmentSubcomponent.Factory get(
                ) {
              return new GoalSelectionFragmentSubcomponentFactory();
            }
          };
      // This must be assigned before the view model factory below is created. That factory takes
      // the provider reference at creation time and would otherwise receive null.
      this.arg0Provider = InstanceFactory.create(goalSelectionActivityParam);
      // DoubleCheck memoizes the view model, so there is one GoalSelectionViewModel per activity
      // subcomponent. The activity and both fragments receive that same instance and share its
      // state. Removing the wrapper would give each get() call a fresh view model.
      this.provideGoalSelectionViewModelProvider =
          DoubleCheck.provider(GoalSelectionModule_ProvideGoalSelectionViewModelFactory.create(
              goalSelectionModuleParam,
              arg0Provider,
              appViewModelFactoryProvider));
    }

    @Override
    public void inject(GoalSelectionActivity goalSelectionActivity) {
      injectGoalSelectionActivity(goalSelectionActivity);
    }

    /**
     * The activity is returned so callers can chain calls. Every member comes from a provider or
     * an outer-component getter, so each injection reads the current bindings.
     */
    public final GoalSelectionActivity injectGoalSelectionActivity(
        GoalSelectionActivity goalSelectionActivity) {

      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(goalSelectionActivity, getDispatchingAndroidInjectorOfObject());
      GoalSelectionActivity_MembersInjector.injectViewModel(
          goalSelectionActivity, provideGoalSelectionViewModelProvider.get());
      GoalSelectionActivity_MembersInjector.injectGloEvents(goalSelectionActivity,DaggerAppComponent.this.getGLOEvents());
      GoalSelectionActivity_MembersInjector.injectOnboardingEvents(goalSelectionActivity,DaggerAppComponent.this.getOnboardingEvents());
	  GoalSelectionActivity_MembersInjector.injectMiscHelper(goalSelectionActivity, providesMiscHelperProvider.get());
	  GoalSelectionActivity_MembersInjector.injectNavigation(goalSelectionActivity, provideNavigationHelperProvider.get());
      GoalSelectionActivity_MembersInjector.injectCommonRepository(goalSelectionActivity, commonRepositoryProvider.get());
      return goalSelectionActivity;

    }

    public final class GoalSelectionFragmentSubcomponentFactory implements GoalSelectionFragModule_ContributeGoalSelectionFragment.GoalSelectionFragmentSubcomponent.Factory {
      private GoalSelectionFragmentSubcomponentFactory() {}

      @Override
      public GoalSelectionFragModule_ContributeGoalSelectionFragment.GoalSelectionFragmentSubcomponent create(
          GoalSelectionFragment instance) {
        // A null fragment is rejected here before a subcomponent is created.
        Preconditions.checkNotNull(instance);
        return new GoalSelectionFragmentSubcomponentImpl(instance);
      }
    }

    public final class GoalSelectionFragmentSubcomponentImpl implements GoalSelectionFragModule_ContributeGoalSelectionFragment.GoalSelectionFragmentSubcomponent {
      /**
       * The fragment instance is not stored. Injection works on the object passed to inject().
       */
      private GoalSelectionFragmentSubcomponentImpl(GoalSelectionFragment instance) {

      }

      public final GoalSelectionFragment injectGoalSelectionFragment(GoalSelectionFragment instance) {
        // The fragment gets the activity's dispatching injector, so anything it injects in turn is
        // resolved through this activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, GoalSelectionActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        // This is the same memoized instance the activity received, which is how the fragment and
        // the activity share view-model state.
        GoalSelectionFragment_MembersInjector.injectViewModel(
            instance, GoalSelectionActivitySubcomponentImpl.this.provideGoalSelectionViewModelProvider.get());
        GoalSelectionFragment_MembersInjector.injectOnboardingEvents(
            instance,DaggerAppComponent.this.getOnboardingEvents());
        return instance;
      }

      @Override
      public void inject(GoalSelectionFragment instance) {
        injectGoalSelectionFragment(instance);
      }
    }

    public final class GoalSearchFragmentSubcomponentFactory implements GoalSelectionFragModule_ContributeGoalSearchFragment.GoalSearchFragmentSubcomponent.Factory {
      private GoalSearchFragmentSubcomponentFactory() {}

      @Override
      public GoalSelectionFragModule_ContributeGoalSearchFragment.GoalSearchFragmentSubcomponent create(
          GoalSearchFragment instance) {
        // A null fragment is rejected here before a subcomponent is created.
        Preconditions.checkNotNull(instance);
        return new GoalSearchFragmentSubcomponentImpl(instance);
      }
    }

    public final class GoalSearchFragmentSubcomponentImpl implements GoalSelectionFragModule_ContributeGoalSearchFragment.GoalSearchFragmentSubcomponent {
      private GoalSearchFragmentSubcomponentImpl(GoalSearchFragment instance) {

      }

      /**
       * This binding is unscoped, so every call builds a new GloEvents around the current
       * analytics manager. Two injections do not share an instance.
       */
      public final GloEvents getGloEvents() {
        return new GloEvents(providesAnalyticsManagerProvider.get());
      }

      public final GoalSearchFragment injectGoalSearchFragment(GoalSearchFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, GoalSelectionActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // This fragment shares the activity's view model. Unlike GoalSelectionFragment, it also
        // receives GloEvents.
        GoalSearchFragment_MembersInjector.injectViewModel(
            instance, GoalSelectionActivitySubcomponentImpl.this.provideGoalSelectionViewModelProvider.get());
        GoalSearchFragment_MembersInjector.injectGloEvents(
            instance, getGloEvents());
        return instance;
      }

      @Override
      public void inject(GoalSearchFragment instance) {
        injectGoalSearchFragment(instance);
      }
    }
  }
  /**
   * Entry point that builds one GoalSelectionActivitySubcomponentImpl per activity instance handed
   * to it.
   */
  public final class GoalSelectionActivitySubcomponentFactory implements GloModule_ContributeGoalSelectionActivity.GoalSelectionActivitySubcomponent.Factory {
    private GoalSelectionActivitySubcomponentFactory() {}

    @Override
    public GloModule_ContributeGoalSelectionActivity.GoalSelectionActivitySubcomponent create(
        GoalSelectionActivity instance) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(instance);
      // A new GoalSelectionModule is created for every activity, so no module state carries over
      // between activity instances.
      return new GoalSelectionActivitySubcomponentImpl(new GoalSelectionModule(),instance);
    }
  }

}
