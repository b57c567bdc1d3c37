/*
 * Places an EditProfileViewModel into an EditProfilePasswordEditFragment through a static setter
 * writing the fragment's viewModel field. The injector instance keeps four javax.inject providers
 * set once in the constructor. The setter ignores those providers and uses the model it is given.
 */
package com.quadator.settings.editProfile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfilePasswordEditFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EditProfileViewModel> viewModelProvider;

  /**
   * The handles are stored without calling get(), so no object behind them is created yet.
   */
  public EditProfilePasswordEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EditProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(EditProfilePasswordEditFragment instance,
      EditProfileViewModel viewModel) {
    // The assignment overwrites any earlier model and stores null as given.
    instance.viewModel = viewModel;
  }
}
