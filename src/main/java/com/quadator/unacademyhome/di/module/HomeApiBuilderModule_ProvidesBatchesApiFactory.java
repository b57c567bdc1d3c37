/*
 * Supplies a BatchesApi as a javax.inject Provider: each get call first resolves a BatchRepository
 * from the injected provider, then passes it to the module's provider method. The static method
 * serves callers that already hold a repository.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.batches.BatchesApi;
import com.quadator.unacademyhome.batch.repository.BatchRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvidesBatchesApiFactory implements Provider {
   private final HomeApiBuilderModule module;
   private final Provider<BatchRepository> batchRepositoryProvider;

   public HomeApiBuilderModule_ProvidesBatchesApiFactory(HomeApiBuilderModule module, Provider<BatchRepository> batchRepositoryProvider) {
      this.module = module;
      this.batchRepositoryProvider = batchRepositoryProvider;
   }

   @Override
   public BatchesApi get() {
      // The repository is fetched anew on every get call, so whether instances are shared depends
      // entirely on how that provider is scoped.
      return providesBatchesApi(this.module, this.batchRepositoryProvider.get());
   }

   public static BatchesApi providesBatchesApi(HomeApiBuilderModule module, BatchRepository batchRepository) {
      // A null result from the module fails immediately with a NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.providesBatchesApi(batchRepository));
   }
}
