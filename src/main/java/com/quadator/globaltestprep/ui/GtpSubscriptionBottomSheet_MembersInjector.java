/*
 * Holds Dagger providers for GtpSubscriptionBottomSheet's view model and navigation, and offers
 * two static methods that write a resolved value into each matching field. Unlike the activity
 * injectors in this package, it takes no android injector, analytics or trace providers.
 */
package com.quadator.globaltestprep.ui;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.globaltestprep.viewmodel.GtpSubscriptionBottomSheetViewModel;

import javax.inject.Provider;

public final class GtpSubscriptionBottomSheet_MembersInjector {
  private final Provider<GtpSubscriptionBottomSheetViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  public GtpSubscriptionBottomSheet_MembersInjector(
      Provider<GtpSubscriptionBottomSheetViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
  }

  /**
   * The viewModel field must be visible to this package, and the value is stored with no null
   * check.
   */
  public static void injectViewModel(GtpSubscriptionBottomSheet instance,
      GtpSubscriptionBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigationInterface(GtpSubscriptionBottomSheet instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }
}
