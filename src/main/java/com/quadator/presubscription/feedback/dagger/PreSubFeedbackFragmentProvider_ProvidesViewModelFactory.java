/*
 * Yields the PreSubscriptionFeedBackViewModel for a PreSubFeedbackFragment. get() resolves the
 * fragment and AppViewModelFactory providers and passes them to the module's providesViewModel
 * method, and the static helper checks that result for null.
 */
package com.quadator.presubscription.feedback.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.feedback.ui.PreSubFeedbackFragment;
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubFeedbackFragmentProvider_ProvidesViewModelFactory implements Provider {
  private final PreSubFeedbackFragmentProvider module;

  private final Provider<PreSubFeedbackFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PreSubFeedbackFragmentProvider_ProvidesViewModelFactory(
      PreSubFeedbackFragmentProvider module, Provider<PreSubFeedbackFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PreSubscriptionFeedBackViewModel get() {
    // Both providers are read on every call, so each get() returns the module's answer for
    // whatever fragment the provider yields at that moment.
    return providesViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PreSubscriptionFeedBackViewModel providesViewModel(
      PreSubFeedbackFragmentProvider instance, PreSubFeedbackFragment fragment,
      AppViewModelFactory factory) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(fragment, factory));
  }
}
