/*
 * Creates a FeedbackRemoteDataSource from a FeedbackService and a FeedbackLocalDataSource. The
 * static create method and the constructor only store the module and the two providers, and
 * nothing is resolved until get runs. get then resolves both providers and hands them, with the
 * module, to the static providesFeedbackRemoteDataSource. That method calls the module and rejects
 * a null result.
 */
package com.quadator.feedback.common.di.freetrial;

import com.quadator.consumption.networkingModule.apiServices.FeedbackService;
import com.quadator.feedback.api.FeedbackLocalDataSource;
import com.quadator.feedback.api.FeedbackRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackRemoteDataSourceBuilderModule_ProvidesFeedbackRemoteDataSourceFactory implements Factory<FeedbackRemoteDataSource> {
  private final FeedbackRemoteDataSourceBuilderModule module;

  private final Provider<FeedbackService> feedbackServiceProvider;

  /**
   * Resolved on every get call, so the remote source receives whatever instance this provider
   * returns at that moment.
   */
  private final Provider<FeedbackLocalDataSource> feedbackLocalDataSourceProvider;

  public FeedbackRemoteDataSourceBuilderModule_ProvidesFeedbackRemoteDataSourceFactory(
      FeedbackRemoteDataSourceBuilderModule module,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<FeedbackLocalDataSource> feedbackLocalDataSourceProvider) {
    this.module = module;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.feedbackLocalDataSourceProvider = feedbackLocalDataSourceProvider;
  }

  @Override
  public FeedbackRemoteDataSource get() {
    // The service is resolved before the local data source because Java evaluates arguments left
    // to right, so an exception from the first provider stops the second from being asked.
    return providesFeedbackRemoteDataSource(module, feedbackServiceProvider.get(), feedbackLocalDataSourceProvider.get());
  }

  public static FeedbackRemoteDataSource providesFeedbackRemoteDataSource(
      FeedbackRemoteDataSourceBuilderModule instance, FeedbackService feedbackService,
      FeedbackLocalDataSource feedbackLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackRemoteDataSource(feedbackService, feedbackLocalDataSource));
  }

  public static FeedbackRemoteDataSourceBuilderModule_ProvidesFeedbackRemoteDataSourceFactory create(FeedbackRemoteDataSourceBuilderModule module, Provider<FeedbackService> feedbackServiceProvider, Provider<FeedbackLocalDataSource> feedbackLocalDataSourceProvider) {
    return new FeedbackRemoteDataSourceBuilderModule_ProvidesFeedbackRemoteDataSourceFactory(module, feedbackServiceProvider, feedbackLocalDataSourceProvider);
  }
}
