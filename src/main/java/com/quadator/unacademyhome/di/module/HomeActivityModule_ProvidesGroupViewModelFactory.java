/*
 * Provides the GroupsViewModel for HomeActivity: get() resolves the activity and an
 * AppViewModelFactory and delegates to providesGroupViewModel, which calls HomeActivityModule and
 * insists on a non-null result. create and the public constructor build identical instances.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.groups.GroupsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvidesGroupViewModelFactory implements Factory<GroupsViewModel> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> homeActivityProvider;

  /**
   * Same role as appViewModelFactoryProvider in the sibling factories; only the field name
   * differs.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public HomeActivityModule_ProvidesGroupViewModelFactory(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GroupsViewModel get() {
    // Both providers are consulted on every call, the activity first and then the factory.
    return providesGroupViewModel(module, homeActivityProvider.get(), factoryProvider.get());
  }

  public static HomeActivityModule_ProvidesGroupViewModelFactory create(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new HomeActivityModule_ProvidesGroupViewModelFactory(module, homeActivityProvider, factoryProvider);
  }

  public static GroupsViewModel providesGroupViewModel(HomeActivityModule instance,
      HomeActivity context, AppViewModelFactory factory) {
    // A null from the module surfaces here as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesGroupViewModel(context, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
