/*
 * Supplies a PreSubscriptionFeedBackViewModel for injection. get() resolves the feedback activity
 * and the AppViewModelFactory from their providers, in that order, and hands both, with the
 * module, to the static providesViewModel. That method delegates to the module and rejects a null
 * result.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.ui.PreSubscriptionFeedBackActivity;
import com.quadator.presubscription.viewModel.PreSubscriptionFeedBackViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFeedbackModule_ProvidesViewModelFactory implements Provider {
  private final PreSubscriptionFeedbackModule module;
  private final Provider<PreSubscriptionFeedBackActivity> activityProvider;
  private final Provider<AppViewModelFactory> factoryProvider;

  public PreSubscriptionFeedbackModule_ProvidesViewModelFactory(
      PreSubscriptionFeedbackModule preSubscriptionFeedbackModule,
      Provider<PreSubscriptionFeedBackActivity> provider, Provider<AppViewModelFactory> provider2) {
    this.module = preSubscriptionFeedbackModule;
    this.activityProvider = provider;
    this.factoryProvider = provider2;
  }

  @Override
  public PreSubscriptionFeedBackViewModel get() {
    // Both dependencies are fetched on every call; no result is kept between calls.
    return providesViewModel(this.module, this.activityProvider.get(), this.factoryProvider.get());
  }

  public static PreSubscriptionFeedBackViewModel providesViewModel(
      PreSubscriptionFeedbackModule preSubscriptionFeedbackModule,
      PreSubscriptionFeedBackActivity preSubscriptionFeedBackActivity,
      AppViewModelFactory appViewModelFactory) {
    // A null view model from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        preSubscriptionFeedbackModule.providesViewModel(preSubscriptionFeedBackActivity, appViewModelFactory));
  }
}
