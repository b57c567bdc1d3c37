/*
 * Holds the providers that OfflineCentreBookAVisitFragment needs for field injection: the Android
 * injector, analytics, performance traces, the view-model factory and the book-visit view model.
 * The two static injectors each set one package-visible field on the fragment. They do not depend
 * on each other, so either can run first, and the fragment ends up holding both a factory and a
 * ready view model.
 */
package com.quadator.presubscription.offlineCentre.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreBookVisitViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OfflineCentreBookAVisitFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  private final Provider<OfflineCentreBookVisitViewModel> viewModelProvider;

  public OfflineCentreBookAVisitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider,
      Provider<OfflineCentreBookVisitViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Writes only the factory field. The viewModel field is set separately by injectViewModel.
   */
  public static void injectViewModelFactory(OfflineCentreBookAVisitFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the supplied view model directly rather than building it from the factory. Null is
   * stored as given, and a null instance throws NullPointerException.
   */
  public static void injectViewModel(OfflineCentreBookAVisitFragment instance,
      OfflineCentreBookVisitViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
