/*
 * Supplies an EditProfileCreatePasswordFragment with its EditProfileViewModel through a static
 * setter that assigns the fragment's viewModel field directly. The instance side just holds four
 * javax.inject providers. Because the setter is static, a caller can inject a model without ever
 * constructing this class.
 */
package com.quadator.settings.editProfile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileCreatePasswordFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EditProfileViewModel> viewModelProvider;

  /**
   * Stores the four providers as given and calls get() on none of them during construction.
   */
  public EditProfileCreatePasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EditProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(EditProfileCreatePasswordFragment instance,
      EditProfileViewModel viewModel) {
    // The fragment's field must be at least package-visible, because this class in the same
    // package assigns it directly; nothing guards against null or a repeat call, which simply
    // overwrites.
    instance.viewModel = viewModel;
  }
}
