/*
 * Supplies a FeedbackNavigation to Dagger's object graph by asking the module's
 * providesFeedbackNavigation each time get is called and rejecting a null result.
 */
package com.quadator.feedback.common.di;

import com.quadator.feedback.api.FeedbackNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackNavigationBuilderModule_ProvidesFeedbackNavigationFactory implements Factory<FeedbackNavigation> {
  private final FeedbackNavigationBuilderModule module;

  public FeedbackNavigationBuilderModule_ProvidesFeedbackNavigationFactory(FeedbackNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public FeedbackNavigation get() {
    // Nothing is cached here, so every call asks the module again, and whether callers share one
    // instance is up to the module's method.
    return providesFeedbackNavigation(module);
  }

  public static FeedbackNavigation providesFeedbackNavigation(
      FeedbackNavigationBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackNavigation());
  }

  public static FeedbackNavigationBuilderModule_ProvidesFeedbackNavigationFactory create(FeedbackNavigationBuilderModule module) {
    return new FeedbackNavigationBuilderModule_ProvidesFeedbackNavigationFactory(module);
  }
}
