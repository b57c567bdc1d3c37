/*
 * Supplies a GroupComplimentViewModel by passing a GroupComplimentBS and an AppViewModelFactory,
 * each from a provider, to GroupComplimentFragModule.provideGroupComplimentViewModel. get()
 * resolves both and forwards to the static method, which calls the module and rejects null; create
 * wraps the constructor.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.groups.ui.GroupComplimentBS;
import com.quadator.groups.viewmodel.GroupComplimentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupComplimentFragModule_ProvideGroupComplimentViewModelFactory implements Factory<GroupComplimentViewModel> {
  private final GroupComplimentFragModule module;

  /**
   * Yields the GroupComplimentBS instance handed to the module, resolved again on every get().
   */
  private final Provider<GroupComplimentBS> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public GroupComplimentFragModule_ProvideGroupComplimentViewModelFactory(
      GroupComplimentFragModule module, Provider<GroupComplimentBS> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GroupComplimentViewModel get() {
    // The GroupComplimentBS is resolved before the factory, and no view model is cached here.
    return provideGroupComplimentViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static GroupComplimentViewModel provideGroupComplimentViewModel(
      GroupComplimentFragModule module, GroupComplimentBS bs, AppViewModelFactory factory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGroupComplimentViewModel(bs, factory));
  }

  public static GroupComplimentFragModule_ProvideGroupComplimentViewModelFactory create(GroupComplimentFragModule module, Provider<GroupComplimentBS> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GroupComplimentFragModule_ProvideGroupComplimentViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
