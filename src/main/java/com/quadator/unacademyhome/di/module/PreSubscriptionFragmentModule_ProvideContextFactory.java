/*
 * Supplies an android.content.Context obtained from PreSubscriptionHomeFragment: get() resolves
 * the fragment and passes it to PreSubscriptionFragmentModule.provideContext, and the static
 * helper rejects a null result.
 */
package com.quadator.unacademyhome.di.module;

import android.content.Context;

import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final PreSubscriptionFragmentModule module;

  private final Provider<PreSubscriptionHomeFragment> preSubscriptionHomeFragmentProvider;

  public PreSubscriptionFragmentModule_ProvideContextFactory(PreSubscriptionFragmentModule module,
      Provider<PreSubscriptionHomeFragment> preSubscriptionHomeFragmentProvider) {
    this.module = module;
    this.preSubscriptionHomeFragmentProvider = preSubscriptionHomeFragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched from its provider on each call, so the returned Context reflects
    // whichever fragment that provider yields at that time.
    return provideContext(module, preSubscriptionHomeFragmentProvider.get());
  }

  public static PreSubscriptionFragmentModule_ProvideContextFactory create(
      PreSubscriptionFragmentModule module,
      Provider<PreSubscriptionHomeFragment> preSubscriptionHomeFragmentProvider) {
    return new PreSubscriptionFragmentModule_ProvideContextFactory(module, preSubscriptionHomeFragmentProvider);
  }

  public static Context provideContext(PreSubscriptionFragmentModule instance,
      PreSubscriptionHomeFragment fragment) {
    // Any null from provideContext ends in NullPointerException with this message, so injecting an
    // object that depends on this Context fails at this point.
    return Preconditions.checkNotNull(instance.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
