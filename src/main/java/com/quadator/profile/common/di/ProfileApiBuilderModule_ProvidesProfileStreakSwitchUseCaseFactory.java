/*
 * Produces ProfileStreakSwitchUseCase objects from ProfileApiBuilderModule with no other inputs.
 * Because there are no providers, get only forwards to the module method and checks that it did
 * not return null.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.api.ProfileStreakSwitchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileApiBuilderModule_ProvidesProfileStreakSwitchUseCaseFactory implements Factory<ProfileStreakSwitchUseCase> {
  private final ProfileApiBuilderModule module;

  public ProfileApiBuilderModule_ProvidesProfileStreakSwitchUseCaseFactory(
      ProfileApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public ProfileStreakSwitchUseCase get() {
    // With no dependencies to resolve, each call goes straight to the module; this class keeps no
    // result between calls.
    return providesProfileStreakSwitchUseCase(module);
  }

  public static ProfileStreakSwitchUseCase providesProfileStreakSwitchUseCase(
      ProfileApiBuilderModule instance) {
    // Throws through checkNotNullFromProvides when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileStreakSwitchUseCase());
  }

  public static ProfileApiBuilderModule_ProvidesProfileStreakSwitchUseCaseFactory create(ProfileApiBuilderModule module) {
    return new ProfileApiBuilderModule_ProvidesProfileStreakSwitchUseCaseFactory(module);
  }
}
