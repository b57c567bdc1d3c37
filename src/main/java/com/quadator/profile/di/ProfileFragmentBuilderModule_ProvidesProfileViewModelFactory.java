/*
 * Supplies a ProfileViewModel by giving the profile fragment and the shared AppViewModelFactory to
 * the module's providesProfileViewModel. get() draws both from their providers on each call and
 * forwards them to the static method, which fails rather than return null.
 */
package com.quadator.profile.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.profile.ProfileFragment;
import com.quadator.profile.ProfileViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentBuilderModule_ProvidesProfileViewModelFactory implements Provider {
  private final ProfileFragmentBuilderModule module;

  private final Provider<ProfileFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public ProfileFragmentBuilderModule_ProvidesProfileViewModelFactory(
      ProfileFragmentBuilderModule module, Provider<ProfileFragment> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call goes back to both providers, so whether the same view model comes back depends on
    // the module method and the providers, not on this class.
    return providesProfileViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static ProfileViewModel providesProfileViewModel(ProfileFragmentBuilderModule instance,
      ProfileFragment fragment, AppViewModelFactory appViewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileViewModel(fragment, appViewModelFactory));
  }
}
