package com.quadator.consumption.unacademyapp.dagger;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.DialogHelperInterface;
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeSettingsActivity$SettingsActivitySubcomponent;
import com.quadator.unacademyhome.di.module.LanguageSelectionModule;
import com.quadator.unacademyhome.di.module.LanguageSelectionModule_ProvidesLanguageSelectionActivityViewModelFactory;
import com.quadator.unacademyhome.di.module.feedback.FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment$FreeTrialFeedbackFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FreeTrialFeedbackModule;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackViewModel;
import com.quadator.unacademyhome.planner.events.CombatEvents;
import com.quadator.unacademyhome.planner.events.TestEvents;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity_MembersInjector;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionViewModel;
import com.quadator.unacademyhome.settings.activity.SettingsActivity;
import com.quadator.unacademyhome.settings.dagger.SettingsActivityModule;
import com.quadator.unacademyhome.settings.dagger.SettingsFragModule_ContributeSettingsFragment$SettingsFragmentSubcomponent;
import com.quadator.unacademyhome.settings.events.SettingsEvents;
import com.quadator.unacademyhome.settings.fragment.SettingsFragment;
import com.quadator.unacademyhome.settings.fragment.SettingsFragment_MembersInjector;
import com.quadator.unacademyhome.settings.viewmodel.SettingsViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated Dagger component. Holds the subcomponent implementations and factories for the
 * settings, language selection and free trial feedback screens, and how each one injects its
 * screen's members.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-level providers are shared by every subcomponent below. The inner classes read them
   * through the enclosing component instance.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;
  private Provider<DialogHelperInterface> provideDialogInterfaceProvider;
  private Provider<NavigationInterface> provideNavigationHelperProvider;
  private Provider<ThemeInterface> provideThemeInterfaceProvider;
  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;
  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  public final class SettingsActivitySubcomponentFactory implements HomeModule_ContributeSettingsActivity$SettingsActivitySubcomponent.Factory {
    private SettingsActivitySubcomponentFactory() {
    }

    @Override
    public HomeModule_ContributeSettingsActivity$SettingsActivitySubcomponent create(
        SettingsActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(instance);
      // A new SettingsActivityModule is created for every activity instance, so module state is
      // never shared between activities.
      return new SettingsActivitySubcomponentImpl(new SettingsActivityModule(), instance);
    }
  }

  /**
   * One instance exists per SettingsActivity. It owns the settings view model provider, which its
   * fragment subcomponents reuse.
   */
  public final class SettingsActivitySubcomponentImpl implements HomeModule_ContributeSettingsActivity$SettingsActivitySubcomponent {
    private Provider<SettingsViewModel> providesViewModelProvider;

    public final class SettingsFragmentSubcomponentFactory implements SettingsFragModule_ContributeSettingsFragment$SettingsFragmentSubcomponent.Factory {
      private SettingsFragmentSubcomponentFactory() {
      }

      @Override
      public SettingsFragModule_ContributeSettingsFragment$SettingsFragmentSubcomponent create(
          SettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingsFragmentSubcomponentImpl(instance);
      }
    }

    public final class SettingsFragmentSubcomponentImpl implements SettingsFragModule_ContributeSettingsFragment$SettingsFragmentSubcomponent {

      /**
       * This is not cached, so each injection gets a fresh SettingsEvents around the analytics
       * manager from the app-level provider.
       */
      public final SettingsEvents getSettingsEvents() {
        return new SettingsEvents(providesAnalyticsManagerProvider.get());
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Members are set superclass first (DaggerFragment, then UnAnalyticsFragment), then
       * SettingsFragment's own fields. Each field is filled once per call, and the same instance
       * is returned.
       */
      public final SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // The fragment's injector comes from the enclosing activity subcomponent, not the app
        // component. Injections for this fragment's children therefore resolve through the
        // settings activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        // The view model is read through the enclosing activity subcomponent's provider rather
        // than created here.
        SettingsFragment_MembersInjector.injectViewModel(instance, SettingsActivitySubcomponentImpl.this.providesViewModelProvider.get());
        SettingsFragment_MembersInjector.injectNavigation(instance, provideNavigationHelperProvider.get());
        SettingsFragment_MembersInjector.injectThemeInterface(instance, provideThemeInterfaceProvider.get());
        SettingsFragment_MembersInjector.injectDialogInterface(instance, provideDialogInterfaceProvider.get());
        SettingsFragment_MembersInjector.injectSettingsEvents(instance, getSettingsEvents());
        return instance;
      }
    }
  }

  public final class LanguageSelectionActivitySubcomponentFactory implements HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Factory {
    private LanguageSelectionActivitySubcomponentFactory() {
    }

    @Override
    public HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent create(
        LanguageSelectionActivity instance) {
      Preconditions.checkNotNull(instance);
      // Each create call gets its own LanguageSelectionModule, paired with the given activity.
      return new LanguageSelectionActivitySubcomponentImpl(new LanguageSelectionModule(), instance);
    }
  }

  /**
   * One instance exists per LanguageSelectionActivity. Its view model lives as long as this
   * subcomponent.
   */
  public final class LanguageSelectionActivitySubcomponentImpl implements HomeModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent {
    private Provider<LanguageSelectionActivity> arg0Provider;

    private Provider<LanguageSelectionViewModel> providesLanguageSelectionActivityViewModelProvider;

    private LanguageSelectionActivitySubcomponentImpl(LanguageSelectionModule languageSelectionModule,
        LanguageSelectionActivity instance) {
      // All providers are set up here in the constructor, so they are ready before any inject call
      // reaches this subcomponent.
      initialize(languageSelectionModule, instance);

    }

    public final void initialize(final LanguageSelectionModule languageSelectionModule,
        final LanguageSelectionActivity instance) {
      // This must be assigned before the view model provider below, which receives it as a
      // dependency.
      this.arg0Provider = InstanceFactory.create(instance);
      // DoubleCheck memoizes the created view model, so every get() on this subcomponent returns
      // the same LanguageSelectionViewModel for this activity instance. It is built from the
      // activity provider and the app-wide AppViewModelFactory.
      this.providesLanguageSelectionActivityViewModelProvider = DoubleCheck.provider(LanguageSelectionModule_ProvidesLanguageSelectionActivityViewModelFactory.create(languageSelectionModule, arg0Provider, appViewModelFactoryProvider));
    }

    @Override
    public void inject(LanguageSelectionActivity languageSelectionActivity) {
      injectLanguageSelectionActivity(languageSelectionActivity);
    }

    public final LanguageSelectionActivity injectLanguageSelectionActivity(
        LanguageSelectionActivity instance) {
      // The activity receives the app component's dispatching injector, because this subcomponent
      // has no child injectors of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      LanguageSelectionActivity_MembersInjector.injectViewModel(instance, providesLanguageSelectionActivityViewModelProvider.get());
      LanguageSelectionActivity_MembersInjector.injectCombatEvents(instance, getCombatEvents());
      LanguageSelectionActivity_MembersInjector.injectTestEvents(instance, getTestEvents());
      return instance;
    }

    /**
     * A new CombatEvents is built per call, as with getTestEvents below. Both wrap whatever the
     * shared analytics provider returns.
     */
    public final CombatEvents getCombatEvents() {
      return new CombatEvents(providesAnalyticsManagerProvider.get());
    }

    public final TestEvents getTestEvents() {
      return new TestEvents(providesAnalyticsManagerProvider.get());
    }
  }

  /**
   * One instance exists per FreeTrialFeedbackActivity. It holds the feedback fragment factories
   * and the feedback view model provider.
   */
  public final class FreeTrialFeedbackActivitySubcomponentImpl implements HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent {
    private Provider<FreeTrialFeedbackActivity> arg0Provider;

    private Provider<FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment$FreeTrialFeedbackFragmentSubcomponent.Factory> freeTrialFeedbackFragmentSubcomponentFactoryProvider;

    private Provider<FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent.Factory> freeTrialFeedbackThankFragmentSubcomponentFactoryProvider;

    private Provider<FreeTrialFeedbackViewModel> provideFeedbackViewModelProvider;

    private FreeTrialFeedbackActivitySubcomponentImpl(
        FreeTrialFeedbackModule freeTrialFeedbackModule,
        FreeTrialFeedbackActivity instance) {
      initialize(freeTrialFeedbackModule, instance);

    }
  }

}
