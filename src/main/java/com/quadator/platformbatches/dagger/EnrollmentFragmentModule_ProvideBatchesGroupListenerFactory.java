/*
 * Supplies a BatchesGroupListener for enrollment. get() fetches an EnrollmentListFragment and
 * hands it to EnrollmentFragmentModule.provideBatchesGroupListener. It binds the same listener
 * type as the batch group fragment module, but from a different fragment and module.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.BatchesGroupListener;
import com.quadator.platformbatches.view.EnrollmentListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentFragmentModule_ProvideBatchesGroupListenerFactory implements Factory<BatchesGroupListener> {
  private final EnrollmentFragmentModule module;

  private final Provider<EnrollmentListFragment> fragmentProvider;

  public EnrollmentFragmentModule_ProvideBatchesGroupListenerFactory(
      EnrollmentFragmentModule module, Provider<EnrollmentListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BatchesGroupListener get() {
    // The fragment is looked up on each request, not at construction.
    return provideBatchesGroupListener(module, fragmentProvider.get());
  }

  public static BatchesGroupListener provideBatchesGroupListener(EnrollmentFragmentModule module,
      EnrollmentListFragment fragment) {
    // A null listener becomes a NullPointerException before it can reach an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideBatchesGroupListener(fragment));
  }

  public static EnrollmentFragmentModule_ProvideBatchesGroupListenerFactory create(EnrollmentFragmentModule module, Provider<EnrollmentListFragment> fragmentProvider) {
    return new EnrollmentFragmentModule_ProvideBatchesGroupListenerFactory(module, fragmentProvider);
  }
}
