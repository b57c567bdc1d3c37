/*
 * Supplies CommunityPostsViewModel by resolving CommunityPostsActivity and AppViewModelFactory and
 * handing them to CommunityPostsActivityModule.providesCommunityPostsViewModel. The get method
 * does the provider lookups, the static method makes the module call and turns a null result into
 * a NullPointerException, and create constructs the factory.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityPostsActivity;
import com.quadator.community.viewmodel.CommunityPostsViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityPostsActivityModule_ProvidesCommunityPostsViewModelFactory implements Factory<CommunityPostsViewModel> {
  private final CommunityPostsActivityModule module;

  /**
   * Resolved on each get; the activity it yields becomes the first argument of the module method.
   */
  private final Provider<CommunityPostsActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CommunityPostsActivityModule_ProvidesCommunityPostsViewModelFactory(
      CommunityPostsActivityModule module, Provider<CommunityPostsActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CommunityPostsViewModel get() {
    return providesCommunityPostsViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CommunityPostsViewModel providesCommunityPostsViewModel(
      CommunityPostsActivityModule instance, CommunityPostsActivity activity,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityPostsViewModel(activity, factory));
  }

  public static CommunityPostsActivityModule_ProvidesCommunityPostsViewModelFactory create(CommunityPostsActivityModule module, Provider<CommunityPostsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    // Only stores the module and the providers and queries none of them, so the activity need not
    // exist until get is called.
    return new CommunityPostsActivityModule_ProvidesCommunityPostsViewModelFactory(module, activityProvider, factoryProvider);
  }
}
