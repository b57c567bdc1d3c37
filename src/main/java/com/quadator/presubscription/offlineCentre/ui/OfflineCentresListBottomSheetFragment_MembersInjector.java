/*
 * Holds the two providers, the Epoxy controller and the view-model factory, for
 * OfflineCentresListBottomSheetFragment's field injection. Each static injector sets one
 * package-visible field on the bottom sheet. Unlike the other injectors in this package, there is
 * no Android injector, analytics or trace provider.
 */
package com.quadator.presubscription.offlineCentre.ui;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentresListBsEpoxyController;

import javax.inject.Provider;

public final class OfflineCentresListBottomSheetFragment_MembersInjector {
  private final Provider<OfflineCentresListBsEpoxyController> controllerProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public OfflineCentresListBottomSheetFragment_MembersInjector(
      Provider<OfflineCentresListBsEpoxyController> controllerProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Assigns the controller as given. A null instance throws NullPointerException.
   */
  public static void injectController(OfflineCentresListBottomSheetFragment instance,
      OfflineCentresListBsEpoxyController controller) {
    instance.controller = controller;
  }

  /**
   * Independent of injectController, so the two calls may run in either order.
   */
  public static void injectViewModelFactory(OfflineCentresListBottomSheetFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
