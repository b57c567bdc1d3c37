/*
 * Sets the three dependencies of a SubscriptionExitNudgeBs bottom sheet: a view model, an Epoxy
 * controller and a navigation interface. The constructor keeps one javax.inject.Provider per
 * dependency. Each static method writes one already-built value straight into the matching field
 * of the instance it is given. Because these are plain field assignments, those fields on
 * SubscriptionExitNudgeBs cannot be private, and the three setters are independent, so they may
 * run in any order.
 */
package com.quadator.subscriptions.ui.bottomSheets;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.subscriptions.epoxy.controllers.SubscriptionExitBsController;
import com.quadator.subscriptions.viewModel.SubscriptionExitViewModel;

import javax.inject.Provider;

public final class SubscriptionExitNudgeBs_MembersInjector {
  private final Provider<SubscriptionExitViewModel> subscriptionExitViewModelProvider;

  private final Provider<SubscriptionExitBsController> controllerProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  public SubscriptionExitNudgeBs_MembersInjector(
      Provider<SubscriptionExitViewModel> subscriptionExitViewModelProvider,
      Provider<SubscriptionExitBsController> controllerProvider,
      Provider<NavigationInterface> navigationInterfaceProvider) {
    this.subscriptionExitViewModelProvider = subscriptionExitViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
  }

  public static void injectSubscriptionExitViewModel(SubscriptionExitNudgeBs instance,
      SubscriptionExitViewModel subscriptionExitViewModel) {
    // There is no null check: a null argument is stored as is, a null instance throws
    // NullPointerException, and a second call overwrites the first value.
    instance.subscriptionExitViewModel = subscriptionExitViewModel;
  }

  public static void injectController(SubscriptionExitNudgeBs instance,
      SubscriptionExitBsController controller) {
    instance.controller = controller;
  }

  public static void injectNavigationInterface(SubscriptionExitNudgeBs instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }
}
