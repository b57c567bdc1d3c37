/*
 * Produces a SubscriptionTypeController by passing the SubscriptionTypeSelectionFragment from its
 * provider to the module's providesSubscriptionTypeController method. Construction only stores the
 * module and the provider. The fragment is looked up when get() runs, so the factory can be
 * created before a fragment is available. The static helper backs get(), and it can also call the
 * module method directly with a fragment the caller already holds, using the same null check.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.epoxy.controllers.SubscriptionTypeController;
import com.quadator.subscriptions.ui.fragments.SubscriptionTypeSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionTypeSelectionFragmentModule_ProvidesSubscriptionTypeControllerFactory implements Factory<SubscriptionTypeController> {
  private final SubscriptionTypeSelectionFragmentModule module;

  /**
   * Deferred lookup of the fragment that the controller is built around.
   */
  private final Provider<SubscriptionTypeSelectionFragment> subscriptionTypeSelectionFragmentProvider;

  public SubscriptionTypeSelectionFragmentModule_ProvidesSubscriptionTypeControllerFactory(
      SubscriptionTypeSelectionFragmentModule module,
      Provider<SubscriptionTypeSelectionFragment> subscriptionTypeSelectionFragmentProvider) {
    this.module = module;
    this.subscriptionTypeSelectionFragmentProvider = subscriptionTypeSelectionFragmentProvider;
  }

  @Override
  public SubscriptionTypeController get() {
    // Each call queries the provider again and builds through the module method again, with no
    // result kept here.
    return providesSubscriptionTypeController(module, subscriptionTypeSelectionFragmentProvider.get());
  }

  public static SubscriptionTypeController providesSubscriptionTypeController(
      SubscriptionTypeSelectionFragmentModule instance,
      SubscriptionTypeSelectionFragment subscriptionTypeSelectionFragment) {
    // Throws NullPointerException if the module returns null, so the controller is never null
    // further on.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionTypeController(subscriptionTypeSelectionFragment));
  }

  public static SubscriptionTypeSelectionFragmentModule_ProvidesSubscriptionTypeControllerFactory create(SubscriptionTypeSelectionFragmentModule module, Provider<SubscriptionTypeSelectionFragment> subscriptionTypeSelectionFragmentProvider) {
    return new SubscriptionTypeSelectionFragmentModule_ProvidesSubscriptionTypeControllerFactory(module, subscriptionTypeSelectionFragmentProvider);
  }
}
