/*
 * Supplies a GroupChangeFeedbackViewModel by passing a GroupChangeFeedbackFragment and an
 * AppViewModelFactory, both from providers, to GroupChangeFeedbackFragModule. get() resolves the
 * providers and forwards to the static provide method, which calls the module and rejects null;
 * create builds the factory from the module and the two providers.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.groups.ui.GroupChangeFeedbackFragment;
import com.quadator.groups.viewmodel.GroupChangeFeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupChangeFeedbackFragModule_ProvideGroupChangeFeedbackViewModelFactory implements Factory<GroupChangeFeedbackViewModel> {
  private final GroupChangeFeedbackFragModule module;

  /**
   * Resolved on each get(), so the fragment handed to the module is whatever this provider returns
   * at that moment, not one fixed at construction.
   */
  private final Provider<GroupChangeFeedbackFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public GroupChangeFeedbackFragModule_ProvideGroupChangeFeedbackViewModelFactory(
      GroupChangeFeedbackFragModule module,
      Provider<GroupChangeFeedbackFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GroupChangeFeedbackViewModel get() {
    // The fragment is resolved before the view model factory, and nothing is cached between calls.
    return provideGroupChangeFeedbackViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static GroupChangeFeedbackViewModel provideGroupChangeFeedbackViewModel(
      GroupChangeFeedbackFragModule module, GroupChangeFeedbackFragment fragment,
      AppViewModelFactory factory) {
    // A null from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideGroupChangeFeedbackViewModel(fragment, factory));
  }

  public static GroupChangeFeedbackFragModule_ProvideGroupChangeFeedbackViewModelFactory create(GroupChangeFeedbackFragModule module, Provider<GroupChangeFeedbackFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GroupChangeFeedbackFragModule_ProvideGroupChangeFeedbackViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
