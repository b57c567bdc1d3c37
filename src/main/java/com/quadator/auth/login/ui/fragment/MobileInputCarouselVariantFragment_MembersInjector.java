/*
 * Gathers eleven Providers for MobileInputCarouselVariantFragment and exposes eight static
 * setters, each copying one caller-supplied object into the like-named field of the fragment.
 * Besides its own carousel view model, the fragment receives the shared LoginFlowViewModel, a
 * TrueCallerLoginViewModel with the IsTrueCallerLoading use case, and PostLogin, ImageLoader,
 * ExperimentLoginSignupEvents and DevSettingsNavigation objects. The constructor only stores the
 * Providers and no setter reads them, so values reach the fragment only through explicit setter
 * calls.
 */
package com.quadator.auth.login.ui.fragment;

import com.quadator.app.legacy.api.DevSettingsNavigation;
import com.quadator.auth.common.repository.PostLogin;
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents;
import com.quadator.auth.login.viewmodel.LoginFlowViewModel;
import com.quadator.auth.login.viewmodel.MobileInputCarouselVariantViewModel;
import com.quadator.auth.login.viewmodel.TrueCallerLoginViewModel;
import com.quadator.auth.usecase.IsTrueCallerLoading;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MobileInputCarouselVariantFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * ImageLoader comes from the design-system utils package, the same type the other two
   * mobile-input injectors take.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * TrueCallerLoginViewModel and IsTrueCallerLoading come through separate Providers and separate
   * setters, so each can be supplied independently of the other.
   */
  private final Provider<TrueCallerLoginViewModel> trueCallerLoginViewModelProvider;

  private final Provider<PostLogin> postLoginProvider;

  private final Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider;

  /**
   * The screen-specific view model; its Provider comes after the shared ones and is eighth of the
   * eleven constructor arguments.
   */
  private final Provider<MobileInputCarouselVariantViewModel> mobileInputCarouselVariantViewModelProvider;

  private final Provider<DevSettingsNavigation> devSettingsNavigationProvider;

  private final Provider<LoginFlowViewModel> loginFlowViewModelProvider;

  private final Provider<IsTrueCallerLoading> isTrueCallerLoadingProvider;

  /**
   * Eleven positional arguments, all of different Provider types, so a reordered call fails to
   * compile. Nulls are stored without a check.
   */
  public MobileInputCarouselVariantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TrueCallerLoginViewModel> trueCallerLoginViewModelProvider,
      Provider<PostLogin> postLoginProvider,
      Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider,
      Provider<MobileInputCarouselVariantViewModel> mobileInputCarouselVariantViewModelProvider,
      Provider<DevSettingsNavigation> devSettingsNavigationProvider,
      Provider<LoginFlowViewModel> loginFlowViewModelProvider,
      Provider<IsTrueCallerLoading> isTrueCallerLoadingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.trueCallerLoginViewModelProvider = trueCallerLoginViewModelProvider;
    this.postLoginProvider = postLoginProvider;
    this.experimentLoginSignupEventsProvider = experimentLoginSignupEventsProvider;
    this.mobileInputCarouselVariantViewModelProvider = mobileInputCarouselVariantViewModelProvider;
    this.devSettingsNavigationProvider = devSettingsNavigationProvider;
    this.loginFlowViewModelProvider = loginFlowViewModelProvider;
    this.isTrueCallerLoadingProvider = isTrueCallerLoadingProvider;
  }

  public static void injectImageLoader(MobileInputCarouselVariantFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Only assigns the field; it neither starts nor checks any TrueCaller flow.
   */
  public static void injectTrueCallerLoginViewModel(MobileInputCarouselVariantFragment instance,
      TrueCallerLoginViewModel trueCallerLoginViewModel) {
    instance.trueCallerLoginViewModel = trueCallerLoginViewModel;
  }

  /**
   * A direct write into the fragment's postLogin field, which therefore cannot be private. Any
   * earlier value is replaced.
   */
  public static void injectPostLogin(MobileInputCarouselVariantFragment instance,
      PostLogin postLogin) {
    instance.postLogin = postLogin;
  }

  public static void injectExperimentLoginSignupEvents(MobileInputCarouselVariantFragment instance,
      ExperimentLoginSignupEvents experimentLoginSignupEvents) {
    instance.experimentLoginSignupEvents = experimentLoginSignupEvents;
  }

  /**
   * The parameters are split over lines only for width. The behaviour matches the other setters:
   * one assignment and no return value.
   */
  public static void injectMobileInputCarouselVariantViewModel(
      MobileInputCarouselVariantFragment instance,
      MobileInputCarouselVariantViewModel mobileInputCarouselVariantViewModel) {
    instance.mobileInputCarouselVariantViewModel = mobileInputCarouselVariantViewModel;
  }

  public static void injectDevSettingsNavigation(MobileInputCarouselVariantFragment instance,
      DevSettingsNavigation devSettingsNavigation) {
    instance.devSettingsNavigation = devSettingsNavigation;
  }

  public static void injectLoginFlowViewModel(MobileInputCarouselVariantFragment instance,
      LoginFlowViewModel loginFlowViewModel) {
    instance.loginFlowViewModel = loginFlowViewModel;
  }

  /**
   * The last setter. Together with injectTrueCallerLoginViewModel it gives the fragment both
   * TrueCaller-related objects, and the two calls do not depend on each other's order.
   */
  public static void injectIsTrueCallerLoading(MobileInputCarouselVariantFragment instance,
      IsTrueCallerLoading isTrueCallerLoading) {
    instance.isTrueCallerLoading = isTrueCallerLoading;
  }
}
