/*
 * Keeps the five providers a PlanSelectionFragment depends on and offers three static setters, for
 * its controller, checkout view model and checkout events. Each setter writes a single field on
 * the fragment and returns, so they run in any order and do not depend on one another. The caller
 * supplies finished objects; none of the stored providers is consulted by these setters.
 */
package com.quadator.unacademyhome.checkout;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.checkout.epoxyControllers.PlanSelectionController;
import com.quadator.unacademyhome.checkout.events.CheckoutEvents;
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlanSelectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<PlanSelectionController> controllerProvider;

  private final Provider<CheckoutViewModel> viewModelProvider;

  private final Provider<CheckoutEvents> checkoutEventsProvider;

  public PlanSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<PlanSelectionController> controllerProvider,
      Provider<CheckoutViewModel> viewModelProvider,
      Provider<CheckoutEvents> checkoutEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.checkoutEventsProvider = checkoutEventsProvider;
  }

  /**
   * Stores the controller by reference; a repeated call swaps in the new one.
   */
  public static void injectController(PlanSelectionFragment instance,
      PlanSelectionController controller) {
    instance.controller = controller;
  }

  /**
   * The same CheckoutViewModel type also goes to the checkout activity and other fragments through
   * their own injectors, so one instance can be shared if the caller passes the same object.
   */
  public static void injectViewModel(PlanSelectionFragment instance, CheckoutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the event object as given; null is not rejected.
   */
  public static void injectCheckoutEvents(PlanSelectionFragment instance,
      CheckoutEvents checkoutEvents) {
    instance.checkoutEvents = checkoutEvents;
  }
}
