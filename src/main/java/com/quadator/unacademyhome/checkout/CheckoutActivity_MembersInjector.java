/*
 * Keeps the providers a CheckoutActivity depends on and offers static setters that put a view
 * model and a checkout event object into the activity's fields. Each setter is one field
 * assignment, so the setters can run in any order and a later call overwrites an earlier one.
 */
package com.quadator.unacademyhome.checkout;

import com.quadator.unacademyhome.checkout.events.CheckoutEvents;
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel;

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
   * Stores the reference as given; the activity and any other holder of this view model see the
   * same object.
   */
  public static void injectViewModel(CheckoutActivity instance, CheckoutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCheckoutEvents(CheckoutActivity instance,
      CheckoutEvents checkoutEvents) {
    instance.checkoutEvents = checkoutEvents;
  }
}
