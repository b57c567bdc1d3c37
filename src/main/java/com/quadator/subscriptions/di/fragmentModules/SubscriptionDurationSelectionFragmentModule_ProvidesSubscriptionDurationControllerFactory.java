/*
 * Produces a SubscriptionDurationController whose only input is a
 * SubscriptionDurationSelectionFragment. The fragment comes from the stored provider each time get
 * runs. It is passed, with the stored SubscriptionDurationSelectionFragmentModule, to the static
 * helper. The helper returns whatever the module's providesSubscriptionDurationController builds,
 * provided it is not null.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.epoxy.controllers.SubscriptionDurationController;
import com.quadator.subscriptions.ui.fragments.SubscriptionDurationSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionDurationSelectionFragmentModule_ProvidesSubscriptionDurationControllerFactory implements Factory<SubscriptionDurationController> {
  private final SubscriptionDurationSelectionFragmentModule module;

  private final Provider<SubscriptionDurationSelectionFragment> subscriptionDurationSelectionFragmentProvider;

  public SubscriptionDurationSelectionFragmentModule_ProvidesSubscriptionDurationControllerFactory(
      SubscriptionDurationSelectionFragmentModule module,
      Provider<SubscriptionDurationSelectionFragment> subscriptionDurationSelectionFragmentProvider) {
    this.module = module;
    // Only the provider is kept, never a fragment instance, so the fragment supplied can change
    // between calls.
    this.subscriptionDurationSelectionFragmentProvider = subscriptionDurationSelectionFragmentProvider;
  }

  @Override
  public SubscriptionDurationController get() {
    // Each call resolves the fragment and reaches the module anew, so repeated calls are not
    // deduplicated here.
    return providesSubscriptionDurationController(module, subscriptionDurationSelectionFragmentProvider.get());
  }

  public static SubscriptionDurationController providesSubscriptionDurationController(
      SubscriptionDurationSelectionFragmentModule module,
      SubscriptionDurationSelectionFragment subscriptionDurationSelectionFragment) {
    // Throws a NullPointerException when the module returns null; otherwise the controller is
    // passed back untouched.
    return Preconditions.checkNotNullFromProvides(module.providesSubscriptionDurationController(subscriptionDurationSelectionFragment));
  }

  public static SubscriptionDurationSelectionFragmentModule_ProvidesSubscriptionDurationControllerFactory create(SubscriptionDurationSelectionFragmentModule module, Provider<SubscriptionDurationSelectionFragment> subscriptionDurationSelectionFragmentProvider) {
    // No null checks happen at creation; a missing module or provider surfaces only when get is
    // first called.
    return new SubscriptionDurationSelectionFragmentModule_ProvidesSubscriptionDurationControllerFactory(module, subscriptionDurationSelectionFragmentProvider);
  }
}
