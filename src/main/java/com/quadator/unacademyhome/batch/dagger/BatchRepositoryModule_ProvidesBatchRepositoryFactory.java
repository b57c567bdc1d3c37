/*
 * Builds a BatchRepository for Dagger by taking a BatchApiService, a FeedbackService and a
 * CmsService from their providers and passing them to
 * BatchRepositoryModule.providesBatchRepository. Calls run from create, to get, to the static
 * providesBatchRepository. That static method can also be called directly with services already in
 * hand. The module and the three providers are fixed in the constructor and shared by every get
 * call.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.consumption.networkingModule.apiServices.BatchApiService;
import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.apiServices.FeedbackService;
import com.quadator.unacademyhome.batch.repository.BatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchRepositoryModule_ProvidesBatchRepositoryFactory implements Factory<BatchRepository> {
  private final BatchRepositoryModule module;

  private final Provider<BatchApiService> batchApiServiceProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<CmsService> cmsServiceProvider;

  public BatchRepositoryModule_ProvidesBatchRepositoryFactory(BatchRepositoryModule module,
      Provider<BatchApiService> batchApiServiceProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<CmsService> cmsServiceProvider) {
    this.module = module;
    this.batchApiServiceProvider = batchApiServiceProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  /**
   * Each call asks all three providers again, in argument order. Whether the same service
   * instances come back depends on how those services are bound, not on this factory.
   */
  @Override
  public BatchRepository get() {
    return providesBatchRepository(module, batchApiServiceProvider.get(), feedbackServiceProvider.get(), cmsServiceProvider.get());
  }

  /**
   * Passes the module's result through checkNotNullFromProvides, which throws a
   * NullPointerException if the module returns null, so null never reaches the object graph.
   */
  public static BatchRepository providesBatchRepository(BatchRepositoryModule module,
      BatchApiService batchApiService, FeedbackService feedbackService, CmsService cmsService) {
    return Preconditions.checkNotNullFromProvides(module.providesBatchRepository(batchApiService, feedbackService, cmsService));
  }

  public static BatchRepositoryModule_ProvidesBatchRepositoryFactory create(BatchRepositoryModule module, Provider<BatchApiService> batchApiServiceProvider, Provider<FeedbackService> feedbackServiceProvider, Provider<CmsService> cmsServiceProvider) {
    return new BatchRepositoryModule_ProvidesBatchRepositoryFactory(module, batchApiServiceProvider, feedbackServiceProvider, cmsServiceProvider);
  }
}
