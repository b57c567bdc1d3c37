/*
 * Holds providers for the dependencies of the flash-card details fragment and offers a static step
 * that writes a view model straight into that fragment's viewModel field.
 */
package com.quadator.discover.flashcards.details;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.discover.flashcards.FlashCardViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FlashCardDetailsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<FlashCardViewModel> viewModelProvider;

  /**
   * Only stores the four providers and resolves none of them, so building this object creates no
   * dependency.
   */
  public FlashCardDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<FlashCardViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the fragment without
   * a view model. The field must be non-private for this same-package write to compile.
   */
  public static void injectViewModel(FlashCardDetailsFragment instance,
      FlashCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
