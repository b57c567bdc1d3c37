/*
 * Holds providers for the loader fragment's dependencies and supplies two static setters that
 * write a resolved value into an AddressCaptureLoaderFragment. The constructor keeps the five
 * providers unresolved. Here the view model field is named addressCaptureViewModel, and a
 * UserRepository is set rather than a CommonRepository.
 */
package com.quadator.consumption.setup.addresscapture.ui;

import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddressCaptureLoaderFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AddressCaptureViewModel> addressCaptureViewModelProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddressCaptureLoaderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AddressCaptureViewModel> addressCaptureViewModelProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.addressCaptureViewModelProvider = addressCaptureViewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static void injectAddressCaptureViewModel(AddressCaptureLoaderFragment instance,
      AddressCaptureViewModel addressCaptureViewModel) {
    // Writes the field directly, so it must be visible within this package, and the value is
    // stored without checks.
    instance.addressCaptureViewModel = addressCaptureViewModel;
  }

  public static void injectUserRepository(AddressCaptureLoaderFragment instance,
      UserRepository userRepository) {
    // Independent of the view model setter, so the two can run in either order.
    instance.userRepository = userRepository;
  }
}
