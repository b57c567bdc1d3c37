/*
 * Produces ProfileGoalFlowUseCase objects for injection from a UserRepository, a
 * FollowedGoalsUseCase and an OfflineCentreSubscriptionApi. FollowedGoalsUseCase is the type built
 * by the FollowedGoalUseCase factory in this package, so this factory depends on another injected
 * use case rather than only on repositories. All three dependencies are resolved together in get
 * and passed to ProfileApiBuilderModule.
 */
package com.quadator.profile.common.di;

import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi;
import com.quadator.profile.api.FollowedGoalsUseCase;
import com.quadator.profile.api.ProfileGoalFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileApiBuilderModule_ProvidesProfileGoalFlowUseCaseFactory implements Factory<ProfileGoalFlowUseCase> {
  private final ProfileApiBuilderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider hands out a FollowedGoalsUseCase, the same type the FollowedGoalUseCase factory
   * in this package produces.
   */
  private final Provider<FollowedGoalsUseCase> followedGoalsUseCaseProvider;

  private final Provider<OfflineCentreSubscriptionApi> offlineCentreSubscriptionApiProvider;

  public ProfileApiBuilderModule_ProvidesProfileGoalFlowUseCaseFactory(
      ProfileApiBuilderModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<FollowedGoalsUseCase> followedGoalsUseCaseProvider,
      Provider<OfflineCentreSubscriptionApi> offlineCentreSubscriptionApiProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.followedGoalsUseCaseProvider = followedGoalsUseCaseProvider;
    this.offlineCentreSubscriptionApiProvider = offlineCentreSubscriptionApiProvider;
  }

  @Override
  public ProfileGoalFlowUseCase get() {
    // Arguments are resolved left to right, so the user repository comes first, then the
    // followed-goals use case, then the offline centre API; an exception from one provider stops
    // the rest and the module call.
    return providesProfileGoalFlowUseCase(module, userRepositoryProvider.get(), followedGoalsUseCaseProvider.get(), offlineCentreSubscriptionApiProvider.get());
  }

  public static ProfileGoalFlowUseCase providesProfileGoalFlowUseCase(
      ProfileApiBuilderModule instance, UserRepository userRepository,
      FollowedGoalsUseCase followedGoalsUseCase,
      OfflineCentreSubscriptionApi offlineCentreSubscriptionApi) {
    // checkNotNullFromProvides makes a null from the module method fail here instead of reaching
    // whatever asked for the use case.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileGoalFlowUseCase(userRepository, followedGoalsUseCase, offlineCentreSubscriptionApi));
  }

  public static ProfileApiBuilderModule_ProvidesProfileGoalFlowUseCaseFactory create(ProfileApiBuilderModule module, Provider<UserRepository> userRepositoryProvider, Provider<FollowedGoalsUseCase> followedGoalsUseCaseProvider, Provider<OfflineCentreSubscriptionApi> offlineCentreSubscriptionApiProvider) {
    return new ProfileApiBuilderModule_ProvidesProfileGoalFlowUseCaseFactory(module, userRepositoryProvider, followedGoalsUseCaseProvider, offlineCentreSubscriptionApiProvider);
  }
}
