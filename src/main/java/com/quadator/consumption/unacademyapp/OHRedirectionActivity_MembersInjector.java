/*
 * Holds one Provider for each of eleven OHRedirectionActivity dependencies and offers static
 * methods that write a supplied object straight into the matching field of a given activity. The
 * constructor only captures the providers, in a fixed parameter order; nothing in this class asks
 * them for a value. The static setters need no injector instance, so a caller can fill any single
 * field by hand, in any order. Each setter assigns its argument as given, null included, and
 * relies on the activity's field being reachable from this package.
 */
package com.quadator.consumption.unacademyapp;

import com.mibezo.api.OpenHouseSessionManagerApi;
import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;
import com.quadator.openhouse.repos.OpenHouseService;

import javax.inject.Provider;

public final class OHRedirectionActivity_MembersInjector {
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<URLConstantsInterface> urlConstantsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<OpenHouseService> openHouseServiceProvider;

  private final Provider<UnReactInstanceManager> unReactInstanceManagerProvider;

  private final Provider<HomeNavigationInterface> homeNavigationInterfaceProvider;

  private final Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider;

  /**
   * Each argument is stored unchanged in the field of the same name; no provider is queried here,
   * so building the injector creates none of the dependencies.
   */
  public OHRedirectionActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<URLConstantsInterface> urlConstantsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<OpenHouseService> openHouseServiceProvider,
      Provider<UnReactInstanceManager> unReactInstanceManagerProvider,
      Provider<HomeNavigationInterface> homeNavigationInterfaceProvider,
      Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.urlConstantsProvider = urlConstantsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.openHouseServiceProvider = openHouseServiceProvider;
    this.unReactInstanceManagerProvider = unReactInstanceManagerProvider;
    this.homeNavigationInterfaceProvider = homeNavigationInterfaceProvider;
    this.openHouseSessionManagerProvider = openHouseSessionManagerProvider;
  }

  /**
   * Overwrites whatever the field held before, so a second call replaces the first value; a null
   * instance throws NullPointerException before any assignment happens.
   */
  public static void injectSharedPreferenceSingleton(OHRedirectionActivity instance,
      SharedPreferenceSingleton sharedPreferenceSingleton) {
    instance.sharedPreferenceSingleton = sharedPreferenceSingleton;
  }

  public static void injectUrlConstants(OHRedirectionActivity instance,
      URLConstantsInterface urlConstants) {
    instance.urlConstants = urlConstants;
  }

  public static void injectUserRepository(OHRedirectionActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCommonRepository(OHRedirectionActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  /**
   * Like the other setters, this touches only its own field, so injecting one dependency leaves
   * the rest of the activity untouched.
   */
  public static void injectOpenHouseService(OHRedirectionActivity instance,
      OpenHouseService openHouseService) {
    instance.openHouseService = openHouseService;
  }

  public static void injectUnReactInstanceManager(OHRedirectionActivity instance,
      UnReactInstanceManager unReactInstanceManager) {
    instance.unReactInstanceManager = unReactInstanceManager;
  }

  public static void injectHomeNavigationInterface(OHRedirectionActivity instance,
      HomeNavigationInterface homeNavigationInterface) {
    instance.homeNavigationInterface = homeNavigationInterface;
  }

  /**
   * Writes the session manager under its interface type; the activity receives exactly the object
   * passed, not one drawn from the stored provider.
   */
  public static void injectOpenHouseSessionManager(OHRedirectionActivity instance,
      OpenHouseSessionManagerApi openHouseSessionManager) {
    instance.openHouseSessionManager = openHouseSessionManager;
  }
}
