/*
 * Holds providers for a BrowseHomeFragment's dependencies and offers three static setters that
 * write the BrowseViewModel, the BrowseHomeV1Adapter and the EducatorEvents object straight into
 * the fragment's fields. The constructor stores six providers and calls get() on none of them.
 * Each setter works only with the value its caller passes. The setters touch separate fields and
 * so are independent of one another.
 */
package com.quadator.browse.ui.fragments;

import com.quadator.browse.event.EducatorEvents;
import com.quadator.browse.ui.adapter.BrowseHomeV1Adapter;
import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BrowseHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BrowseViewModel> viewModelProvider;

  private final Provider<BrowseHomeV1Adapter> adapterV1Provider;

  private final Provider<EducatorEvents> educatorEventsProvider;

  /**
   * Stores the six providers as passed; every parameter type differs, so reordering arguments
   * breaks compilation instead of miswiring.
   */
  public BrowseHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BrowseViewModel> viewModelProvider, Provider<BrowseHomeV1Adapter> adapterV1Provider,
      Provider<EducatorEvents> educatorEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterV1Provider = adapterV1Provider;
    this.educatorEventsProvider = educatorEventsProvider;
  }

  /**
   * Assigns the shared browse view model to the fragment's viewModel field, replacing any earlier
   * value.
   */
  public static void injectViewModel(BrowseHomeFragment instance, BrowseViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Places the adapter instance in the adapterV1 field; a null argument leaves the field null.
   */
  public static void injectAdapterV1(BrowseHomeFragment instance,
      BrowseHomeV1Adapter adapterV1) {
    instance.adapterV1 = adapterV1;
  }

  /**
   * Sets the educatorEvents field directly, without touching the other fields or any stored
   * provider.
   */
  public static void injectEducatorEvents(BrowseHomeFragment instance,
      EducatorEvents educatorEvents) {
    instance.educatorEvents = educatorEvents;
  }
}
