/*
 * Produces FollowedGoalsUseCase objects for injection by passing a UserRepository to
 * ProfileApiBuilderModule. The repository is resolved at get time, not when the factory is
 * created, so building this factory has no effect on the user repository.
 */
package com.quadator.profile.common.di;

import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.profile.api.FollowedGoalsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileApiBuilderModule_ProvideFollowedGoalUseCaseFactory implements Factory<FollowedGoalsUseCase> {
  private final ProfileApiBuilderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileApiBuilderModule_ProvideFollowedGoalUseCaseFactory(ProfileApiBuilderModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FollowedGoalsUseCase get() {
    // No result is cached here: each call pulls a repository from the provider and calls the
    // module method again.
    return provideFollowedGoalUseCase(module, userRepositoryProvider.get());
  }

  public static FollowedGoalsUseCase provideFollowedGoalUseCase(ProfileApiBuilderModule instance,
      UserRepository userRepository) {
    // A null return from the module method causes checkNotNullFromProvides to throw instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowedGoalUseCase(userRepository));
  }

  public static ProfileApiBuilderModule_ProvideFollowedGoalUseCaseFactory create(ProfileApiBuilderModule module, Provider<UserRepository> userRepositoryProvider) {
    return new ProfileApiBuilderModule_ProvideFollowedGoalUseCaseFactory(module, userRepositoryProvider);
  }
}
