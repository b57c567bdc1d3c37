/*
 * Supplies CommunityOnboardViewModel. The get method resolves the onboarding activity and the
 * AppViewModelFactory, then the static method asks CommunityOnboardActivityModule to build the
 * view model from them and rejects a null result. The static create method builds the factory from
 * the module and the two providers.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityOnboardActivity;
import com.quadator.community.viewmodel.CommunityOnboardViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityOnboardActivityModule_ProvidesCommunityOnboardViewModelFactory implements Factory<CommunityOnboardViewModel> {
  private final CommunityOnboardActivityModule module;

  private final Provider<CommunityOnboardActivity> activityProvider;

  /**
   * Source of the AppViewModelFactory that becomes the module method's second argument; it is
   * looked up on each get, not once at construction.
   */
  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public CommunityOnboardActivityModule_ProvidesCommunityOnboardViewModelFactory(
      CommunityOnboardActivityModule module, Provider<CommunityOnboardActivity> activityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public CommunityOnboardViewModel get() {
    return providesCommunityOnboardViewModel(module, activityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static CommunityOnboardViewModel providesCommunityOnboardViewModel(
      CommunityOnboardActivityModule instance, CommunityOnboardActivity activity,
      AppViewModelFactory appViewModelFactory) {
    // The static form lets a caller that already holds the activity and the factory get the view
    // model without going through providers, and the null check applies either way.
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityOnboardViewModel(activity, appViewModelFactory));
  }

  public static CommunityOnboardActivityModule_ProvidesCommunityOnboardViewModelFactory create(CommunityOnboardActivityModule module, Provider<CommunityOnboardActivity> activityProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new CommunityOnboardActivityModule_ProvidesCommunityOnboardViewModelFactory(module, activityProvider, appViewModelFactoryProvider);
  }
}
