/*
 * Supplies an Android Context by passing the ActivationBsFragment from its provider to
 * ActivationBsFragmentModule.providesContext. get() forwards to the static providesContext, which
 * adds the null check.
 */
package com.quadator.presubscription.dagger;

import android.content.Context;

import com.quadator.presubscription.ui.ActivationBsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationBsFragmentModule_ProvidesContextFactory implements Factory<Context> {
  private final ActivationBsFragmentModule module;

  private final Provider<ActivationBsFragment> activationBsFragmentProvider;

  public ActivationBsFragmentModule_ProvidesContextFactory(ActivationBsFragmentModule module,
      Provider<ActivationBsFragment> activationBsFragmentProvider) {
    this.module = module;
    this.activationBsFragmentProvider = activationBsFragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched and the module is asked again on each call. The result is whatever
    // the module derives from that fragment at that moment.
    return providesContext(module, activationBsFragmentProvider.get());
  }

  public static Context providesContext(ActivationBsFragmentModule instance,
      ActivationBsFragment activationBsFragment) {
    // A null Context from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesContext(activationBsFragment));
  }

  public static ActivationBsFragmentModule_ProvidesContextFactory create(ActivationBsFragmentModule module, Provider<ActivationBsFragment> activationBsFragmentProvider) {
    return new ActivationBsFragmentModule_ProvidesContextFactory(module, activationBsFragmentProvider);
  }
}
