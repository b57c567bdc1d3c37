/*
 * Builds a SubscriptionExitBsController from a SubscriptionExitNudgeBs. The module and a
 * SubscriptionExitNudgeBs provider are stored at construction. On get, the provider's instance is
 * passed to the module as the clickHandler argument, through the static helper that rejects a null
 * controller.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.epoxy.controllers.SubscriptionExitBsController;
import com.quadator.subscriptions.ui.bottomSheets.SubscriptionExitNudgeBs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionExitNudgeBsFragmentModule_ProvidesSubscriptionExitBsControllerFactory implements Factory<SubscriptionExitBsController> {
  private final SubscriptionExitNudgeBsFragmentModule module;

  private final Provider<SubscriptionExitNudgeBs> clickHandlerProvider;

  public SubscriptionExitNudgeBsFragmentModule_ProvidesSubscriptionExitBsControllerFactory(
      SubscriptionExitNudgeBsFragmentModule module,
      Provider<SubscriptionExitNudgeBs> clickHandlerProvider) {
    this.module = module;
    // The provider is kept instead of the SubscriptionExitNudgeBs itself, so the lookup happens
    // only when a controller is requested.
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public SubscriptionExitBsController get() {
    // Every call resolves the click handler again and yields a new module result; there is no
    // caching here.
    return providesSubscriptionExitBsController(module, clickHandlerProvider.get());
  }

  public static SubscriptionExitBsController providesSubscriptionExitBsController(
      SubscriptionExitNudgeBsFragmentModule module, SubscriptionExitNudgeBs clickHandler) {
    // The module's controller is returned as is, or a NullPointerException is thrown if it is
    // null.
    return Preconditions.checkNotNullFromProvides(module.providesSubscriptionExitBsController(clickHandler));
  }

  public static SubscriptionExitNudgeBsFragmentModule_ProvidesSubscriptionExitBsControllerFactory create(SubscriptionExitNudgeBsFragmentModule module, Provider<SubscriptionExitNudgeBs> clickHandlerProvider) {
    return new SubscriptionExitNudgeBsFragmentModule_ProvidesSubscriptionExitBsControllerFactory(module, clickHandlerProvider);
  }
}
