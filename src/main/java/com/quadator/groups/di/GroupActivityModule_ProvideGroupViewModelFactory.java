/*
 * Supplies a GroupViewModel by passing a GroupActivity and an AppViewModelFactory, both fetched
 * from providers, to GroupActivityModule.provideGroupViewModel. get() resolves the providers and
 * delegates to the static provide method, which can also be called directly with ready values;
 * create only wraps the constructor.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.groups.GroupActivity;
import com.quadator.groups.viewmodel.GroupViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupActivityModule_ProvideGroupViewModelFactory implements Factory<GroupViewModel> {
  private final GroupActivityModule module;

  private final Provider<GroupActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public GroupActivityModule_ProvideGroupViewModelFactory(GroupActivityModule module,
      Provider<GroupActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GroupViewModel get() {
    // The activity provider is resolved before the factory provider, and nothing is cached, so
    // every call reaches the module again.
    return provideGroupViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static GroupViewModel provideGroupViewModel(GroupActivityModule module,
      GroupActivity activity, AppViewModelFactory factory) {
    // A null from the module becomes a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideGroupViewModel(activity, factory));
  }

  public static GroupActivityModule_ProvideGroupViewModelFactory create(GroupActivityModule module, Provider<GroupActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GroupActivityModule_ProvideGroupViewModelFactory(module, activityProvider, factoryProvider);
  }
}
