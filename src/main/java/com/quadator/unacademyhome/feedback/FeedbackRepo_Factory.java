/*
 * Builds FeedbackRepo objects from a FeedbackService and a FeedbackModelLocalSource. get() pulls
 * one value from each provider per call and hands them to newInstance, which runs the FeedbackRepo
 * constructor. create() is a static way to build the factory from the two providers.
 */
package com.quadator.unacademyhome.feedback;

import com.quadator.consumption.networkingModule.apiServices.FeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepo_Factory implements Factory<FeedbackRepo> {
  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<FeedbackModelLocalSource> feedbackLocalSourceProvider;

  public FeedbackRepo_Factory(Provider<FeedbackService> feedbackServiceProvider,
      Provider<FeedbackModelLocalSource> feedbackLocalSourceProvider) {
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.feedbackLocalSourceProvider = feedbackLocalSourceProvider;
  }

  @Override
  public FeedbackRepo get() {
    // Each get() constructs a new FeedbackRepo from whatever the providers return at that moment.
    // The service is obtained before the local source.
    return newInstance(feedbackServiceProvider.get(), feedbackLocalSourceProvider.get());
  }

  public static FeedbackRepo_Factory create(Provider<FeedbackService> feedbackServiceProvider,
      Provider<FeedbackModelLocalSource> feedbackLocalSourceProvider) {
    return new FeedbackRepo_Factory(feedbackServiceProvider, feedbackLocalSourceProvider);
  }

  public static FeedbackRepo newInstance(FeedbackService feedbackService,
      FeedbackModelLocalSource feedbackLocalSource) {
    return new FeedbackRepo(feedbackService, feedbackLocalSource);
  }
}
