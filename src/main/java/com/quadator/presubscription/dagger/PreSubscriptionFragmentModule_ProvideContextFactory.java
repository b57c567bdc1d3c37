/*
 * Supplies an Android Context derived from the PreSubscriptionHomeFragment. get() resolves the
 * fragment from its provider, and the module's provideContext turns it into a Context.
 */
package com.quadator.presubscription.dagger;

import android.content.Context;

import com.quadator.presubscription.ui.PreSubscriptionHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final PreSubscriptionFragmentModule module;

  private final Provider<PreSubscriptionHomeFragment> preSubscriptionHomeFragmentProvider;

  public PreSubscriptionFragmentModule_ProvideContextFactory(
      PreSubscriptionFragmentModule module,
      Provider<PreSubscriptionHomeFragment> preSubscriptionHomeFragmentProvider) {
    this.module = module;
    this.preSubscriptionHomeFragmentProvider = preSubscriptionHomeFragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is looked up at each call, so the Context returned follows whatever fragment
    // instance the provider yields at that moment.
    return provideContext(module, preSubscriptionHomeFragmentProvider.get());
  }

  public static Context provideContext(PreSubscriptionFragmentModule module,
      PreSubscriptionHomeFragment preSubscriptionHomeFragment) {
    // The module's result is checked here: a null Context throws a NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideContext(preSubscriptionHomeFragment));
  }

  /**
   * Static entry point that takes the same two arguments as the constructor, module first.
   */
  public static PreSubscriptionFragmentModule_ProvideContextFactory create(PreSubscriptionFragmentModule module, Provider<PreSubscriptionHomeFragment> preSubscriptionHomeFragmentProvider) {
    return new PreSubscriptionFragmentModule_ProvideContextFactory(module, preSubscriptionHomeFragmentProvider);
  }
}
