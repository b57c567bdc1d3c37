/*
 * Provides a SubscriptionComboController, built by SubscriptionComboSelectionFragmentModule from a
 * SubscriptionComboSelectionFragment. The fragment provider is stored under the name
 * clickHandlerProvider, and the fragment it yields is passed to the module as the clickHandler
 * argument. get resolves the fragment each time and forwards it through the static helper, which
 * rejects a null controller.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.epoxy.controllers.SubscriptionComboController;
import com.quadator.subscriptions.ui.fragments.SubscriptionComboSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionComboSelectionFragmentModule_ProvidesSubscriptionComboControllerFactory implements Factory<SubscriptionComboController> {
  private final SubscriptionComboSelectionFragmentModule module;

  private final Provider<SubscriptionComboSelectionFragment> clickHandlerProvider;

  public SubscriptionComboSelectionFragmentModule_ProvidesSubscriptionComboControllerFactory(
      SubscriptionComboSelectionFragmentModule module,
      Provider<SubscriptionComboSelectionFragment> clickHandlerProvider) {
    this.module = module;
    // The provider is kept rather than a fragment, so the fragment is looked up only when a
    // controller is requested.
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public SubscriptionComboController get() {
    // Each call yields the result of a fresh module call; this class does not cache or share
    // controllers.
    return providesSubscriptionComboController(module, clickHandlerProvider.get());
  }

  public static SubscriptionComboController providesSubscriptionComboController(
      SubscriptionComboSelectionFragmentModule module,
      SubscriptionComboSelectionFragment clickHandler) {
    // The module's controller is returned unchanged, or a NullPointerException is thrown if it is
    // null.
    return Preconditions.checkNotNullFromProvides(module.providesSubscriptionComboController(clickHandler));
  }

  public static SubscriptionComboSelectionFragmentModule_ProvidesSubscriptionComboControllerFactory create(SubscriptionComboSelectionFragmentModule module, Provider<SubscriptionComboSelectionFragment> clickHandlerProvider) {
    return new SubscriptionComboSelectionFragmentModule_ProvidesSubscriptionComboControllerFactory(module, clickHandlerProvider);
  }
}
