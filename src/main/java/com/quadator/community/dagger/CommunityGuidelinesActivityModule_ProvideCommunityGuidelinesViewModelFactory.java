/*
 * Supplies a CommunityGuidelinesViewModel by taking the guidelines activity and the
 * AppViewModelFactory from their providers and handing both to
 * CommunityGuidelinesActivityModule.provideCommunityGuidelinesViewModel. The get method does the
 * provider lookups, the static method makes the module call and checks the result for null, and
 * create builds the factory from the module and the two providers.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityGuidelinesActivity;
import com.quadator.community.viewmodel.CommunityGuidelinesViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityGuidelinesActivityModule_ProvideCommunityGuidelinesViewModelFactory implements Factory<CommunityGuidelinesViewModel> {
  private final CommunityGuidelinesActivityModule module;

  private final Provider<CommunityGuidelinesActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CommunityGuidelinesActivityModule_ProvideCommunityGuidelinesViewModelFactory(
      CommunityGuidelinesActivityModule module,
      Provider<CommunityGuidelinesActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CommunityGuidelinesViewModel get() {
    // Both providers are queried on every call, activity first and then factory, and nothing is
    // cached here, so each get returns whatever the module method builds for that call.
    return provideCommunityGuidelinesViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CommunityGuidelinesViewModel provideCommunityGuidelinesViewModel(
      CommunityGuidelinesActivityModule instance, CommunityGuidelinesActivity activity,
      AppViewModelFactory factory) {
    // A null result from the module method becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityGuidelinesViewModel(activity, factory));
  }

  public static CommunityGuidelinesActivityModule_ProvideCommunityGuidelinesViewModelFactory create(CommunityGuidelinesActivityModule module, Provider<CommunityGuidelinesActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CommunityGuidelinesActivityModule_ProvideCommunityGuidelinesViewModelFactory(module, activityProvider, factoryProvider);
  }
}
