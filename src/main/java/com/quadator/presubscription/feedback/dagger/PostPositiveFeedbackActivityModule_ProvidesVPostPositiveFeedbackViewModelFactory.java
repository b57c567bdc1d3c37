/*
 * Builds the PostPositiveFeedbackViewModel by resolving the activity and AppViewModelFactory
 * providers and handing both to the module's providesVPostPositiveFeedbackViewModel method. create
 * is the static entry that wires a factory from the module and the two providers. get() then
 * resolves both providers on each call. The static helper makes the module call and checks for
 * null, so calling it directly with already resolved values gives the same result as get().
 */
package com.quadator.presubscription.feedback.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.feedback.ui.PostPositiveFeedbackActivity;
import com.quadator.presubscription.feedback.viewmodel.PostPositiveFeedbackViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostPositiveFeedbackActivityModule_ProvidesVPostPositiveFeedbackViewModelFactory implements Provider {
  private final PostPositiveFeedbackActivityModule module;

  private final Provider<PostPositiveFeedbackActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PostPositiveFeedbackActivityModule_ProvidesVPostPositiveFeedbackViewModelFactory(
      PostPositiveFeedbackActivityModule module,
      Provider<PostPositiveFeedbackActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PostPositiveFeedbackViewModel get() {
    // The activity is resolved before the view-model factory, matching the argument order of the
    // module method.
    return providesVPostPositiveFeedbackViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PostPositiveFeedbackViewModel providesVPostPositiveFeedbackViewModel(
      PostPositiveFeedbackActivityModule instance, PostPositiveFeedbackActivity activity,
      AppViewModelFactory factory) {
    // If the module method returns null, a NullPointerException is thrown here instead of the null
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesVPostPositiveFeedbackViewModel(activity, factory));
  }


  public static PostPositiveFeedbackActivityModule_ProvidesVPostPositiveFeedbackViewModelFactory create(
      PostPositiveFeedbackActivityModule module,
      Provider<PostPositiveFeedbackActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {

    return new PostPositiveFeedbackActivityModule_ProvidesVPostPositiveFeedbackViewModelFactory(module, activityProvider, factoryProvider);

  }
}
