/*
 * Builds a SubscriptionComparePlansController from a SubscriptionComparePlanSelectionFragment. The
 * SubscriptionComparePlanFragmentModule and a fragment provider are stored and used only inside
 * get. get resolves the fragment and passes it to the static helper. The helper asks the module
 * for the controller and rejects null.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.epoxy.controllers.SubscriptionComparePlansController;
import com.quadator.subscriptions.ui.fragments.SubscriptionComparePlanSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionComparePlanFragmentModule_ProvidesSubscriptionComparePlansControllerFactory implements Factory<SubscriptionComparePlansController> {
  private final SubscriptionComparePlanFragmentModule module;

  private final Provider<SubscriptionComparePlanSelectionFragment> fragmentProvider;

  public SubscriptionComparePlanFragmentModule_ProvidesSubscriptionComparePlansControllerFactory(
      SubscriptionComparePlanFragmentModule module,
      Provider<SubscriptionComparePlanSelectionFragment> fragmentProvider) {
    this.module = module;
    // Storing the provider defers fragment lookup until a controller is first requested, and
    // repeats it for every later request.
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubscriptionComparePlansController get() {
    // No controller is remembered here; each call reaches the module again with the fragment the
    // provider yields at that moment.
    return providesSubscriptionComparePlansController(module, fragmentProvider.get());
  }

  public static SubscriptionComparePlansController providesSubscriptionComparePlansController(
      SubscriptionComparePlanFragmentModule module,
      SubscriptionComparePlanSelectionFragment fragment) {
    // A null controller from the module throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.providesSubscriptionComparePlansController(fragment));
  }

  public static SubscriptionComparePlanFragmentModule_ProvidesSubscriptionComparePlansControllerFactory create(SubscriptionComparePlanFragmentModule module, Provider<SubscriptionComparePlanSelectionFragment> fragmentProvider) {
    return new SubscriptionComparePlanFragmentModule_ProvidesSubscriptionComparePlansControllerFactory(module, fragmentProvider);
  }
}
