/*
 * Stores ten Providers for MobileInputFragment and exposes seven static setters that copy
 * caller-supplied objects into the fragment's fields. Unlike the carousel and image variants, this
 * fragment takes a generic viewModel typed as MobileInputViewModel plus a MobileNumberInputEvents
 * object, and it takes no TrueCallerLoginViewModel or PostLogin. The constructor keeps the
 * Providers without calling them and no setter reads them, so each field is set only by an
 * explicit setter call, in any order.
 */
package com.quadator.auth.login.ui.fragment;

import com.quadator.app.legacy.api.DevSettingsNavigation;
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents;
import com.quadator.auth.login.analytics.MobileNumberInputEvents;
import com.quadator.auth.login.viewmodel.LoginFlowViewModel;
import com.quadator.auth.login.viewmodel.MobileInputViewModel;
import com.quadator.auth.usecase.IsTrueCallerLoading;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MobileInputFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * The name is generic, but the type ties it to MobileInputViewModel, and it feeds
   * injectViewModel.
   */
  private final Provider<MobileInputViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LoginFlowViewModel> loginFlowViewModelProvider;

  private final Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider;

  /**
   * A second analytics dependency next to ExperimentLoginSignupEvents. Both come from the login
   * analytics package and each has its own setter.
   */
  private final Provider<MobileNumberInputEvents> mobileNumberInputEventsProvider;

  private final Provider<IsTrueCallerLoading> isTrueCallerLoadingProvider;

  private final Provider<DevSettingsNavigation> devSettingsNavigationProvider;

  /**
   * Ten positional arguments of distinct Provider types, so swapping two of them is a compile
   * error. Null arguments are kept as given.
   */
  public MobileInputFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<MobileInputViewModel> viewModelProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LoginFlowViewModel> loginFlowViewModelProvider,
      Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider,
      Provider<MobileNumberInputEvents> mobileNumberInputEventsProvider,
      Provider<IsTrueCallerLoading> isTrueCallerLoadingProvider,
      Provider<DevSettingsNavigation> devSettingsNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.loginFlowViewModelProvider = loginFlowViewModelProvider;
    this.experimentLoginSignupEventsProvider = experimentLoginSignupEventsProvider;
    this.mobileNumberInputEventsProvider = mobileNumberInputEventsProvider;
    this.isTrueCallerLoadingProvider = isTrueCallerLoadingProvider;
    this.devSettingsNavigationProvider = devSettingsNavigationProvider;
  }

  /**
   * Assigns the viewModel field. Null is stored as is, and a repeat call replaces the earlier
   * object.
   */
  public static void injectViewModel(MobileInputFragment instance, MobileInputViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(MobileInputFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLoginFlowViewModel(MobileInputFragment instance,
      LoginFlowViewModel loginFlowViewModel) {
    instance.loginFlowViewModel = loginFlowViewModel;
  }

  public static void injectExperimentLoginSignupEvents(MobileInputFragment instance,
      ExperimentLoginSignupEvents experimentLoginSignupEvents) {
    instance.experimentLoginSignupEvents = experimentLoginSignupEvents;
  }

  /**
   * Writes only mobileNumberInputEvents; ExperimentLoginSignupEvents is set separately through
   * injectExperimentLoginSignupEvents.
   */
  public static void injectMobileNumberInputEvents(MobileInputFragment instance,
      MobileNumberInputEvents mobileNumberInputEvents) {
    instance.mobileNumberInputEvents = mobileNumberInputEvents;
  }

  public static void injectIsTrueCallerLoading(MobileInputFragment instance,
      IsTrueCallerLoading isTrueCallerLoading) {
    instance.isTrueCallerLoading = isTrueCallerLoading;
  }

  /**
   * The final setter; like the others it returns nothing and does not touch the stored Providers.
   */
  public static void injectDevSettingsNavigation(MobileInputFragment instance,
      DevSettingsNavigation devSettingsNavigation) {
    instance.devSettingsNavigation = devSettingsNavigation;
  }
}
