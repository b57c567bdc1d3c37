/*
 * Puts an EditProfileViewModel into an EditProfileBioFragment by writing straight to the
 * fragment's viewModel field. The constructor only records four javax.inject providers. The static
 * injectViewModel needs no injector instance and works on whatever model it is handed.
 */
package com.quadator.settings.editProfile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileBioFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EditProfileViewModel> viewModelProvider;

  /**
   * Only keeps the handles and never calls Provider.get(), so building this object obtains no view
   * model, tracer or analytics object yet.
   */
  public EditProfileBioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EditProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(EditProfileBioFragment instance,
      EditProfileViewModel viewModel) {
    // This is a bare field write with no null check, so null leaves the field null and a later
    // call replaces the earlier model.
    instance.viewModel = viewModel;
  }
}
