/*
 * Supplies a PostPositiveFeedbackViewModel for injection. get() resolves the activity and the
 * AppViewModelFactory from their providers and passes both, with the module, to the static
 * providesVPostPositiveFeedbackViewModel. That method delegates to the module and rejects a null
 * result.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.ui.PostPositiveFeedbackActivity;
import com.quadator.presubscription.viewModel.PostPositiveFeedbackViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostPositiveFeedbackActivityModule_ProvidesVPostPositiveFeedbackViewModelFactory implements Provider {
  private final PostPositiveFeedbackActivityModule module;
  private final Provider<PostPositiveFeedbackActivity> activityProvider;
  private final Provider<AppViewModelFactory> factoryProvider;

  public PostPositiveFeedbackActivityModule_ProvidesVPostPositiveFeedbackViewModelFactory(
      PostPositiveFeedbackActivityModule postPositiveFeedbackActivityModule,
      Provider<PostPositiveFeedbackActivity> provider,
      Provider<AppViewModelFactory> provider2) {
    this.module = postPositiveFeedbackActivityModule;
    this.activityProvider = provider;
    this.factoryProvider = provider2;
  }

  @Override
  public PostPositiveFeedbackViewModel get() {
    // The activity provider is resolved before the factory provider, matching the parameter order
    // of the static method; each get() resolves both again.
    return providesVPostPositiveFeedbackViewModel(this.module, this.activityProvider.get(),
        this.factoryProvider.get());
  }

  /**
   * Lets generated code build the view model from already-resolved arguments without holding a
   * factory instance.
   */
  public static PostPositiveFeedbackViewModel providesVPostPositiveFeedbackViewModel(
      PostPositiveFeedbackActivityModule postPositiveFeedbackActivityModule,
      PostPositiveFeedbackActivity postPositiveFeedbackActivity, AppViewModelFactory appViewModelFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        postPositiveFeedbackActivityModule.providesVPostPositiveFeedbackViewModel(postPositiveFeedbackActivity, appViewModelFactory));
  }
}
