/*
 * Writes dependencies into a SettingsFragment from outside the fragment. The constructor stores
 * eleven providers, one for each dependency. Each static inject method takes a value that has
 * already been obtained and assigns it straight to the matching fragment field. No provider's get
 * is called anywhere in this class, so building an injector creates none of the dependencies.
 * These fields are assigned from another class, so the fragment must expose them to the
 * com.quadator.settings package rather than keep them private.
 */
package com.quadator.settings;

import com.mibezo.api.OpenHouseSessionManagerApi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.interfaces.HomeFeedbackApi;
import com.quadator.referral.api.ReferralNavigation;
import com.quadator.settings.api.EditProfileNavigation;
import com.quadator.settings.common.analytics.SettingsEvents;
import com.quadator.settings.epoxy.SettingsController;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector {
  /**
   * Holding a provider rather than an instance leaves it to the caller of get to decide when each
   * dependency is created.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The type argument is fixed to Long, so a provider of traces for any other type argument will
   * not compile here.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SettingsViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<SettingsEvents> settingsEventsProvider;

  private final Provider<EditProfileNavigation> editProfileNavigationProvider;

  private final Provider<ReferralNavigation> referralNavigationProvider;

  private final Provider<SettingsController> settingsControllerProvider;

  private final Provider<HomeFeedbackApi> homeFeedBackApiProvider;

  private final Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider;

  /**
   * Each argument is stored as given. No provider is invoked or checked for null at construction,
   * so a bad provider goes unnoticed until something calls get on it.
   */
  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SettingsViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<SettingsEvents> settingsEventsProvider,
      Provider<EditProfileNavigation> editProfileNavigationProvider,
      Provider<ReferralNavigation> referralNavigationProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<HomeFeedbackApi> homeFeedBackApiProvider,
      Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.settingsEventsProvider = settingsEventsProvider;
    this.editProfileNavigationProvider = editProfileNavigationProvider;
    this.referralNavigationProvider = referralNavigationProvider;
    this.settingsControllerProvider = settingsControllerProvider;
    this.homeFeedBackApiProvider = homeFeedBackApiProvider;
    this.openHouseSessionManagerProvider = openHouseSessionManagerProvider;
  }

  /**
   * Each inject method is a bare field write with no null check. Passing null leaves the fragment
   * field null, and a second call overwrites the first value.
   */
  public static void injectViewModel(SettingsFragment instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigation(SettingsFragment instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSettingsEvents(SettingsFragment instance, SettingsEvents settingsEvents) {
    instance.settingsEvents = settingsEvents;
  }

  public static void injectEditProfileNavigation(SettingsFragment instance,
      EditProfileNavigation editProfileNavigation) {
    instance.editProfileNavigation = editProfileNavigation;
  }

  public static void injectReferralNavigation(SettingsFragment instance,
      ReferralNavigation referralNavigation) {
    instance.referralNavigation = referralNavigation;
  }

  /**
   * The fragment receives this controller object as passed in, with no copy made, so the caller
   * and the fragment share one controller.
   */
  public static void injectSettingsController(SettingsFragment instance,
      SettingsController settingsController) {
    instance.settingsController = settingsController;
  }

  public static void injectHomeFeedBackApi(SettingsFragment instance,
      HomeFeedbackApi homeFeedBackApi) {
    instance.homeFeedBackApi = homeFeedBackApi;
  }

  public static void injectOpenHouseSessionManager(SettingsFragment instance,
      OpenHouseSessionManagerApi openHouseSessionManager) {
    instance.openHouseSessionManager = openHouseSessionManager;
  }
}
