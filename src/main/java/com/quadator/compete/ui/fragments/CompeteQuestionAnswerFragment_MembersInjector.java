/*
 * Holds providers for the six dependencies of a CompeteQuestionAnswerFragment and exposes three
 * static setters for its gameplay view model, its CompeteViewModel and its controller. Both view
 * model types are also set on CompeteGameplayParentFragment, so the two fragments take the same
 * kinds of view model through matching setters. Nothing is resolved when this object is built, and
 * each setter writes only its own field.
 */
package com.quadator.compete.ui.fragments;

import com.quadator.compete.ui.epoxy.controller.CompeteQuestionAnswerController;
import com.quadator.compete.viewmodels.CompeteGamePlayViewModel;
import com.quadator.compete.viewmodels.CompeteViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteQuestionAnswerFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CompeteGamePlayViewModel> mViewModelProvider;

  private final Provider<CompeteViewModel> competeViewModelProvider;

  private final Provider<CompeteQuestionAnswerController> mControllerProvider;

  /**
   * The gameplay view model provider comes before the CompeteViewModel provider here, the reverse
   * of the parent gameplay injector's order; distinct type arguments keep a swap from compiling.
   */
  public CompeteQuestionAnswerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CompeteGamePlayViewModel> mViewModelProvider,
      Provider<CompeteViewModel> competeViewModelProvider,
      Provider<CompeteQuestionAnswerController> mControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.competeViewModelProvider = competeViewModelProvider;
    this.mControllerProvider = mControllerProvider;
  }

  public static void injectMViewModel(CompeteQuestionAnswerFragment instance,
      CompeteGamePlayViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  /**
   * Assigns directly with no null check, overwriting any value already in the field.
   */
  public static void injectCompeteViewModel(CompeteQuestionAnswerFragment instance,
      CompeteViewModel competeViewModel) {
    instance.competeViewModel = competeViewModel;
  }

  /**
   * The controller type is CompeteQuestionAnswerController, so only that controller fits this
   * field.
   */
  public static void injectMController(CompeteQuestionAnswerFragment instance,
      CompeteQuestionAnswerController mController) {
    instance.mController = mController;
  }
}
