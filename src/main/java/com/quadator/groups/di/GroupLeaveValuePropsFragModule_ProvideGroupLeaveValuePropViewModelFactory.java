package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.groups.ui.GroupLeaveValuePropFragment;
import com.quadator.groups.viewmodel.GroupLeaveValuePropViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a GroupLeaveValuePropViewModel to a Dagger graph through
 * GroupLeaveValuePropsFragModule. Each get() resolves the fragment and the AppViewModelFactory,
 * passes both to the module's provider method and throws if the result is null. The static create
 * and provide methods let callers build the factory or call the module directly with objects they
 * already hold.
 */
public final class GroupLeaveValuePropsFragModule_ProvideGroupLeaveValuePropViewModelFactory implements Factory<GroupLeaveValuePropViewModel> {
  private final GroupLeaveValuePropsFragModule module;

  private final Provider<GroupLeaveValuePropFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public GroupLeaveValuePropsFragModule_ProvideGroupLeaveValuePropViewModelFactory(
      GroupLeaveValuePropsFragModule module,
      Provider<GroupLeaveValuePropFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GroupLeaveValuePropViewModel get() {
    // The fragment provider is queried before the factory provider because of Java's left-to-right
    // argument order. Neither value nor the resulting view model is cached by this class.
    return provideGroupLeaveValuePropViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static GroupLeaveValuePropViewModel provideGroupLeaveValuePropViewModel(
      GroupLeaveValuePropsFragModule instance, GroupLeaveValuePropFragment fragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupLeaveValuePropViewModel(fragment, factory));
  }

  public static GroupLeaveValuePropsFragModule_ProvideGroupLeaveValuePropViewModelFactory create(GroupLeaveValuePropsFragModule module, Provider<GroupLeaveValuePropFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new GroupLeaveValuePropsFragModule_ProvideGroupLeaveValuePropViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
