/*
 * Holds providers for a controller and a view model and offers static setters that write each one
 * into an AddressCollectionGenericListBS. Unlike the fragment injectors, it takes no
 * DispatchingAndroidInjector, analytics or performance trace providers.
 */
package com.quadator.consumption.setup.addresscapture.ui;

import com.quadator.consumption.setup.addresscapture.epoxy.AddressCollectionGenericListController;
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddressCollectionGenericListBS_MembersInjector {
  private final Provider<AddressCollectionGenericListController> controllerProvider;

  private final Provider<AddressCaptureViewModel> viewModelProvider;

  public AddressCollectionGenericListBS_MembersInjector(
      Provider<AddressCollectionGenericListController> controllerProvider,
      Provider<AddressCaptureViewModel> viewModelProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectController(AddressCollectionGenericListBS instance,
      AddressCollectionGenericListController controller) {
    // Both setters write fields directly, so controller and viewModel must be visible within this
    // package, and either setter can run first.
    instance.controller = controller;
  }

  public static void injectViewModel(AddressCollectionGenericListBS instance,
      AddressCaptureViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
