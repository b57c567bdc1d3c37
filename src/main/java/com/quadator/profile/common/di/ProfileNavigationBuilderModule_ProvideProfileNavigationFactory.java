/*
 * Produces ProfileNavigation objects by asking ProfileNavigationBuilderModule, which takes no
 * inputs. get calls the static method, and that method guards against a null result.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.api.ProfileNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileNavigationBuilderModule_ProvideProfileNavigationFactory implements Factory<ProfileNavigation> {
  private final ProfileNavigationBuilderModule module;

  public ProfileNavigationBuilderModule_ProvideProfileNavigationFactory(
      ProfileNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public ProfileNavigation get() {
    // Each call reaches the module again; this class holds only the module reference.
    return provideProfileNavigation(module);
  }

  public static ProfileNavigation provideProfileNavigation(
      ProfileNavigationBuilderModule instance) {
    // A null from the module method fails here through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileNavigation());
  }

  public static ProfileNavigationBuilderModule_ProvideProfileNavigationFactory create(ProfileNavigationBuilderModule module) {
    return new ProfileNavigationBuilderModule_ProvideProfileNavigationFactory(module);
  }
}
