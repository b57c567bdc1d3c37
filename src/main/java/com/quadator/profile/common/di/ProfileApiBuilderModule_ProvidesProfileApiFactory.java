/*
 * Produces ProfileApi objects for injection from three dependencies: a ProfileRepository, a
 * UserRepository and an OfflineCentreSubscriptionApi. The constructor only stores the module and
 * the three providers. The providers are first used in get, which resolves all three and hands
 * them to the module through the static providesProfileApi.
 */
package com.quadator.profile.common.di;

import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi;
import com.quadator.profile.api.ProfileApi;
import com.quadator.profile.common.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileApiBuilderModule_ProvidesProfileApiFactory implements Factory<ProfileApi> {
  private final ProfileApiBuilderModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OfflineCentreSubscriptionApi> offlineCentreSubscriptionApiProvider;

  public ProfileApiBuilderModule_ProvidesProfileApiFactory(ProfileApiBuilderModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OfflineCentreSubscriptionApi> offlineCentreSubscriptionApiProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.offlineCentreSubscriptionApiProvider = offlineCentreSubscriptionApiProvider;
  }

  @Override
  public ProfileApi get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // profile repository, user repository, offline centre API; if one throws, the providers after
    // it are not asked and the module is not called.
    return providesProfileApi(module, profileRepositoryProvider.get(), userRepositoryProvider.get(), offlineCentreSubscriptionApiProvider.get());
  }

  public static ProfileApi providesProfileApi(ProfileApiBuilderModule instance,
      ProfileRepository profileRepository, UserRepository userRepository,
      OfflineCentreSubscriptionApi offlineCentreSubscriptionApi) {
    // The module builds the ProfileApi; checkNotNullFromProvides then throws if it returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileApi(profileRepository, userRepository, offlineCentreSubscriptionApi));
  }

  /**
   * Same as calling the constructor; the arguments must be given in the same order as its
   * parameters.
   */
  public static ProfileApiBuilderModule_ProvidesProfileApiFactory create(ProfileApiBuilderModule module, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<OfflineCentreSubscriptionApi> offlineCentreSubscriptionApiProvider) {
    return new ProfileApiBuilderModule_ProvidesProfileApiFactory(module, profileRepositoryProvider, userRepositoryProvider, offlineCentreSubscriptionApiProvider);
  }
}
