/*
 * Produces RemoveGoalUseCase objects for injection from a ProfileRepository, a
 * ProfileGoalFlowUseCase and a FollowedGoalsUseCase. The two use-case types are themselves
 * produced by other factories in this package, so this factory sits above them in the dependency
 * chain. The three dependencies are resolved in get and passed to ProfileApiBuilderModule, whose
 * result must not be null.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.api.FollowedGoalsUseCase;
import com.quadator.profile.api.ProfileGoalFlowUseCase;
import com.quadator.profile.api.RemoveGoalUseCase;
import com.quadator.profile.common.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileApiBuilderModule_ProvidesRemoveGoalUseCaseFactory implements Factory<RemoveGoalUseCase> {
  private final ProfileApiBuilderModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Hands out the ProfileGoalFlowUseCase type that the ProvidesProfileGoalFlowUseCase factory in
   * this package builds.
   */
  private final Provider<ProfileGoalFlowUseCase> profileGoalFlowUseCaseProvider;

  /**
   * Hands out the FollowedGoalsUseCase type, which is also an input of ProfileGoalFlowUseCase.
   */
  private final Provider<FollowedGoalsUseCase> followedGoalsUseCaseProvider;

  public ProfileApiBuilderModule_ProvidesRemoveGoalUseCaseFactory(ProfileApiBuilderModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileGoalFlowUseCase> profileGoalFlowUseCaseProvider,
      Provider<FollowedGoalsUseCase> followedGoalsUseCaseProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileGoalFlowUseCaseProvider = profileGoalFlowUseCaseProvider;
    this.followedGoalsUseCaseProvider = followedGoalsUseCaseProvider;
  }

  @Override
  public RemoveGoalUseCase get() {
    // Java evaluates these arguments left to right: profile repository, then goal-flow use case,
    // then followed-goals use case; if one provider throws, the later providers and the module are
    // skipped.
    return providesRemoveGoalUseCase(module, profileRepositoryProvider.get(), profileGoalFlowUseCaseProvider.get(), followedGoalsUseCaseProvider.get());
  }

  public static RemoveGoalUseCase providesRemoveGoalUseCase(ProfileApiBuilderModule instance,
      ProfileRepository profileRepository, ProfileGoalFlowUseCase profileGoalFlowUseCase,
      FollowedGoalsUseCase followedGoalsUseCase) {
    // The module's result passes through checkNotNullFromProvides, so a null result throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoveGoalUseCase(profileRepository, profileGoalFlowUseCase, followedGoalsUseCase));
  }

  public static ProfileApiBuilderModule_ProvidesRemoveGoalUseCaseFactory create(ProfileApiBuilderModule module, Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfileGoalFlowUseCase> profileGoalFlowUseCaseProvider, Provider<FollowedGoalsUseCase> followedGoalsUseCaseProvider) {
    return new ProfileApiBuilderModule_ProvidesRemoveGoalUseCaseFactory(module, profileRepositoryProvider, profileGoalFlowUseCaseProvider, followedGoalsUseCaseProvider);
  }
}
