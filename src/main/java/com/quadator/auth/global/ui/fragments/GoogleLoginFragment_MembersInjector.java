/*
 * Stores six providers for a GoogleLoginFragment and supplies three static setters: one for the
 * Google login view model, one for the shared global login view model and one for the PostLogin
 * object. Each setter writes one field on the fragment it is given and ignores the stored
 * providers. None of the setters depends on another having run first.
 */
package com.quadator.auth.global.ui.fragments;

import com.quadator.auth.common.repository.PostLogin;
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel;
import com.quadator.auth.global.viewmodel.GoogleLoginViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoogleLoginFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * GoogleLoginViewModel and GlobalLoginViewModel are separate types, so the two providers cannot
   * be swapped without a compile error.
   */
  private final Provider<GoogleLoginViewModel> googleLoginViewModelProvider;

  private final Provider<GlobalLoginViewModel> globalLoginViewModelProvider;

  private final Provider<PostLogin> postLoginProvider;

  /**
   * Only assigns fields; no provider is called here, so building this object creates no
   * dependencies.
   */
  public GoogleLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GoogleLoginViewModel> googleLoginViewModelProvider,
      Provider<GlobalLoginViewModel> globalLoginViewModelProvider,
      Provider<PostLogin> postLoginProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.googleLoginViewModelProvider = googleLoginViewModelProvider;
    this.globalLoginViewModelProvider = globalLoginViewModelProvider;
    this.postLoginProvider = postLoginProvider;
  }

  /**
   * Direct field write, so googleLoginViewModel must not be private. A null argument is kept as
   * null.
   */
  public static void injectGoogleLoginViewModel(GoogleLoginFragment instance,
      GoogleLoginViewModel googleLoginViewModel) {
    instance.googleLoginViewModel = googleLoginViewModel;
  }

  /**
   * Sets the global login view model independently of the Google-specific one; supplying the same
   * object twice simply overwrites it.
   */
  public static void injectGlobalLoginViewModel(GoogleLoginFragment instance,
      GlobalLoginViewModel globalLoginViewModel) {
    instance.globalLoginViewModel = globalLoginViewModel;
  }

  /**
   * Stores whatever PostLogin it receives, null included; a null fragment throws
   * NullPointerException.
   */
  public static void injectPostLogin(GoogleLoginFragment instance, PostLogin postLogin) {
    instance.postLogin = postLogin;
  }
}
