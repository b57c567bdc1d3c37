/*
 * Produces the PreSubscriptionFeedBackViewModel for a PreSubscriptionFeedBackActivity. get()
 * resolves the activity and an AppViewModelFactory from their providers. The static
 * providesViewModel then passes both to the module method and returns its result after a null
 * check. The factory holds no view model of its own, so each get() asks the module again.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionFeedBackActivity;
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionFeedBackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFeedbackModule_ProvidesViewModelFactory implements Factory<PreSubscriptionFeedBackViewModel> {
  private final PreSubscriptionFeedbackModule module;

  private final Provider<PreSubscriptionFeedBackActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PreSubscriptionFeedbackModule_ProvidesViewModelFactory(
      PreSubscriptionFeedbackModule module,
      Provider<PreSubscriptionFeedBackActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PreSubscriptionFeedBackViewModel get() {
    // The activity provider is called before the factory provider. An exception from either one
    // stops the call before the module is reached.
    return providesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PreSubscriptionFeedBackViewModel providesViewModel(
      PreSubscriptionFeedbackModule instance, PreSubscriptionFeedBackActivity activity,
      AppViewModelFactory factory) {
    PreSubscriptionFeedBackViewModel model = instance.providesViewModel(activity, factory);
    // Turns a null result from the module into a NullPointerException with this message, so
    // callers never receive null.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }

  public static PreSubscriptionFeedbackModule_ProvidesViewModelFactory create(PreSubscriptionFeedbackModule module, Provider<PreSubscriptionFeedBackActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PreSubscriptionFeedbackModule_ProvidesViewModelFactory(module, activityProvider, factoryProvider);
  }
}
