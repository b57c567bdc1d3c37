/*
 * Produces DailyActivityUseCase objects for injection by handing a ProfileRepository to
 * ProfileApiBuilderModule. Only the module and the provider are stored at construction; the
 * repository itself is requested on each get call.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.api.DailyActivityUseCase;
import com.quadator.profile.common.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileApiBuilderModule_ProvidesDailyActivityUseCaseFactory implements Factory<DailyActivityUseCase> {
  private final ProfileApiBuilderModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileApiBuilderModule_ProvidesDailyActivityUseCaseFactory(
      ProfileApiBuilderModule module, Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public DailyActivityUseCase get() {
    // The repository provider is asked once per call, and its result goes straight into the static
    // method; nothing is kept between calls.
    return providesDailyActivityUseCase(module, profileRepositoryProvider.get());
  }

  public static DailyActivityUseCase providesDailyActivityUseCase(
      ProfileApiBuilderModule instance, ProfileRepository profileRepository) {
    // Both get and direct callers of this static method end here, where a null from the module is
    // rejected by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesDailyActivityUseCase(profileRepository));
  }

  public static ProfileApiBuilderModule_ProvidesDailyActivityUseCaseFactory create(ProfileApiBuilderModule module, Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileApiBuilderModule_ProvidesDailyActivityUseCaseFactory(module, profileRepositoryProvider);
  }
}
