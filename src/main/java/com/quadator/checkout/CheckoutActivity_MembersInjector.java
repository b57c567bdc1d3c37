/*
 * Stores providers for a CheckoutActivity's Android injector, view model and checkout events, and
 * writes the view model and events fields onto an activity through two static setters that need no
 * injector instance.
 */
package com.quadator.checkout;

import com.quadator.checkout.events.CheckoutEvents;
import com.quadator.checkout.viewmodel.CheckoutViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CheckoutViewModel> viewModelProvider;

  private final Provider<CheckoutEvents> checkoutEventsProvider;

  public CheckoutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckoutViewModel> viewModelProvider,
      Provider<CheckoutEvents> checkoutEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.checkoutEventsProvider = checkoutEventsProvider;
  }

  /**
   * Direct field write: the activity's viewModel field must not be private and the activity must
   * stay in this package; a null argument is stored as is.
   */
  public static void injectViewModel(CheckoutActivity instance, CheckoutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCheckoutEvents(CheckoutActivity instance,
      CheckoutEvents checkoutEvents) {
    instance.checkoutEvents = checkoutEvents;
  }
}
