/*
 * Holds a Dagger provider for an OpenHouseBSViewModel and assigns a view model directly to the
 * fragment's viewModel field, which must be visible within this package.
 */
package com.quadator.openhouse.fragment.openHouseBS;

import javax.inject.Provider;

public final class OpenHouseBSFragment_MembersInjector {
  private final Provider<OpenHouseBSViewModel> viewModelProvider;

  public OpenHouseBSFragment_MembersInjector(Provider<OpenHouseBSViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(OpenHouseBSFragment instance, OpenHouseBSViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
