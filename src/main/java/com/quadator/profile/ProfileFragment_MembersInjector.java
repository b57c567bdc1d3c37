/*
 * Holds one javax.inject Provider for each of fifteen dependencies of ProfileFragment, and offers
 * static setters that write a supplied object straight into the matching field of a given
 * fragment. The constructor only records the providers. The static setters take the value itself
 * rather than a provider, so a caller that already has the object can assign it without using the
 * fields here. Twelve of the fifteen dependencies have a setter; the Android injector, user trace
 * analytics and performance trace providers have none in this class. The setters do no null
 * checks, and each assigns only its own field, so they may be called in any order.
 */
package com.quadator.profile;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mibezo.api.OpenHouseSessionManagerApi;
import com.quadator.app.legacy.api.SingularUtilsHelper;
import com.quadator.compete.api.CompeteNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.profile.analytics.ProfileEvents;
import com.quadator.referral.api.ReferralNavigation;
import com.quadator.settings.api.SettingsNavigation;
import com.quadator.store.api.StoreNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector {
  /**
   * Supplies the Dagger Android dispatching injector typed on Object. Like the two provider fields
   * after it, it has no matching static setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<ProfileController> epoxyControllerProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<SettingsNavigation> settingsNavigationProvider;

  private final Provider<CompeteNavigation> competeNavigationProvider;

  private final Provider<ReferralNavigation> referralNavigationProvider;

  private final Provider<StoreNavigation> storeNavigationProvider;

  private final Provider<ProfileEvents> profileEventProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsProvider;

  private final Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider;

  private final Provider<SingularUtilsHelper> singularUtilsHelperProvider;

  /**
   * Takes the providers in the same order as the fields and stores each reference unchanged. No
   * provider is called here, so building this object creates none of the dependencies.
   */
  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<ProfileController> epoxyControllerProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<SettingsNavigation> settingsNavigationProvider,
      Provider<CompeteNavigation> competeNavigationProvider,
      Provider<ReferralNavigation> referralNavigationProvider,
      Provider<StoreNavigation> storeNavigationProvider,
      Provider<ProfileEvents> profileEventProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsProvider,
      Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider,
      Provider<SingularUtilsHelper> singularUtilsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.navigationProvider = navigationProvider;
    this.settingsNavigationProvider = settingsNavigationProvider;
    this.competeNavigationProvider = competeNavigationProvider;
    this.referralNavigationProvider = referralNavigationProvider;
    this.storeNavigationProvider = storeNavigationProvider;
    this.profileEventProvider = profileEventProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.openHouseSessionManagerProvider = openHouseSessionManagerProvider;
    this.singularUtilsHelperProvider = singularUtilsHelperProvider;
  }

  /**
   * Each static setter assigns its argument directly to the fragment field of the same name, so
   * that field must be visible from this package. A null argument is stored as null, and a later
   * call replaces the earlier value.
   */
  public static void injectViewModel(ProfileFragment instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The controller arrives already built; this setter does not attach it to any view, it only
   * stores the reference.
   */
  public static void injectEpoxyController(ProfileFragment instance,
      ProfileController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  /**
   * The general NavigationInterface and the four feature-specific navigation objects set below are
   * separate fields, each set only by its own call.
   */
  public static void injectNavigation(ProfileFragment instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSettingsNavigation(ProfileFragment instance,
      SettingsNavigation settingsNavigation) {
    instance.settingsNavigation = settingsNavigation;
  }

  public static void injectCompeteNavigation(ProfileFragment instance,
      CompeteNavigation competeNavigation) {
    instance.competeNavigation = competeNavigation;
  }

  public static void injectReferralNavigation(ProfileFragment instance,
      ReferralNavigation referralNavigation) {
    instance.referralNavigation = referralNavigation;
  }

  public static void injectStoreNavigation(ProfileFragment instance,
      StoreNavigation storeNavigation) {
    instance.storeNavigation = storeNavigation;
  }

  public static void injectProfileEvent(ProfileFragment instance, ProfileEvents profileEvent) {
    instance.profileEvent = profileEvent;
  }

  /**
   * Stores the FirebaseRemoteConfig instance itself rather than a copy of its values, so the
   * fragment reads whatever configuration that instance holds when it asks.
   */
  public static void injectFirebaseRemoteConfig(ProfileFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectCrashlytics(ProfileFragment instance,
      FirebaseCrashlyticsInterface crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectOpenHouseSessionManager(ProfileFragment instance,
      OpenHouseSessionManagerApi openHouseSessionManager) {
    instance.openHouseSessionManager = openHouseSessionManager;
  }

  /**
   * Like every setter here, this returns nothing and touches no other field of the fragment.
   */
  public static void injectSingularUtilsHelper(ProfileFragment instance,
      SingularUtilsHelper singularUtilsHelper) {
    instance.singularUtilsHelper = singularUtilsHelper;
  }
}
