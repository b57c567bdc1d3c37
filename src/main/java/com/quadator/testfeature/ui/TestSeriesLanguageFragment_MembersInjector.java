/*
 * Holds six javax.inject providers for a TestSeriesLanguageFragment and offers static setters that
 * write an epoxy controller and two view models straight into that fragment's fields. The
 * constructor only stores the providers and never calls get on any of them, so building the
 * injector creates none of the dependencies. The static setters take the finished value as an
 * argument and read no provider, so a caller can fill the three fields without an injector
 * instance and in any order.
 */
package com.quadator.testfeature.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.testfeature.epoxy.controller.TestSeriesLanguageEpoxyController;
import com.quadator.testfeature.viewmodel.TestLanguageViewModel;
import com.quadator.testfeature.viewmodel.TestSeriesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Every provider is a final field set once in the constructor, so a different source needs a new
 * injector.
 */
public final class TestSeriesLanguageFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<TestSeriesLanguageEpoxyController> controllerProvider;

  private final Provider<TestSeriesViewModel> viewModelProvider;

  private final Provider<TestLanguageViewModel> languageViewModelProvider;

  /**
   * Copies each provider into the field of the same name with no null check, so a null provider is
   * kept as it is.
   */
  public TestSeriesLanguageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<TestSeriesLanguageEpoxyController> controllerProvider,
      Provider<TestSeriesViewModel> viewModelProvider,
      Provider<TestLanguageViewModel> languageViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.languageViewModelProvider = languageViewModelProvider;
  }

  /**
   * Assigns the field directly, so the fragment's controller field must stay visible to this
   * package; making it private stops this line from compiling. A null argument is stored as is,
   * and a second call replaces the first value.
   */
  public static void injectController(TestSeriesLanguageFragment instance,
      TestSeriesLanguageEpoxyController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(TestSeriesLanguageFragment instance,
      TestSeriesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the language view model, a different type from the TestSeriesViewModel that
   * injectViewModel writes, so the compiler rejects a swap of the two.
   */
  public static void injectLanguageViewModel(TestSeriesLanguageFragment instance,
      TestLanguageViewModel languageViewModel) {
    instance.languageViewModel = languageViewModel;
  }
}
