/*
 * Hands an EditProfileEmailFragment its EditProfileViewModel by assigning the fragment's viewModel
 * field from a static method. The constructor keeps four javax.inject providers as final fields.
 * The static method takes its model as an argument rather than pulling it from a provider.
 */
package com.quadator.settings.editProfile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileEmailFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EditProfileViewModel> viewModelProvider;

  /**
   * Each argument is stored unchanged, and no instance is requested from any provider here.
   */
  public EditProfileEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EditProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(EditProfileEmailFragment instance,
      EditProfileViewModel viewModel) {
    // The value is assigned as passed, with no null check, and any earlier value is replaced.
    instance.viewModel = viewModel;
  }
}
