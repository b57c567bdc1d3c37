/*
 * Produces CreditsNavigationInterface objects from ProfileNavigationBuilderModule, which takes no
 * arguments. get forwards to the static method, and that method rejects a null return.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.api.CreditsNavigationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileNavigationBuilderModule_ProvideCreditsNavigationFactory implements Factory<CreditsNavigationInterface> {
  private final ProfileNavigationBuilderModule module;

  public ProfileNavigationBuilderModule_ProvideCreditsNavigationFactory(
      ProfileNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public CreditsNavigationInterface get() {
    // No dependencies are resolved, and no result is stored, so each call asks the module again.
    return provideCreditsNavigation(module);
  }

  public static CreditsNavigationInterface provideCreditsNavigation(
      ProfileNavigationBuilderModule instance) {
    // checkNotNullFromProvides throws if the module method gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditsNavigation());
  }

  public static ProfileNavigationBuilderModule_ProvideCreditsNavigationFactory create(ProfileNavigationBuilderModule module) {
    return new ProfileNavigationBuilderModule_ProvideCreditsNavigationFactory(module);
  }
}
