/*
 * Holds providers for the address confirmation fragment's dependencies and offers four static
 * setters, each writing one value into an AddressDetailsConfirmationFragment. The constructor
 * stores all seven providers unresolved. Besides the summary controller, events object and view
 * model, it also sets a NavigationInterface on the fragment.
 */
package com.quadator.consumption.setup.addresscapture.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.setup.addresscapture.epoxy.SummaryController;
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents;
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddressDetailsConfirmationFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SummaryController> summaryControllerProvider;

  private final Provider<AddressCaptureEvents> addressCaptureEventProvider;

  private final Provider<AddressCaptureViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  // The events provider comes before the view model provider in this parameter list, unlike in the
  // form fragment's injector, so callers must pass them in this order.
  public AddressDetailsConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SummaryController> summaryControllerProvider,
      Provider<AddressCaptureEvents> addressCaptureEventProvider,
      Provider<AddressCaptureViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.summaryControllerProvider = summaryControllerProvider;
    this.addressCaptureEventProvider = addressCaptureEventProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
  }

  public static void injectSummaryController(AddressDetailsConfirmationFragment instance,
      SummaryController summaryController) {
    // Writes the field directly, so summaryController must be reachable from this package, and no
    // null check is made.
    instance.summaryController = summaryController;
  }

  public static void injectAddressCaptureEvent(AddressDetailsConfirmationFragment instance,
      AddressCaptureEvents addressCaptureEvent) {
    // Overwrites any events object set earlier.
    instance.addressCaptureEvent = addressCaptureEvent;
  }

  public static void injectViewModel(AddressDetailsConfirmationFragment instance,
      AddressCaptureViewModel viewModel) {
    // The order among the four setters does not matter, since each one touches a separate field.
    instance.viewModel = viewModel;
  }

  public static void injectNavigationInterface(AddressDetailsConfirmationFragment instance,
      NavigationInterface navigationInterface) {
    // Stores the navigation object as passed, so the fragment gets whatever value the caller
    // resolved.
    instance.navigationInterface = navigationInterface;
  }
}
