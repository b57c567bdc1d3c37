/*
 * Supplies a GroupCommentViewModel by passing a GroupCommentFragment and an AppViewModelFactory,
 * both from providers, to GroupCommentFragModule.provideGroupComplimentViewModel. get() resolves
 * both and forwards to the static method of that name, which calls the module and rejects null;
 * create wraps the constructor.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.groups.ui.GroupCommentFragment;
import com.quadator.groups.viewmodel.GroupCommentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupCommentFragModule_ProvideGroupComplimentViewModelFactory implements Factory<GroupCommentViewModel> {
  private final GroupCommentFragModule module;

  /**
   * Queried on each get(), so the fragment is read at call time rather than at construction.
   */
  private final Provider<GroupCommentFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public GroupCommentFragModule_ProvideGroupComplimentViewModelFactory(
      GroupCommentFragModule module, Provider<GroupCommentFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GroupCommentViewModel get() {
    // The fragment is resolved before the factory on every call, and no view model is kept between
    // calls.
    return provideGroupComplimentViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static GroupCommentViewModel provideGroupComplimentViewModel(GroupCommentFragModule module,
      GroupCommentFragment fragment, AppViewModelFactory factory) {
    // A null from the module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideGroupComplimentViewModel(fragment, factory));
  }

  public static GroupCommentFragModule_ProvideGroupComplimentViewModelFactory create(GroupCommentFragModule module, Provider<GroupCommentFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GroupCommentFragModule_ProvideGroupComplimentViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
