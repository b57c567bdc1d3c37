/*
 * Builds EditProfileViewModel instances for Dagger from a user repository and a common repository.
 * Each get() call asks both providers for a value and passes the results to newInstance, which
 * calls the constructor directly. create() wraps two providers in a factory. newInstance can also
 * be called on its own when both repositories are already in hand.
 */
package com.quadator.unacademyhome.editProfile.viewmodel;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.baseRepos.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public EditProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // The providers are asked on every call, so whether repositories are shared or fresh depends
    // on how those providers are scoped. The user repository is fetched before the common one.
    return newInstance(userRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new EditProfileViewModel_Factory(userRepositoryProvider, commonRepositoryProvider);
  }

  public static EditProfileViewModel newInstance(UserRepository userRepository,
      CommonRepository commonRepository) {
    return new EditProfileViewModel(userRepository, commonRepository);
  }
}
