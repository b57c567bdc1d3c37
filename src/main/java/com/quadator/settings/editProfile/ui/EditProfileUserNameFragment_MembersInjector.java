/*
 * Puts an EditProfileViewModel into an EditProfileUserNameFragment through a static setter that
 * assigns the fragment's viewModel field. The instance side only keeps four javax.inject
 * providers. The setter works without an injector instance and uses whatever model it is handed.
 */
package com.quadator.settings.editProfile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileUserNameFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EditProfileViewModel> viewModelProvider;

  /**
   * The four handles are stored as given, and no instance is requested from them here.
   */
  public EditProfileUserNameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EditProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(EditProfileUserNameFragment instance,
      EditProfileViewModel viewModel) {
    // The value is assigned with no null check, replacing any model set earlier.
    instance.viewModel = viewModel;
  }
}
