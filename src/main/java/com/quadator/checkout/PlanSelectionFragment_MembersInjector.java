/*
 * Collects six providers for a PlanSelectionFragment and offers three static setters that write
 * its controller, view model and checkout events fields directly. The setters touch separate
 * fields, so they may run in any order and each leaves the others as they were. None of them reads
 * the stored providers, and the constructor calls get on none.
 */
package com.quadator.checkout;

import com.quadator.checkout.epoxycontrollers.PlanSelectionController;
import com.quadator.checkout.events.CheckoutEvents;
import com.quadator.checkout.viewmodel.CheckoutViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlanSelectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PlanSelectionController> controllerProvider;

  private final Provider<CheckoutViewModel> viewModelProvider;

  private final Provider<CheckoutEvents> checkoutEventsProvider;

  /**
   * Each parameter is assigned to the field of the same name; the Provider type arguments differ,
   * so the compiler checks that every provider lands in its matching field.
   */
  public PlanSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PlanSelectionController> controllerProvider,
      Provider<CheckoutViewModel> viewModelProvider,
      Provider<CheckoutEvents> checkoutEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.checkoutEventsProvider = checkoutEventsProvider;
  }

  /**
   * The write bypasses any setter on the fragment, so the controller, viewModel and checkoutEvents
   * fields must stay non-private and the fragment must stay in this package.
   */
  public static void injectController(PlanSelectionFragment instance,
      PlanSelectionController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(PlanSelectionFragment instance,
      CheckoutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCheckoutEvents(PlanSelectionFragment instance,
      CheckoutEvents checkoutEvents) {
    instance.checkoutEvents = checkoutEvents;
  }
}
