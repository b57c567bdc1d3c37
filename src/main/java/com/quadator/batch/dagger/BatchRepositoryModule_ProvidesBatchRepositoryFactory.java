/*
 * Builds a BatchRepository through the module's providesBatchRepository from three API services
 * and a remote cache, all pulled from providers. get() resolves the four providers left to right
 * and passes them, with the module, into the static method, which null-checks the result. No
 * repository is kept, so each get() returns whatever the module method returns for that call, and
 * sharing one instance is left to the graph's scoping.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.repository.BatchRepository;
import com.quadator.consumption.networkingModule.apiServices.BatchApiService;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.apiServices.FeedbackService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchRepositoryModule_ProvidesBatchRepositoryFactory implements Factory<BatchRepository> {
  private final BatchRepositoryModule module;

  private final Provider<BatchApiService> batchApiServiceProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  /**
   * Supplies the RemoteCacheProviderInterface, passed as the last argument after the batch,
   * feedback and CMS services.
   */
  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  public BatchRepositoryModule_ProvidesBatchRepositoryFactory(BatchRepositoryModule module,
      Provider<BatchApiService> batchApiServiceProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<CmsService> cmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    this.module = module;
    this.batchApiServiceProvider = batchApiServiceProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public BatchRepository get() {
    return providesBatchRepository(module, batchApiServiceProvider.get(), feedbackServiceProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
  }

  public static BatchRepository providesBatchRepository(BatchRepositoryModule instance,
      BatchApiService batchApiService, FeedbackService feedbackService, CmsService cmsService,
      RemoteCacheProviderInterface remoteCache) {
    // The module method takes the batch API, feedback, CMS and cache arguments in that order. All
    // four types differ, so a misordered call will not compile. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBatchRepository(batchApiService, feedbackService, cmsService, remoteCache));
  }

  /**
   * Static alternative to the constructor with the same argument order.
   */
  public static BatchRepositoryModule_ProvidesBatchRepositoryFactory create(BatchRepositoryModule module, Provider<BatchApiService> batchApiServiceProvider, Provider<FeedbackService> feedbackServiceProvider, Provider<CmsService> cmsServiceProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    return new BatchRepositoryModule_ProvidesBatchRepositoryFactory(module, batchApiServiceProvider, feedbackServiceProvider, cmsServiceProvider, remoteCacheProvider);
  }
}
