/*
 * Stores one provider for PriceSummaryBs's view model and offers a static setter that writes a
 * given PriceSummaryBsViewModel into the sheet's field, with no other dependencies involved.
 */
package com.quadator.payment.ui.bottomSheets;

import com.quadator.payment.viewModel.PriceSummaryBsViewModel;

import javax.inject.Provider;

public final class PriceSummaryBs_MembersInjector {
  private final Provider<PriceSummaryBsViewModel> priceSummaryBsViewModelProvider;

  public PriceSummaryBs_MembersInjector(
      Provider<PriceSummaryBsViewModel> priceSummaryBsViewModelProvider) {
    this.priceSummaryBsViewModelProvider = priceSummaryBsViewModelProvider;
  }

  public static void injectPriceSummaryBsViewModel(PriceSummaryBs instance,
      PriceSummaryBsViewModel priceSummaryBsViewModel) {
    instance.priceSummaryBsViewModel = priceSummaryBsViewModel;
  }
}
