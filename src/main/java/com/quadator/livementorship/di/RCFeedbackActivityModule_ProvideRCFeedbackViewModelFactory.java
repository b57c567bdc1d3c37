/*
 * Supplies an RCFeedbackViewModel by calling RCFeedbackActivityModule.provideRCFeedbackViewModel
 * with an RCFeedbackActivity and an AppViewModelFactory. Both come from providers stored at
 * construction. get resolves them on every call and passes them through the static helper, which
 * refuses a null view model.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.livementorship.feedback.RCFeedbackActivity;
import com.quadator.livementorship.feedback.RCFeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RCFeedbackActivityModule_ProvideRCFeedbackViewModelFactory implements Factory<RCFeedbackViewModel> {
  private final RCFeedbackActivityModule module;

  private final Provider<RCFeedbackActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public RCFeedbackActivityModule_ProvideRCFeedbackViewModelFactory(RCFeedbackActivityModule module,
      Provider<RCFeedbackActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * No result is cached. The activity is fetched before the factory, then the module runs again.
   */
  @Override
  public RCFeedbackViewModel get() {
    return provideRCFeedbackViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  /**
   * Throws NullPointerException when the module returns null. Callers already holding an activity
   * and factory can use it without providers.
   */
  public static RCFeedbackViewModel provideRCFeedbackViewModel(RCFeedbackActivityModule instance,
      RCFeedbackActivity activity, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRCFeedbackViewModel(activity, factory));
  }

  /**
   * Only stores the arguments; resolution waits until get.
   */
  public static RCFeedbackActivityModule_ProvideRCFeedbackViewModelFactory create(RCFeedbackActivityModule module, Provider<RCFeedbackActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new RCFeedbackActivityModule_ProvideRCFeedbackViewModelFactory(module, activityProvider, factoryProvider);
  }
}
