/*
 * Holds providers for the form fragment's dependencies and offers static setters that each place
 * one value into an AddressCaptureFormFragment field. The constructor stores the six providers
 * without resolving them. The three setters are independent, so their call order does not change
 * the result, and each one simply overwrites the field it targets.
 */
package com.quadator.consumption.setup.addresscapture.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.setup.addresscapture.epoxy.AddressCaptureFormViewHelper;
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents;
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddressCaptureFormFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  // This provider supplies the epoxy view helper, which the fragment receives in its field named
  // controller.
  private final Provider<AddressCaptureFormViewHelper> controllerProvider;

  private final Provider<AddressCaptureViewModel> viewModelProvider;

  private final Provider<AddressCaptureEvents> addressCaptureEventProvider;

  public AddressCaptureFormFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AddressCaptureFormViewHelper> controllerProvider,
      Provider<AddressCaptureViewModel> viewModelProvider,
      Provider<AddressCaptureEvents> addressCaptureEventProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.addressCaptureEventProvider = addressCaptureEventProvider;
  }

  public static void injectController(AddressCaptureFormFragment instance,
      AddressCaptureFormViewHelper controller) {
    // A direct field write, so controller must be reachable from this package; no null check is
    // made.
    instance.controller = controller;
  }

  public static void injectViewModel(AddressCaptureFormFragment instance,
      AddressCaptureViewModel viewModel) {
    // Replaces whatever viewModel the fragment held before.
    instance.viewModel = viewModel;
  }

  public static void injectAddressCaptureEvent(AddressCaptureFormFragment instance,
      AddressCaptureEvents addressCaptureEvent) {
    // Stores the AddressCaptureEvents instance, and a second call simply replaces the first.
    instance.addressCaptureEvent = addressCaptureEvent;
  }
}
