/*
 * Builds a SubscriptionValuePropsController from the SubscriptionValuePropsFragment and a
 * TtuHelperApi, and both are looked up from providers only when get() is called. The module's
 * providesSubscriptionValuePropsController method does the actual construction, and the static
 * helper calls it and rejects a null result. The factory keeps only the module and the two
 * providers, so each get() call queries both providers again.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.presubscription.api.interfaces.TtuHelperApi;
import com.quadator.subscriptions.epoxy.controllers.SubscriptionValuePropsController;
import com.quadator.subscriptions.ui.fragments.SubscriptionValuePropsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionValuePropsFragmentModule_ProvidesSubscriptionValuePropsControllerFactory implements Factory<SubscriptionValuePropsController> {
  private final SubscriptionValuePropsFragmentModule module;

  /**
   * Deferred source of the fragment the controller receives.
   */
  private final Provider<SubscriptionValuePropsFragment> fragmentProvider;

  /**
   * Provider for the TtuHelperApi the controller is built with, not touched until get().
   */
  private final Provider<TtuHelperApi> ttuHelperApiProvider;

  public SubscriptionValuePropsFragmentModule_ProvidesSubscriptionValuePropsControllerFactory(
      SubscriptionValuePropsFragmentModule module,
      Provider<SubscriptionValuePropsFragment> fragmentProvider,
      Provider<TtuHelperApi> ttuHelperApiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.ttuHelperApiProvider = ttuHelperApiProvider;
  }

  @Override
  public SubscriptionValuePropsController get() {
    // The fragment is obtained before the TtuHelperApi, because arguments are evaluated left to
    // right. An exception from the fragment provider skips the second lookup.
    return providesSubscriptionValuePropsController(module, fragmentProvider.get(), ttuHelperApiProvider.get());
  }

  public static SubscriptionValuePropsController providesSubscriptionValuePropsController(
      SubscriptionValuePropsFragmentModule instance, SubscriptionValuePropsFragment fragment,
      TtuHelperApi ttuHelperApi) {
    // Throws NullPointerException here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionValuePropsController(fragment, ttuHelperApi));
  }

  public static SubscriptionValuePropsFragmentModule_ProvidesSubscriptionValuePropsControllerFactory create(SubscriptionValuePropsFragmentModule module, Provider<SubscriptionValuePropsFragment> fragmentProvider, Provider<TtuHelperApi> ttuHelperApiProvider) {
    // Does the same as the constructor, with nothing looked up yet.
    return new SubscriptionValuePropsFragmentModule_ProvidesSubscriptionValuePropsControllerFactory(module, fragmentProvider, ttuHelperApiProvider);
  }
}
