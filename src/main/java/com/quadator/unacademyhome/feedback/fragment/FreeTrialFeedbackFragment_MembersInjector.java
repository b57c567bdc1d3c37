/*
 * Holds providers for an Android injector, user-trace analytics, a FreeTrialFeedbackViewModel and
 * a LinearLayoutManager. It exposes two static setters that assign the view model and layout
 * manager fields of a FreeTrialFeedbackFragment. The setters take their values as arguments, so
 * they are independent of one another and of the stored providers.
 */
package com.quadator.unacademyhome.feedback.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreeTrialFeedbackFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<FreeTrialFeedbackViewModel> viewModelProvider;

  private final Provider<LinearLayoutManager> layoutmanagerProvider;

  public FreeTrialFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<FreeTrialFeedbackViewModel> viewModelProvider,
      Provider<LinearLayoutManager> layoutmanagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.layoutmanagerProvider = layoutmanagerProvider;
  }

  /**
   * Overwrites the fragment's viewModel field with no checks, so passing null leaves the field
   * null.
   */
  public static void injectViewModel(FreeTrialFeedbackFragment instance,
      FreeTrialFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * A LinearLayoutManager serves one RecyclerView at a time, so the instance given here should not
   * already be attached to another list.
   */
  public static void injectLayoutmanager(FreeTrialFeedbackFragment instance,
      LinearLayoutManager layoutmanager) {
    instance.layoutmanager = layoutmanager;
  }
}
