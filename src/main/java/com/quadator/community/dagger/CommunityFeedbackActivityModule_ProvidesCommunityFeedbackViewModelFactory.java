/*
 * Supplies a CommunityFeedbackViewModel for the feedback activity by passing the activity and the
 * AppViewModelFactory to CommunityFeedbackActivityModule.providesCommunityFeedbackViewModel. The
 * constructor only stores the module and both providers. get() pulls the activity and then the
 * view model factory and calls the static helper. The helper delegates to the module and throws a
 * NullPointerException on a null result.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityFeedbackActivity;
import com.quadator.community.viewmodel.CommunityFeedbackViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityFeedbackActivityModule_ProvidesCommunityFeedbackViewModelFactory implements Factory<CommunityFeedbackViewModel> {
  private final CommunityFeedbackActivityModule module;

  private final Provider<CommunityFeedbackActivity> activityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * No argument is checked; a null module or provider fails only when get() is first called.
   */
  public CommunityFeedbackActivityModule_ProvidesCommunityFeedbackViewModelFactory(
      CommunityFeedbackActivityModule module,
      Provider<CommunityFeedbackActivity> activityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public CommunityFeedbackViewModel get() {
    // Providers are queried on every call and no view model is held, so repeated calls reach the
    // module repeatedly.
    return providesCommunityFeedbackViewModel(module, activityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static CommunityFeedbackViewModel providesCommunityFeedbackViewModel(
      CommunityFeedbackActivityModule instance, CommunityFeedbackActivity activity,
      AppViewModelFactory appViewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityFeedbackViewModel(activity, appViewModelFactory));
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments.
   */
  public static CommunityFeedbackActivityModule_ProvidesCommunityFeedbackViewModelFactory create(CommunityFeedbackActivityModule module, Provider<CommunityFeedbackActivity> activityProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new CommunityFeedbackActivityModule_ProvidesCommunityFeedbackViewModelFactory(module, activityProvider, appViewModelFactoryProvider);
  }
}
