/*
 * Supplies a BatchesItemClickListener for the paid home screen. get() fetches a
 * UaPlatformPaidHomeFragment and passes it to
 * PlatformPaidHomeFragmentModule.provideBatchesItemClickListener. It binds the same listener type
 * as the batches tab module, but from this module and fragment.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.interfaces.BatchesItemClickListener;
import com.quadator.platformbatches.view.UaPlatformPaidHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformPaidHomeFragmentModule_ProvideBatchesItemClickListenerFactory implements Factory<BatchesItemClickListener> {
  private final PlatformPaidHomeFragmentModule module;

  private final Provider<UaPlatformPaidHomeFragment> fragmentProvider;

  public PlatformPaidHomeFragmentModule_ProvideBatchesItemClickListenerFactory(
      PlatformPaidHomeFragmentModule module,
      Provider<UaPlatformPaidHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BatchesItemClickListener get() {
    // The fragment is resolved only when a listener is requested, and again on every request.
    return provideBatchesItemClickListener(module, fragmentProvider.get());
  }

  public static BatchesItemClickListener provideBatchesItemClickListener(
      PlatformPaidHomeFragmentModule module, UaPlatformPaidHomeFragment fragment) {
    // A null listener from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBatchesItemClickListener(fragment));
  }

  public static PlatformPaidHomeFragmentModule_ProvideBatchesItemClickListenerFactory create(PlatformPaidHomeFragmentModule module, Provider<UaPlatformPaidHomeFragment> fragmentProvider) {
    return new PlatformPaidHomeFragmentModule_ProvideBatchesItemClickListenerFactory(module, fragmentProvider);
  }
}
