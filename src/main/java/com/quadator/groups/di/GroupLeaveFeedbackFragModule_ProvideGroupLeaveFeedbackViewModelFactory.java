/*
 * Supplies a GroupLeaveFeedbackViewModel to a Dagger graph by delegating to
 * GroupLeaveFeedbackFragModule. Each get() takes the current fragment and AppViewModelFactory from
 * their providers, passes them to the module's provider method and rejects a null result. The
 * static methods build the factory or call the module directly without an instance.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.groups.ui.GroupLeaveFeedbackFragment;
import com.quadator.groups.viewmodel.GroupLeaveFeedbackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupLeaveFeedbackFragModule_ProvideGroupLeaveFeedbackViewModelFactory implements Factory<GroupLeaveFeedbackViewModel> {
  private final GroupLeaveFeedbackFragModule module;

  private final Provider<GroupLeaveFeedbackFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public GroupLeaveFeedbackFragModule_ProvideGroupLeaveFeedbackViewModelFactory(
      GroupLeaveFeedbackFragModule module, Provider<GroupLeaveFeedbackFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GroupLeaveFeedbackViewModel get() {
    // Java evaluates the arguments left to right, so the fragment is resolved before the
    // AppViewModelFactory. Nothing is cached here, so every call reaches the module again.
    return provideGroupLeaveFeedbackViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static GroupLeaveFeedbackViewModel provideGroupLeaveFeedbackViewModel(
      GroupLeaveFeedbackFragModule instance, GroupLeaveFeedbackFragment fragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing view model fails at injection rather than later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupLeaveFeedbackViewModel(fragment, factory));
  }

  public static GroupLeaveFeedbackFragModule_ProvideGroupLeaveFeedbackViewModelFactory create(GroupLeaveFeedbackFragModule module, Provider<GroupLeaveFeedbackFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GroupLeaveFeedbackFragModule_ProvideGroupLeaveFeedbackViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
