/*
 * Turns an AadHomeFragment, taken from a provider each time get() runs, into a Context by calling
 * AadHomeFragModule.provideContext.
 */
package com.quadator.askadoubt.di;

import android.content.Context;

import com.quadator.askadoubt.ui.fragments.AadHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadHomeFragModule_ProvideContextFactory implements Factory<Context> {
  private final AadHomeFragModule module;

  /**
   * Only the provider is stored, so no fragment is needed until get() is called.
   */
  private final Provider<AadHomeFragment> aadHomeFragmentProvider;

  public AadHomeFragModule_ProvideContextFactory(AadHomeFragModule module,
      Provider<AadHomeFragment> aadHomeFragmentProvider) {
    this.module = module;
    this.aadHomeFragmentProvider = aadHomeFragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, aadHomeFragmentProvider.get());
  }

  public static Context provideContext(AadHomeFragModule module, AadHomeFragment aadHomeFragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null Context; a non-null value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideContext(aadHomeFragment));
  }

  public static AadHomeFragModule_ProvideContextFactory create(AadHomeFragModule module, Provider<AadHomeFragment> aadHomeFragmentProvider) {
    return new AadHomeFragModule_ProvideContextFactory(module, aadHomeFragmentProvider);
  }
}
