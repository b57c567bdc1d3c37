/*
 * Holds providers for the activity's dependencies and offers static setters that each write one
 * resolved dependency into an AddressCaptureActivity. The constructor only stores the six
 * providers it is given and resolves none of them. The static methods take an already obtained
 * value, so a caller can set viewModel and commonRepository in either order, and neither method
 * checks for null.
 */
package com.quadator.consumption.setup.addresscapture.ui;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddressCaptureActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<AddressCaptureViewModel> viewModelProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  // Keeps each provider as passed, without calling get on it.
  public AddressCaptureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<AddressCaptureViewModel> viewModelProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static void injectViewModel(AddressCaptureActivity instance,
      AddressCaptureViewModel viewModel) {
    // Writes the field directly, so viewModel on the activity must be visible to this package; any
    // earlier value is replaced.
    instance.viewModel = viewModel;
  }

  public static void injectCommonRepository(AddressCaptureActivity instance,
      CommonRepository commonRepository) {
    // Uses the same direct write for commonRepository, and a null argument is stored as is.
    instance.commonRepository = commonRepository;
  }
}
