/*
 * Builds a SubscriptionReferralController on demand by passing the fragment from its provider to
 * the module's provideSubscriptionReferralController method. get() looks up the fragment only when
 * called, then goes through the static helper, which rejects a null result.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.epoxy.controllers.SubscriptionReferralController;
import com.quadator.subscriptions.ui.fragments.SubscriptionReferralFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionReferralFragmentModule_ProvideSubscriptionReferralControllerFactory implements Factory<SubscriptionReferralController> {
  private final SubscriptionReferralFragmentModule module;

  /**
   * The fragment is held as a Provider, not an instance, so it is looked up only when get() runs
   * and not when the factory is created.
   */
  private final Provider<SubscriptionReferralFragment> clickHandlerProvider;

  public SubscriptionReferralFragmentModule_ProvideSubscriptionReferralControllerFactory(
      SubscriptionReferralFragmentModule module,
      Provider<SubscriptionReferralFragment> clickHandlerProvider) {
    this.module = module;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public SubscriptionReferralController get() {
    // Nothing is cached here, so each call asks the provider again and calls the module method
    // again.
    return provideSubscriptionReferralController(module, clickHandlerProvider.get());
  }

  public static SubscriptionReferralController provideSubscriptionReferralController(
      SubscriptionReferralFragmentModule instance,
      SubscriptionReferralFragment clickHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never get a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionReferralController(clickHandler));
  }

  /**
   * Does the same as the constructor, and nothing is looked up until get().
   */
  public static SubscriptionReferralFragmentModule_ProvideSubscriptionReferralControllerFactory create(SubscriptionReferralFragmentModule module, Provider<SubscriptionReferralFragment> clickHandlerProvider) {
    return new SubscriptionReferralFragmentModule_ProvideSubscriptionReferralControllerFactory(module, clickHandlerProvider);
  }
}
