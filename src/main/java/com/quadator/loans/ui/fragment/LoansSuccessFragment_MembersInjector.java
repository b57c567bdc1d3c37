/*
 * Keeps providers for the five dependencies of LoansSuccessFragment and offers two static setters
 * that write a view model and the remote config into a fragment instance. Each setter assigns one
 * field directly. The caller passes values that are already resolved, and the fields must be
 * accessible from this package.
 */
package com.quadator.loans.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.loans.viewModel.LoanSetupCallViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoansSuccessFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LoanSetupCallViewModel> viewModelProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Only stores the five providers; none is asked for a value here.
   */
  public LoansSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LoanSetupCallViewModel> viewModelProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectViewModel(LoansSuccessFragment instance,
      LoanSetupCallViewModel viewModel) {
    // Plain assignment: a null argument is stored unchanged, and calling the method again replaces
    // the previous view model.
    instance.viewModel = viewModel;
  }

  public static void injectFirebaseRemoteConfig(LoansSuccessFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Writes the remote config directly; the last call wins and null is not rejected.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
