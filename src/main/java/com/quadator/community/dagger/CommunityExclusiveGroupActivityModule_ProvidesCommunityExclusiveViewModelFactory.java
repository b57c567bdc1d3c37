/*
 * Supplies a CommunityExclusiveViewModel for the exclusive group activity by passing the activity
 * and the AppViewModelFactory to CommunityExclusiveGroupActivityModule. The factory holds the
 * module and two providers and does nothing until get(). get() pulls the activity first and the
 * view model factory second, then calls the static helper. The helper delegates to the module and
 * throws a NullPointerException rather than return a null view model.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityExclusiveGroupActivity;
import com.quadator.community.viewmodel.CommunityExclusiveViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityExclusiveGroupActivityModule_ProvidesCommunityExclusiveViewModelFactory implements Factory<CommunityExclusiveViewModel> {
  private final CommunityExclusiveGroupActivityModule module;

  private final Provider<CommunityExclusiveGroupActivity> activityProvider;

  /**
   * Provider for the AppViewModelFactory that the module method receives alongside the activity.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public CommunityExclusiveGroupActivityModule_ProvidesCommunityExclusiveViewModelFactory(
      CommunityExclusiveGroupActivityModule module,
      Provider<CommunityExclusiveGroupActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CommunityExclusiveViewModel get() {
    // No view model is kept here; each call asks the module again, so any reuse of an existing
    // instance depends on what the module does with the activity and factory.
    return providesCommunityExclusiveViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CommunityExclusiveViewModel providesCommunityExclusiveViewModel(
      CommunityExclusiveGroupActivityModule instance,
      CommunityExclusiveGroupActivity activity, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityExclusiveViewModel(activity, factory));
  }

  public static CommunityExclusiveGroupActivityModule_ProvidesCommunityExclusiveViewModelFactory create(CommunityExclusiveGroupActivityModule module, Provider<CommunityExclusiveGroupActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CommunityExclusiveGroupActivityModule_ProvidesCommunityExclusiveViewModelFactory(module, activityProvider, factoryProvider);
  }
}
