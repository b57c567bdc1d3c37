/*
 * Holds providers for UpiSelectionBs's controller, view model and payment events, and offers one
 * static setter per field that assigns a ready object directly. Unlike the activity and fragment
 * injectors in this set, it has no android injector, analytics or performance trace providers.
 */
package com.quadator.payment.ui.bottomSheets;

import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.epoxy.controllers.upi.UpiController;
import com.quadator.payment.viewModel.UpiSelectionBsViewModel;

import javax.inject.Provider;

public final class UpiSelectionBs_MembersInjector {
  private final Provider<UpiController> upiControllerProvider;

  private final Provider<UpiSelectionBsViewModel> viewModelProvider;

  private final Provider<PaymentEvents> paymentEventsProvider;

  public UpiSelectionBs_MembersInjector(Provider<UpiController> upiControllerProvider,
      Provider<UpiSelectionBsViewModel> viewModelProvider,
      Provider<PaymentEvents> paymentEventsProvider) {
    this.upiControllerProvider = upiControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.paymentEventsProvider = paymentEventsProvider;
  }

  /**
   * The three setters write separate fields, so they can run in any order. Each call overwrites
   * only its own field, without a null check.
   */
  public static void injectUpiController(UpiSelectionBs instance, UpiController upiController) {
    instance.upiController = upiController;
  }

  public static void injectViewModel(UpiSelectionBs instance,
      UpiSelectionBsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPaymentEvents(UpiSelectionBs instance, PaymentEvents paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }
}
