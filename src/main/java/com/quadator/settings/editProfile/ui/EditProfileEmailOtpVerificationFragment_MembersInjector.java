/*
 * Gives an EditProfileEmailOtpVerificationFragment its EditProfileViewModel through a static
 * setter that writes the fragment's viewModel field. An injector object only holds four
 * javax.inject providers, fixed at construction. The setter is independent of that state, so it
 * can be called on its own with any model.
 */
package com.quadator.settings.editProfile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileEmailOtpVerificationFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EditProfileViewModel> viewModelProvider;

  /**
   * Captures the providers only; construction triggers no Provider.get(), so nothing is created at
   * this point.
   */
  public EditProfileEmailOtpVerificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EditProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(EditProfileEmailOtpVerificationFragment instance,
      EditProfileViewModel viewModel) {
    // Assigning the same fragment twice keeps the last model, and a null argument is stored as
    // null.
    instance.viewModel = viewModel;
  }
}
