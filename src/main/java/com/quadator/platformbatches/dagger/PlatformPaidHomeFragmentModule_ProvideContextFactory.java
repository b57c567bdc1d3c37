/*
 * Derives a Context from the UaPlatformPaidHomeFragment. On each get() the fragment comes from its
 * provider and goes to PlatformPaidHomeFragmentModule.provideContext, whose result is returned if
 * it is not null. It mirrors the batches tab context binding, using the paid home module and
 * fragment in place of the tab ones.
 */
package com.quadator.platformbatches.dagger;

import android.content.Context;

import com.quadator.platformbatches.view.UaPlatformPaidHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformPaidHomeFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final PlatformPaidHomeFragmentModule module;

  private final Provider<UaPlatformPaidHomeFragment> uaPlatformPaidHomeFragmentProvider;

  public PlatformPaidHomeFragmentModule_ProvideContextFactory(
      PlatformPaidHomeFragmentModule module,
      Provider<UaPlatformPaidHomeFragment> uaPlatformPaidHomeFragmentProvider) {
    this.module = module;
    this.uaPlatformPaidHomeFragmentProvider = uaPlatformPaidHomeFragmentProvider;
  }

  @Override
  public Context get() {
    // No fragment is requested until a Context is.
    return provideContext(module, uaPlatformPaidHomeFragmentProvider.get());
  }

  public static Context provideContext(PlatformPaidHomeFragmentModule module,
      UaPlatformPaidHomeFragment uaPlatformPaidHomeFragment) {
    // checkNotNullFromProvides throws NullPointerException rather than inject a null Context.
    return Preconditions.checkNotNullFromProvides(module.provideContext(uaPlatformPaidHomeFragment));
  }

  public static PlatformPaidHomeFragmentModule_ProvideContextFactory create(PlatformPaidHomeFragmentModule module, Provider<UaPlatformPaidHomeFragment> uaPlatformPaidHomeFragmentProvider) {
    return new PlatformPaidHomeFragmentModule_ProvideContextFactory(module, uaPlatformPaidHomeFragmentProvider);
  }
}
