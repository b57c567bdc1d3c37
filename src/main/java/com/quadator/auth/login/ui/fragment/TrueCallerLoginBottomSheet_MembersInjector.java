/*
 * Keeps six providers for TrueCallerLoginBottomSheet and has one static setter for each, every
 * setter writing the matching field of a sheet instance. Unlike the fragment injectors beside it,
 * it takes no DispatchingAndroidInjector, UserTraceAnalytics or AppPerformanceTraceInterface
 * provider.
 */
package com.quadator.auth.login.ui.fragment;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.auth.common.repository.PostLogin;
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents;
import com.quadator.auth.login.viewmodel.LoginFlowViewModel;
import com.quadator.auth.login.viewmodel.TrueCallerLoginViewModel;
import com.quadator.auth.usecase.IsTrueCallerLoading;

import javax.inject.Provider;

public final class TrueCallerLoginBottomSheet_MembersInjector {
  private final Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<TrueCallerLoginViewModel> viewModelProvider;

  private final Provider<PostLogin> postLoginProvider;

  private final Provider<IsTrueCallerLoading> isTrueCallerLoadingProvider;

  private final Provider<LoginFlowViewModel> loginFlowViewModelProvider;

  /**
   * Parameter order differs from the fragment injectors, with the events provider first and the
   * view model third; distinct Provider type arguments make a misordering a compile error.
   */
  public TrueCallerLoginBottomSheet_MembersInjector(
      Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<TrueCallerLoginViewModel> viewModelProvider, Provider<PostLogin> postLoginProvider,
      Provider<IsTrueCallerLoading> isTrueCallerLoadingProvider,
      Provider<LoginFlowViewModel> loginFlowViewModelProvider) {
    this.experimentLoginSignupEventsProvider = experimentLoginSignupEventsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.viewModelProvider = viewModelProvider;
    this.postLoginProvider = postLoginProvider;
    this.isTrueCallerLoadingProvider = isTrueCallerLoadingProvider;
    this.loginFlowViewModelProvider = loginFlowViewModelProvider;
  }

  public static void injectExperimentLoginSignupEvents(TrueCallerLoginBottomSheet instance,
      ExperimentLoginSignupEvents experimentLoginSignupEvents) {
    instance.experimentLoginSignupEvents = experimentLoginSignupEvents;
  }

  /**
   * AuthNavigation is the only navigation type this sheet receives; it gets no NavigationInterface
   * or WebNavigation.
   */
  public static void injectAuthNavigation(TrueCallerLoginBottomSheet instance,
      AuthNavigation authNavigation) {
    instance.authNavigation = authNavigation;
  }

  public static void injectViewModel(TrueCallerLoginBottomSheet instance,
      TrueCallerLoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPostLogin(TrueCallerLoginBottomSheet instance, PostLogin postLogin) {
    instance.postLogin = postLogin;
  }

  /**
   * Stores the IsTrueCallerLoading object on the sheet; this setter neither queries nor changes
   * it.
   */
  public static void injectIsTrueCallerLoading(TrueCallerLoginBottomSheet instance,
      IsTrueCallerLoading isTrueCallerLoading) {
    instance.isTrueCallerLoading = isTrueCallerLoading;
  }

  /**
   * Any setter may run before or after this one, since none reads a field another has written; a
   * null instance throws NullPointerException.
   */
  public static void injectLoginFlowViewModel(TrueCallerLoginBottomSheet instance,
      LoginFlowViewModel loginFlowViewModel) {
    instance.loginFlowViewModel = loginFlowViewModel;
  }
}
