/*
 * Writes the splash screen's dependencies into SplashActivity through static setters, one per
 * field, and each setter assigns its argument with no checks. Fourteen setters take a dagger Lazy
 * wrapper, so the wrapped object is only built the first time the activity calls get() on it, and
 * later get() calls on the same wrapper return that same object. The flow-redirection helper, home
 * navigation and deeplink navigation arrive as ready instances instead. An instance of this class
 * also keeps one provider per dependency, seventeen in all, each set once in the constructor.
 */
package com.quadator.consumption.unacademyapp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import com.quadator.app.legacy.api.SingularUtilsHelper;
import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppUpdateHelperInterface;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation;
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface;
import com.quadator.consumption.databaseModule.DatabaseInit;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher;
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper;
import com.quadator.consumption.unacademyapp.usecase.EpochTimeUseCase;
import com.quadator.consumption.unacademyapp.utils.PageDeferredDeeplinkManager;
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.referral.api.ReferralEventInterface;

import dagger.Lazy;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector {
  /**
   * Because the activity receives a Lazy, injection does not create the preference store; it is
   * only created when the activity first calls get(). The same deferral applies to every Lazy
   * setter below.
   */
  public static void injectAppSharedPreference(SplashActivity instance,
      Lazy<AppSharedPreference> appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }

  public static void injectPlayerDownloadHelper(SplashActivity instance,
      Lazy<PlayerDownloadHelper> playerDownloadHelper) {
    instance.playerDownloadHelper = playerDownloadHelper;
  }

  public static void injectDownloadHelper(SplashActivity instance,
      Lazy<DownloadHelper> downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }

  public static void injectDatabaseInit(SplashActivity instance,
      Lazy<DatabaseInit> databaseInit) {
    instance.databaseInit = databaseInit;
  }

  public static void injectPageDeferredDeeplinkManager(SplashActivity instance,
      Lazy<PageDeferredDeeplinkManager> pageDeferredDeeplinkManager) {
    instance.pageDeferredDeeplinkManager = pageDeferredDeeplinkManager;
  }

  /**
   * Unlike the Lazy setters above, this one receives a helper that is already built, so it exists
   * before this setter runs.
   */
  public static void injectFlowRedirectionHelper(SplashActivity instance,
      FlowRedirectionHelper flowRedirectionHelper) {
    instance.flowRedirectionHelper = flowRedirectionHelper;
  }

  /**
   * Like the previous setter, this one and the deeplink setter below take direct instances rather
   * than Lazy wrappers.
   */
  public static void injectHomeNavigationInterface(SplashActivity instance,
      HomeNavigationInterface homeNavigationInterface) {
    instance.homeNavigationInterface = homeNavigationInterface;
  }

  public static void injectDeeplinkNavigation(SplashActivity instance,
      DeeplinkNavigation deeplinkNavigation) {
    instance.deeplinkNavigation = deeplinkNavigation;
  }

  /**
   * The Moshi JSON instance is wrapped, so it is only obtained on the first get().
   */
  public static void injectMoshi(SplashActivity instance, Lazy<Moshi> moshi) {
    instance.moshi = moshi;
  }

  /**
   * The remote-config object is obtained only on the first get(), so injection itself does not
   * touch Firebase.
   */
  public static void injectFirebaseRemoteConfig(SplashActivity instance,
      Lazy<FirebaseRemoteConfig> firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  /**
   * The view model is deferred too. It is built at the first get(), after this setter has
   * returned, rather than while the activity's fields are still being assigned.
   */
  public static void injectViewModel(SplashActivity instance, Lazy<SplashViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAuthNavigation(SplashActivity instance,
      Lazy<AuthNavigation> authNavigation) {
    instance.authNavigation = authNavigation;
  }

  public static void injectReferralEventInterface(SplashActivity instance,
      Lazy<ReferralEventInterface> referralEventInterface) {
    instance.referralEventInterface = referralEventInterface;
  }

  public static void injectSingularUtilsHelper(SplashActivity instance,
      Lazy<SingularUtilsHelper> singularUtilsHelper) {
    instance.singularUtilsHelper = singularUtilsHelper;
  }

  /**
   * The dispatcher is stored as a Lazy as well, so it is not created until the activity asks for
   * it.
   */
  public static void injectAppScopeCoroutineDispatcher(SplashActivity instance,
      Lazy<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcher) {
    instance.appScopeCoroutineDispatcher = appScopeCoroutineDispatcher;
  }

  public static void injectEpochTimeUseCase(SplashActivity instance,
      Lazy<EpochTimeUseCase> epochTimeUseCase) {
    instance.epochTimeUseCase = epochTimeUseCase;
  }

  /**
   * This is the last setter. It is typed to the AppUpdateHelperInterface abstraction, so any
   * implementation bound to that type can be supplied.
   */
  public static void injectAppUpdateHelper(SplashActivity instance,
      Lazy<AppUpdateHelperInterface> appUpdateHelper) {
    instance.appUpdateHelper = appUpdateHelper;
  }

  /**
   * There is one provider field per setter above, in the same order. Each is assigned once by the
   * constructor and is final afterwards.
   */
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<PlayerDownloadHelper> playerDownloadHelperProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<DatabaseInit> databaseInitProvider;

  private final Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider;

  private final Provider<FlowRedirectionHelper> flowRedirectionHelperProvider;

  private final Provider<HomeNavigationInterface> homeNavigationInterfaceProvider;

  private final Provider<DeeplinkNavigation> deeplinkNavigationProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * A Provider may hand out a new object on each get(), whereas the Lazy passed to the setter
   * keeps the first one it produced.
   */
  private final Provider<SplashViewModel> viewModelProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ReferralEventInterface> referralEventInterfaceProvider;

  private final Provider<SingularUtilsHelper> singularUtilsHelperProvider;

  private final Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider;

  private final Provider<EpochTimeUseCase> epochTimeUseCaseProvider;

  private final Provider<AppUpdateHelperInterface> appUpdateHelperProvider;

  /**
   * Parameters map one-to-one onto the provider fields. None is called or checked here, so a null
   * provider is stored as it is.
   */
  public SplashActivity_MembersInjector(
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<PlayerDownloadHelper> playerDownloadHelperProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<DatabaseInit> databaseInitProvider,
      Provider<PageDeferredDeeplinkManager> pageDeferredDeeplinkManagerProvider,
      Provider<FlowRedirectionHelper> flowRedirectionHelperProvider,
      Provider<HomeNavigationInterface> homeNavigationInterfaceProvider,
      Provider<DeeplinkNavigation> deeplinkNavigationProvider, Provider<Moshi> moshiProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SplashViewModel> viewModelProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ReferralEventInterface> referralEventInterfaceProvider,
      Provider<SingularUtilsHelper> singularUtilsHelperProvider,
      Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider,
      Provider<EpochTimeUseCase> epochTimeUseCaseProvider,
      Provider<AppUpdateHelperInterface> appUpdateHelperProvider) {
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.playerDownloadHelperProvider = playerDownloadHelperProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.databaseInitProvider = databaseInitProvider;
    this.pageDeferredDeeplinkManagerProvider = pageDeferredDeeplinkManagerProvider;
    this.flowRedirectionHelperProvider = flowRedirectionHelperProvider;
    this.homeNavigationInterfaceProvider = homeNavigationInterfaceProvider;
    this.deeplinkNavigationProvider = deeplinkNavigationProvider;
    this.moshiProvider = moshiProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.referralEventInterfaceProvider = referralEventInterfaceProvider;
    this.singularUtilsHelperProvider = singularUtilsHelperProvider;
    this.appScopeCoroutineDispatcherProvider = appScopeCoroutineDispatcherProvider;
    this.epochTimeUseCaseProvider = epochTimeUseCaseProvider;
    this.appUpdateHelperProvider = appUpdateHelperProvider;
  }
}
