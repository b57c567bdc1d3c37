/*
 * Holds providers for the dependencies of CompeteLeaderBoardFragment and offers static methods
 * that write values that are already resolved straight into the fragment's fields. Each inject
 * method is a plain field assignment, so the fragment's mViewModel, resultViewModel and
 * competeViewModel fields must be reachable from this package, which means they cannot be private.
 * The methods do not depend on one another and may run in any order; each overwrites whatever the
 * field held before.
 */
package com.quadator.compete.ui.fragments;

import com.quadator.compete.viewmodels.CompeteLeaderBoardViewModel;
import com.quadator.compete.viewmodels.CompeteResultViewModel;
import com.quadator.compete.viewmodels.CompeteViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteLeaderBoardFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CompeteLeaderBoardViewModel> mViewModelProvider;

  private final Provider<CompeteResultViewModel> resultViewModelProvider;

  private final Provider<CompeteViewModel> competeViewModelProvider;

  /**
   * The constructor only stores the six providers; none of them is queried here.
   */
  public CompeteLeaderBoardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CompeteLeaderBoardViewModel> mViewModelProvider,
      Provider<CompeteResultViewModel> resultViewModelProvider,
      Provider<CompeteViewModel> competeViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.resultViewModelProvider = resultViewModelProvider;
    this.competeViewModelProvider = competeViewModelProvider;
  }

  /**
   * Assigns the given leaderboard view model as it is; no null check is done, so passing null
   * leaves the field null.
   */
  public static void injectMViewModel(CompeteLeaderBoardFragment instance,
      CompeteLeaderBoardViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  /**
   * Same direct assignment, for the result view model.
   */
  public static void injectResultViewModel(CompeteLeaderBoardFragment instance,
      CompeteResultViewModel resultViewModel) {
    instance.resultViewModel = resultViewModel;
  }

  /**
   * Same direct assignment, for the CompeteViewModel.
   */
  public static void injectCompeteViewModel(CompeteLeaderBoardFragment instance,
      CompeteViewModel competeViewModel) {
    instance.competeViewModel = competeViewModel;
  }
}
