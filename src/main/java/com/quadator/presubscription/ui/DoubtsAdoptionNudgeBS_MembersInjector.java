/*
 * Holds providers for the three dependencies of DoubtsAdoptionNudgeBS and offers static setters
 * that place a NavigationInterface, an AadNavigationInterface and a view model into its fields.
 * The two navigation types live in separate fields, so each one must be injected on its own.
 */
package com.quadator.presubscription.ui;

import com.quadator.askadoubt.api.AadNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.presubscription.viewModel.DoubtsAdoptionNudgeViewModel;

import javax.inject.Provider;

public final class DoubtsAdoptionNudgeBS_MembersInjector {
  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<AadNavigationInterface> aadNavigationInterfaceProvider;

  private final Provider<DoubtsAdoptionNudgeViewModel> viewModelProvider;

  /**
   * The providers are kept in final fields that are set once here, and nothing in the class
   * replaces them later.
   */
  public DoubtsAdoptionNudgeBS_MembersInjector(
      Provider<NavigationInterface> navigationProvider,
      Provider<AadNavigationInterface> aadNavigationInterfaceProvider,
      Provider<DoubtsAdoptionNudgeViewModel> viewModelProvider) {
    this.navigationProvider = navigationProvider;
    this.aadNavigationInterfaceProvider = aadNavigationInterfaceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectNavigation(DoubtsAdoptionNudgeBS instance,
      NavigationInterface navigation) {
    // navigation and aadNavigationInterface are different types held in different fields, so
    // setting one leaves the other unchanged.
    instance.navigation = navigation;
  }

  public static void injectAadNavigationInterface(DoubtsAdoptionNudgeBS instance,
      AadNavigationInterface aadNavigationInterface) {
    instance.aadNavigationInterface = aadNavigationInterface;
  }

  public static void injectViewModel(DoubtsAdoptionNudgeBS instance,
      DoubtsAdoptionNudgeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
