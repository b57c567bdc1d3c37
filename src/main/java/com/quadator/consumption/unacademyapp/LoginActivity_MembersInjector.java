/*
 * Holds providers for the objects a LoginActivity depends on, and offers static methods that each
 * write one object straight into the matching LoginActivity field. The constructor only stores the
 * providers; nothing here calls get on them. The static setters need no instance of this class, so
 * a caller that already has a value can inject that one field directly.
 */
package com.quadator.consumption.unacademyapp;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.FirebaseCrashlyticsInterface;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.events.ExperimentLoginSignupEvents;
import com.quadator.consumption.unacademyapp.utils.AppsFlyerPageDeeplinkManager;
import com.quadator.consumption.unacademyapp.utils.GoogleDDLManager;
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper;
import com.quadator.setup.api.SetupNavigation;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector {
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider;

  /**
   * A Factory<LoginViewModel>, such as the module factory in this package, is also a Provider and
   * can fill this slot.
   */
  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  private final Provider<SetupNavigation> setupNavigationProvider;

  private final Provider<GoogleDDLManager> googleDDLManagerProvider;

  private final Provider<AppsFlyerPageDeeplinkManager> appsFlyerPageDeeplinkManagerProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsProvider;

  private final Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Stores each provider as passed, without a null check and without calling get, so no dependency
   * is created at construction.
   */
  public LoginActivity_MembersInjector(Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<MiscHelperInterface> miscHelperProvider,
      Provider<SetupNavigation> setupNavigationProvider,
      Provider<GoogleDDLManager> googleDDLManagerProvider,
      Provider<AppsFlyerPageDeeplinkManager> appsFlyerPageDeeplinkManagerProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsProvider,
      Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider,
      Provider<Moshi> moshiProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.experimentLoginSignupEventsProvider = experimentLoginSignupEventsProvider;
    this.loginViewModelProvider = loginViewModelProvider;
    this.navigationProvider = navigationProvider;
    this.miscHelperProvider = miscHelperProvider;
    this.setupNavigationProvider = setupNavigationProvider;
    this.googleDDLManagerProvider = googleDDLManagerProvider;
    this.appsFlyerPageDeeplinkManagerProvider = appsFlyerPageDeeplinkManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.deeplinkDelegateInterfaceProvider = deeplinkDelegateInterfaceProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Each setter writes the field on the given instance exactly as passed: there is no null check,
   * and a second call replaces the earlier value. The field must be visible from this package, so
   * LoginActivity cannot declare it private.
   */
  public static void injectAppSharedPreference(LoginActivity instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }

  public static void injectExperimentLoginSignupEvents(LoginActivity instance,
      ExperimentLoginSignupEvents experimentLoginSignupEvents) {
    instance.experimentLoginSignupEvents = experimentLoginSignupEvents;
  }

  public static void injectLoginViewModel(LoginActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  /**
   * navigation and setupNavigation are separate fields with separate setters; setting one leaves
   * the other as it was.
   */
  public static void injectNavigation(LoginActivity instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectMiscHelper(LoginActivity instance, MiscHelperInterface miscHelper) {
    instance.miscHelper = miscHelper;
  }

  public static void injectSetupNavigation(LoginActivity instance,
      SetupNavigation setupNavigation) {
    instance.setupNavigation = setupNavigation;
  }

  /**
   * googleDDLManager and appsFlyerPageDeeplinkManager are written by separate setters, and neither
   * call depends on the other having run.
   */
  public static void injectGoogleDDLManager(LoginActivity instance,
      GoogleDDLManager googleDDLManager) {
    instance.googleDDLManager = googleDDLManager;
  }

  public static void injectAppsFlyerPageDeeplinkManager(LoginActivity instance,
      AppsFlyerPageDeeplinkManager appsFlyerPageDeeplinkManager) {
    instance.appsFlyerPageDeeplinkManager = appsFlyerPageDeeplinkManager;
  }

  /**
   * The crashlytics field takes the interface type, so any FirebaseCrashlyticsInterface
   * implementation can be passed.
   */
  public static void injectCrashlytics(LoginActivity instance,
      FirebaseCrashlyticsInterface crashlytics) {
    instance.crashlytics = crashlytics;
  }

  /**
   * Stores the deeplink delegate as its interface type, so any DeeplinkDelegateInterface
   * implementation fits.
   */
  public static void injectDeeplinkDelegateInterface(LoginActivity instance,
      DeeplinkDelegateInterface deeplinkDelegateInterface) {
    instance.deeplinkDelegateInterface = deeplinkDelegateInterface;
  }

  /**
   * Like the other setters, this one takes the value itself rather than a provider, so the caller
   * resolves the provider first.
   */
  public static void injectMoshi(LoginActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectFlowRedirectionHelper(LoginActivity instance,
      FlowRedirectionHelper flowRedirectionHelper) {
    instance.flowRedirectionHelper = flowRedirectionHelper;
  }
}
