/*
 * Yields a BatchesApiBatchModule by giving the BatchRepository from its provider to
 * BatchApiBuilderModule.providesBatchesApi. The constructor and create only store the module and
 * provider, so the repository is first requested when get() runs.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.api.batches.BatchesApiBatchModule;
import com.quadator.batch.repository.BatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchApiBuilderModule_ProvidesBatchesApiFactory implements Factory<BatchesApiBatchModule> {
  private final BatchApiBuilderModule module;

  private final Provider<BatchRepository> batchRepositoryProvider;

  public BatchApiBuilderModule_ProvidesBatchesApiFactory(BatchApiBuilderModule module,
      Provider<BatchRepository> batchRepositoryProvider) {
    this.module = module;
    this.batchRepositoryProvider = batchRepositoryProvider;
  }

  @Override
  public BatchesApiBatchModule get() {
    // Each call fetches the repository again and asks the module for a result again; this class
    // shares nothing between calls, so any reuse of instances is up to the module and provider.
    return providesBatchesApi(module, batchRepositoryProvider.get());
  }

  public static BatchApiBuilderModule_ProvidesBatchesApiFactory create(BatchApiBuilderModule module,
      Provider<BatchRepository> batchRepositoryProvider) {
    return new BatchApiBuilderModule_ProvidesBatchesApiFactory(module, batchRepositoryProvider);
  }

  public static BatchesApiBatchModule providesBatchesApi(BatchApiBuilderModule instance,
      BatchRepository batchRepository) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBatchesApi(batchRepository));
  }
}
