/*
 * Stores providers for the eight dependencies of a CompeteGameplayParentFragment and supplies five
 * static setters that assign ready values into its fields. Two view model fields are filled
 * separately: viewModel takes a CompeteViewModel and mViewModel a CompeteGamePlayViewModel, so
 * passing one to the other's setter does not compile. Besides navigation, the fragment receives
 * BugSnagInterface and FirebaseCrashlyticsInterface values, which no other injector in this
 * package sets. The setters share no state and may run in any order.
 */
package com.quadator.compete.ui.fragments;

import com.quadator.compete.viewmodels.CompeteGamePlayViewModel;
import com.quadator.compete.viewmodels.CompeteViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteGameplayParentFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CompeteViewModel> viewModelProvider;

  /**
   * Yields the same view model type that CompeteQuestionAnswerFragment receives through its own
   * mViewModel setter.
   */
  private final Provider<CompeteGamePlayViewModel> mViewModelProvider;

  /**
   * NavigationInterface is also what CompeteScholarshipFragment takes, whereas the end, landing
   * and result screens take CompeteNavigation.
   */
  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  /**
   * Keeps each provider unresolved, so constructing this object builds none of the eight
   * dependencies.
   */
  public CompeteGameplayParentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CompeteViewModel> viewModelProvider,
      Provider<CompeteGamePlayViewModel> mViewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.navigationProvider = navigationProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
  }

  public static void injectViewModel(CompeteGameplayParentFragment instance,
      CompeteViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMViewModel(CompeteGameplayParentFragment instance,
      CompeteGamePlayViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectNavigation(CompeteGameplayParentFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  /**
   * Like every setter here, assigns without checking for null, so passing null leaves the
   * fragment's field null.
   */
  public static void injectBugSnagInterface(CompeteGameplayParentFragment instance,
      BugSnagInterface bugSnagInterface) {
    instance.bugSnagInterface = bugSnagInterface;
  }

  public static void injectCrashlyticsInterface(CompeteGameplayParentFragment instance,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    instance.crashlyticsInterface = crashlyticsInterface;
  }
}
