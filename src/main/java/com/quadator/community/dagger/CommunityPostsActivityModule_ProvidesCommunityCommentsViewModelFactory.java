/*
 * Supplies CommunityCommentsViewModel from the posts activity. The get method resolves
 * CommunityPostsActivity and AppViewModelFactory, and the static method passes them to
 * CommunityPostsActivityModule.providesCommunityCommentsViewModel. It uses the same module class
 * and activity type as the posts view model factory, so both view models are built from the same
 * kind of inputs.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityPostsActivity;
import com.quadator.community.viewmodel.CommunityCommentsViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityPostsActivityModule_ProvidesCommunityCommentsViewModelFactory implements Factory<CommunityCommentsViewModel> {
  private final CommunityPostsActivityModule module;

  private final Provider<CommunityPostsActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CommunityPostsActivityModule_ProvidesCommunityCommentsViewModelFactory(
      CommunityPostsActivityModule module, Provider<CommunityPostsActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CommunityCommentsViewModel get() {
    // Providers are resolved in argument order, activity before factory, and the view model is not
    // cached, so every get leads to a new module call.
    return providesCommunityCommentsViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CommunityCommentsViewModel providesCommunityCommentsViewModel(
      CommunityPostsActivityModule instance, CommunityPostsActivity activity,
      AppViewModelFactory factory) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityCommentsViewModel(activity, factory));
  }

  public static CommunityPostsActivityModule_ProvidesCommunityCommentsViewModelFactory create(CommunityPostsActivityModule module, Provider<CommunityPostsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CommunityPostsActivityModule_ProvidesCommunityCommentsViewModelFactory(module, activityProvider, factoryProvider);
  }
}
