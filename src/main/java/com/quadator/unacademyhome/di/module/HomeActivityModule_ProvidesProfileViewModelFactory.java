/*
 * Creates ProfileViewModel instances for HomeActivity: get() fetches the activity and the
 * AppViewModelFactory from their providers and passes them, with the module, to
 * providesProfileViewModel, which calls HomeActivityModule and refuses null. The factory holds no
 * mutable state, so one instance can serve repeated get() calls.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvidesProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> homeActivityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public HomeActivityModule_ProvidesProfileViewModelFactory(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Dependencies are resolved at call time, not at construction, so the providers need not be
    // ready until the first get().
    return providesProfileViewModel(module, homeActivityProvider.get(), appViewModelFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static HomeActivityModule_ProvidesProfileViewModelFactory create(HomeActivityModule module,
      Provider<HomeActivity> homeActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new HomeActivityModule_ProvidesProfileViewModelFactory(module, homeActivityProvider, appViewModelFactoryProvider);
  }

  public static ProfileViewModel providesProfileViewModel(HomeActivityModule instance,
      HomeActivity context, AppViewModelFactory appViewModelFactory) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesProfileViewModel(context, appViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
