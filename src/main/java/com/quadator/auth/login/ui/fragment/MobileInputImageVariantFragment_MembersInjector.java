/*
 * Stores eleven Providers for MobileInputImageVariantFragment and offers eight static setters that
 * copy caller-supplied objects into its fields. Its dependency set matches the carousel variant's,
 * except that an AuthNavigation takes the place of a screen-specific view model. The fragment
 * therefore gets no view model of its own through this injector, only the shared
 * LoginFlowViewModel and TrueCallerLoginViewModel. Construction stores the Providers without
 * calling get, and the setters work from explicit arguments in any order.
 */
package com.quadator.auth.login.ui.fragment;

import com.quadator.app.legacy.api.DevSettingsNavigation;
import com.quadator.auth.api.AuthNavigation;
import com.quadator.auth.common.repository.PostLogin;
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents;
import com.quadator.auth.login.viewmodel.LoginFlowViewModel;
import com.quadator.auth.login.viewmodel.TrueCallerLoginViewModel;
import com.quadator.auth.usecase.IsTrueCallerLoading;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MobileInputImageVariantFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TrueCallerLoginViewModel> trueCallerLoginViewModelProvider;

  private final Provider<PostLogin> postLoginProvider;

  private final Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider;

  /**
   * DevSettingsNavigation and AuthNavigation are separate types with separate setters, so each
   * navigation object is supplied on its own.
   */
  private final Provider<DevSettingsNavigation> devSettingsNavigationProvider;

  private final Provider<LoginFlowViewModel> loginFlowViewModelProvider;

  private final Provider<IsTrueCallerLoading> isTrueCallerLoadingProvider;

  /**
   * The last Provider and the last constructor parameter. In the carousel injector's set,
   * MobileInputCarouselVariantViewModel stands in its place.
   */
  private final Provider<AuthNavigation> authNavigationProvider;

  /**
   * Positional arguments of eleven distinct Provider types, so the order is checked at compile
   * time. Nulls are stored unchecked.
   */
  public MobileInputImageVariantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TrueCallerLoginViewModel> trueCallerLoginViewModelProvider,
      Provider<PostLogin> postLoginProvider,
      Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider,
      Provider<DevSettingsNavigation> devSettingsNavigationProvider,
      Provider<LoginFlowViewModel> loginFlowViewModelProvider,
      Provider<IsTrueCallerLoading> isTrueCallerLoadingProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.trueCallerLoginViewModelProvider = trueCallerLoginViewModelProvider;
    this.postLoginProvider = postLoginProvider;
    this.experimentLoginSignupEventsProvider = experimentLoginSignupEventsProvider;
    this.devSettingsNavigationProvider = devSettingsNavigationProvider;
    this.loginFlowViewModelProvider = loginFlowViewModelProvider;
    this.isTrueCallerLoadingProvider = isTrueCallerLoadingProvider;
    this.authNavigationProvider = authNavigationProvider;
  }

  public static void injectImageLoader(MobileInputImageVariantFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTrueCallerLoginViewModel(MobileInputImageVariantFragment instance,
      TrueCallerLoginViewModel trueCallerLoginViewModel) {
    instance.trueCallerLoginViewModel = trueCallerLoginViewModel;
  }

  /**
   * Writes postLogin directly, with no null check. The carousel variant has a field of the same
   * name, filled by its own injector.
   */
  public static void injectPostLogin(MobileInputImageVariantFragment instance, PostLogin postLogin) {
    instance.postLogin = postLogin;
  }

  public static void injectExperimentLoginSignupEvents(MobileInputImageVariantFragment instance,
      ExperimentLoginSignupEvents experimentLoginSignupEvents) {
    instance.experimentLoginSignupEvents = experimentLoginSignupEvents;
  }

  public static void injectDevSettingsNavigation(MobileInputImageVariantFragment instance,
      DevSettingsNavigation devSettingsNavigation) {
    instance.devSettingsNavigation = devSettingsNavigation;
  }

  /**
   * Supplies the shared login-flow view model. The method obtains nothing itself, so which
   * instance arrives is the caller's choice.
   */
  public static void injectLoginFlowViewModel(MobileInputImageVariantFragment instance,
      LoginFlowViewModel loginFlowViewModel) {
    instance.loginFlowViewModel = loginFlowViewModel;
  }

  public static void injectIsTrueCallerLoading(MobileInputImageVariantFragment instance,
      IsTrueCallerLoading isTrueCallerLoading) {
    instance.isTrueCallerLoading = isTrueCallerLoading;
  }

  /**
   * Stores the one dependency that separates this injector from the carousel one. A null argument
   * leaves the field null.
   */
  public static void injectAuthNavigation(MobileInputImageVariantFragment instance,
      AuthNavigation authNavigation) {
    instance.authNavigation = authNavigation;
  }
}
